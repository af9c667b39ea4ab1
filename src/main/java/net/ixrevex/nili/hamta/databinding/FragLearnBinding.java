/*
 * Gives typed access to the views of the frag_learn layout, including its SwipeRefreshLayout, and
 * holds the LearnViewModel bound to them. Every static inflate and bind overload passes the
 * frag_learn layout id to ViewDataBinding, which inflates or wraps the view tree and returns the
 * concrete subclass. That subclass resolves the six view fields for the protected constructor and
 * implements setLearnVm, which starts the flow of model changes into the views.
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
import net.ixrevex.nili.hamta.page.learn.LearnViewModel;

public abstract class FragLearnBinding extends ViewDataBinding {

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
   * Stays null until setLearnVm runs. getLearnVm only returns this reference.
   */
  @Bindable
  protected LearnViewModel mLearnVm;

  /**
   * Stores view references the subclass has already resolved. The local field count sets how many
   * observables the base class can track for this binding.
   */
  protected FragLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setLearnVm(@Nullable LearnViewModel learnVm);

  @Nullable
  public LearnViewModel getLearnVm() {
    return mLearnVm;
  }

  /**
   * Passes the default component along. Callers that attach must supply a non-null root.
   */
  @NonNull
  public static FragLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragLearnBinding>inflateInternal(inflater, R.layout.frag_learn, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FragLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragLearnBinding>inflateInternal(inflater, R.layout.frag_learn, null, false, component);
  }

  /**
   * Binds a view that is already inflated from frag_learn, using the default component, and casts
   * the general binding to this type.
   */
  public static FragLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragLearnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragLearnBinding)bind(component, view, R.layout.frag_learn);
  }
}
