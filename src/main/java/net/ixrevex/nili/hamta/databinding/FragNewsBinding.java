/*
 * Declares the typed binding for the frag_news layout, exposing its six views as final fields and
 * holding a bindable NewsViewModel in mNewsVm. Static inflate and bind methods create or attach
 * the binding through ViewDataBinding. Overloads without a component argument pass
 * DataBindingUtil's default component. A subclass implements setNewsVm to store the model and
 * trigger view updates.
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
import net.ixrevex.nili.hamta.page.news.NewsViewModel;

public abstract class FragNewsBinding extends ViewDataBinding {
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
   * Returned as-is by getNewsVm; it stays null until setNewsVm stores a model.
   */
  @Bindable
  protected NewsViewModel mNewsVm;

  protected FragNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoData, ImageView ivLosing, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, AutofitTextView tvDescription) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoData = clNoData;
    this.ivLosing = ivLosing;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvDescription = tvDescription;
  }

  /**
   * Implementations are expected to assign mNewsVm so that getNewsVm reflects the model set here.
   */
  public abstract void setNewsVm(@Nullable NewsViewModel newsVm);

  @Nullable
  public NewsViewModel getNewsVm() {
    return mNewsVm;
  }

  @NonNull
  public static FragNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil; with attachToRoot true, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragNewsBinding>inflateInternal(inflater, R.layout.frag_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from a container are not applied and the caller
    // attaches the view.
    return ViewDataBinding.<FragNewsBinding>inflateInternal(inflater, R.layout.frag_news, null, false, component);
  }

  public static FragNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from frag_news and casts the generic result to this
    // type.
    return (FragNewsBinding)bind(component, view, R.layout.frag_news);
  }
}
