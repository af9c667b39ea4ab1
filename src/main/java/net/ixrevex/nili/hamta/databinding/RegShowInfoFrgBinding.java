/*
 * Holds typed references to the views of the reg_show_info_frg layout, together with one bindable
 * RegShowInfoFrgViewModel variable that a concrete subclass applies. These are a send button, the
 * back image, a RecyclerView and two texts. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an existing view,
 * and variants without a component use DataBindingUtil.getDefaultComponent().
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.registry.RegShowInfoFrgViewModel;

public abstract class RegShowInfoFrgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDescriptionPage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setVm is called. getVm returns it as it is.
   */
  @Bindable
  protected RegShowInfoFrgViewModel mVm;

  /**
   * Receives the already resolved views. _localFieldCount is the number of observable slots the
   * subclass may register.
   */
  protected RegShowInfoFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, ImageView ivBack, RecyclerView recyclerView, TextView tvDescriptionPage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvDescriptionPage = tvDescriptionPage;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model and schedules the update of the views.
   */
  public abstract void setVm(@Nullable RegShowInfoFrgViewModel vm);

  @Nullable
  public RegShowInfoFrgViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RegShowInfoFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegShowInfoFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attachToRoot through unchanged to the layout inflation.
    return ViewDataBinding.<RegShowInfoFrgBinding>inflateInternal(inflater, R.layout.reg_show_info_frg, root, attachToRoot, component);
  }

  @NonNull
  public static RegShowInfoFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegShowInfoFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached.
    return ViewDataBinding.<RegShowInfoFrgBinding>inflateInternal(inflater, R.layout.reg_show_info_frg, null, false, component);
  }

  public static RegShowInfoFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegShowInfoFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the reg_show_info_frg layout id on the view and casts it to this
    // type.
    return (RegShowInfoFrgBinding)bind(component, view, R.layout.reg_show_info_frg);
  }
}
