/*
 * Declares the typed binding for the frag_message layout: six public view references plus a
 * bindable MessagesViewModel held in mDataVm. The static inflate and bind factories route through
 * ViewDataBinding, using the default binding component unless one is passed in. A subclass
 * supplies setDataVm, which is where the model is stored and the views are refreshed.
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
import net.ixrevex.nili.hamta.page.message.MessagesViewModel;

public abstract class FragMessageBinding extends ViewDataBinding {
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

  @Bindable
  protected MessagesViewModel mDataVm;

  protected FragMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoData, ImageView ivLosing, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, AutofitTextView tvDescription) {
    // _localFieldCount sizes the base class's table of observable slots; the subclass passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoData = clNoData;
    this.ivLosing = ivLosing;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvDescription = tvDescription;
  }

  /**
   * Implementations must store the model in mDataVm, or getDataVm will keep returning the old
   * value.
   */
  public abstract void setDataVm(@Nullable MessagesViewModel dataVm);

  @Nullable
  public MessagesViewModel getDataVm() {
    return mDataVm;
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil; attachToRoot decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMessageBinding>inflateInternal(inflater, R.layout.frag_message,
        root, attachToRoot, component);
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragMessageBinding>inflateInternal(inflater, R.layout.frag_message,
        null, false, component);
  }

  public static FragMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id, then narrows the result to this binding type.
    return (FragMessageBinding)bind(component, view, R.layout.frag_message);
  }
}
