/*
 * Gives typed access to the views of the frag_learn_video layout and holds the LearnVideoViewModel
 * bound to them. All inflate and bind overloads hand the frag_learn_video layout id to
 * ViewDataBinding, which creates the view tree or wraps an existing one and returns the concrete
 * subclass. That subclass resolves the clNoData, ivLosing, progressBar, recyclerView, swipeRefresh
 * and tvDescription fields through the protected constructor and implements setLearnVideoVm. A
 * caller gets the binding first, then sets the model so the views track it.
 */
package net.ixrevex.nili.hamta.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import me.grantland.widget.AutofitTextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.page.learn_video.LearnVideoViewModel;

public abstract class FragLearnVideoBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivLosing;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AutofitTextView tvDescription;

  /**
   * Holds the model most recently set through setLearnVideoVm. getLearnVideoVm returns it
   * directly, and it stays null until a model is set.
   */
  @Bindable
  protected LearnVideoViewModel mLearnVideoVm;

  /**
   * Keeps the already resolved views in final fields. The local field count tells the base class
   * how many observable slots the implementation uses.
   */
  protected FragLearnVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoData, ImageView ivLosing, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, AutofitTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoData = clNoData;
    this.ivLosing = ivLosing;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvDescription = tvDescription;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules the views to update
   * from it.
   */
  public abstract void setLearnVideoVm(@Nullable LearnVideoViewModel learnVideoVm);

  @Nullable
  public LearnVideoViewModel getLearnVideoVm() {
    return mLearnVideoVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static FragLearnVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLearnVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragLearnVideoBinding>inflateInternal(inflater, R.layout.frag_learn_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragLearnVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates frag_learn_video with no parent and never attaches it.
   */
  @Deprecated
  @NonNull
  public static FragLearnVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragLearnVideoBinding>inflateInternal(inflater, R.layout.frag_learn_video, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating, using the default component.
   */
  public static FragLearnVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragLearnVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the frag_learn_video layout id, which is cast to
    // this type.
    return (FragLearnVideoBinding)bind(component, view, R.layout.frag_learn_video);
  }
}
