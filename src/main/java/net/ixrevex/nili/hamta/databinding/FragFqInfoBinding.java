/*
 * Gives typed access to the views of the frag_fq_info layout and holds the FqInfoViewModel bound
 * to them. Every static inflate and bind overload ends in a ViewDataBinding call that inflates or
 * wraps that layout and returns an instance of a concrete subclass. The subclass passes the
 * resolved views to the protected constructor and implements setFaqVm. A caller inflates or binds
 * first, then calls setFaqVm so the views start following the model.
 */
package net.ixrevex.nili.hamta.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import me.grantland.widget.AutofitTextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.page.faq_info.FqInfoViewModel;

public abstract class FragFqInfoBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivLosing;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutofitTextView tvDescription;

  /**
   * Holds the last model given to setFaqVm. Only the subclass writes it, and getFaqVm returns it
   * as is, so it is null until a model is set.
   */
  @Bindable
  protected FqInfoViewModel mFaqVm;

  /**
   * Only stores view references that the subclass has already resolved. The local field count
   * tells the base class how many observable slots the subclass tracks.
   */
  protected FragFqInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoData, ImageView ivLosing, ProgressBar progressBar,
      RecyclerView recyclerView, AutofitTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoData = clNoData;
    this.ivLosing = ivLosing;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
  }

  public abstract void setFaqVm(@Nullable FqInfoViewModel faqVm);

  @Nullable
  public FqInfoViewModel getFaqVm() {
    return mFaqVm;
  }

  /**
   * Uses the default binding component. A null root is allowed only when attachToRoot is false, as
   * with LayoutInflater.
   */
  @NonNull
  public static FragFqInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragFqInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragFqInfoBinding>inflateInternal(inflater, R.layout.frag_fq_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters come only from the layout itself.
   */
  @NonNull
  public static FragFqInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragFqInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragFqInfoBinding>inflateInternal(inflater, R.layout.frag_fq_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating. The general binding returned for
   * the frag_fq_info layout id is cast to this type.
   */
  public static FragFqInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFqInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragFqInfoBinding)bind(component, view, R.layout.frag_fq_info);
  }
}
