/*
 * Declares the typed holder for the IMEI-status layout: seven final view fields, set once by the
 * constructor, and the bindable model mVm. mVm is read by getVm and left to the abstract setVm to
 * assign. All static inflate and bind overloads resolve R.layout.activity_imei_status through
 * ViewDataBinding. The short forms pass DataBindingUtil's default component.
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

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.imei_status.ImeiStatusViewModel;
import net.ixrevex.nili.hamta.view.BtnIconIt;
import net.ixrevex.nili.hamta.view.TextViewEx;

public abstract class ActivityImeiStatusBinding extends ViewDataBinding {
  @NonNull
  public final BtnIconIt btnBarcode;

  @NonNull
  public final BtnIconIt btnMyImei;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CustomViewEditText cvEtImei;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextViewEx tvDescription;

  @Bindable
  protected ImeiStatusViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views are
   * stored in argument order.
   */
  protected ActivityImeiStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BtnIconIt btnBarcode, BtnIconIt btnMyImei, Button btnSend, ConstraintLayout clToolbar,
      CustomViewEditText cvEtImei, ImageView ivBack, TextViewEx tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBarcode = btnBarcode;
    this.btnMyImei = btnMyImei;
    this.btnSend = btnSend;
    this.clToolbar = clToolbar;
    this.cvEtImei = cvEtImei;
    this.ivBack = ivBack;
    this.tvDescription = tvDescription;
  }

  public abstract void setVm(@Nullable ImeiStatusViewModel vm);

  @Nullable
  public ImeiStatusViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityImeiStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImeiStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false keeps the inflated view out of root, while still using root for
    // layout parameters.
    return ViewDataBinding.<ActivityImeiStatusBinding>inflateInternal(inflater, R.layout.activity_imei_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImeiStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImeiStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without layout parameters from a parent.
    return ViewDataBinding.<ActivityImeiStatusBinding>inflateInternal(inflater, R.layout.activity_imei_status, null, false, component);
  }

  public static ActivityImeiStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImeiStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_imei_status. The result is cast to this type.
    return (ActivityImeiStatusBinding)bind(component, view, R.layout.activity_imei_status);
  }
}
