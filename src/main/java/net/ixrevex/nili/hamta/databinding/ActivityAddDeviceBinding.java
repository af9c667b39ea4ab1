/*
 * Gives typed access to the views of the add-device layout, including a RecyclerView and the
 * custom input field tete, and to the AddDeviceViewModel bound to it. The constructor receives
 * views that the concrete subclass has already found and keeps them in final fields for the
 * binding's life. Every static inflate and bind method ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.activity_add_device. The shorter overloads fill in DataBindingUtil's
 * default component. The view model lives in mVm, is read through getVm and is assigned by the
 * subclass's setVm.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.add_device.AddDeviceViewModel;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.view.BtnIconIt;
import net.ixrevex.nili.hamta.view.TextViewEx;

public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
  @NonNull public final BtnIconIt BtnMyImei;

  @NonNull public final BtnIconIt btnBarcode;

  @NonNull public final Button btnSend;

  @NonNull public final ConstraintLayout clToolbar;

  @NonNull public final ImageView ivBack;

  @NonNull public final RecyclerView recycler;

  @NonNull public final CustomViewEditText tete;

  @NonNull public final TextViewEx tvDescriptionB;

  @NonNull public final TextViewEx tvDescriptionPage;

  @Bindable
  protected AddDeviceViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields. The views are
   * assigned purely by position, so BtnMyImei must come first and tvDescriptionPage last, exactly
   * as listed.
   */
  protected ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BtnIconIt BtnMyImei, BtnIconIt btnBarcode, Button btnSend, ConstraintLayout clToolbar,
      ImageView ivBack, RecyclerView recycler, CustomViewEditText tete, TextViewEx tvDescriptionB,
      TextViewEx tvDescriptionPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnMyImei = BtnMyImei;
    this.btnBarcode = btnBarcode;
    this.btnSend = btnSend;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.tete = tete;
    this.tvDescriptionB = tvDescriptionB;
    this.tvDescriptionPage = tvDescriptionPage;
  }

  /**
   * Abstract so the concrete binding decides what assigning a view model does; null is accepted.
   */
  public abstract void setVm(@Nullable AddDeviceViewModel vm);

  @Nullable
  public AddDeviceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the default through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_device, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_device, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, null, false, component);
  }

  public static ActivityAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from activity_add_device for
    // the cast to hold.
    return (ActivityAddDeviceBinding)bind(component, view, R.layout.activity_add_device);
  }
}
