/*
 * Declares the typed handle for the inquiry-authenticity screen: seven final view fields filled
 * once by a subclass constructor, the bindable view model, and static factories that either
 * inflate R.layout.activity_inquiry_authenticity or wrap an already inflated view. The shorter
 * factories add DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. Those
 * twins hand the layout id to ViewDataBinding, which builds the concrete binding for that layout.
 * A subclass's setVm decides how a new view model reaches the views.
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
import net.ixrevex.nili.hamta.inquiry_authenticity.InquiryAuthenticityViewModel;
import net.ixrevex.nili.hamta.view.BtnIconIt;
import net.ixrevex.nili.hamta.view.TextViewEx;

public abstract class ActivityInquiryAuthenticityBinding extends ViewDataBinding {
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

  /**
   * Written only by the subclass's setVm; getVm returns null until a view model has been set.
   */
  @Bindable
  protected InquiryAuthenticityViewModel mVm;

  /**
   * The view parameters come in the same order as the fields; a subclass must pass its mapped
   * views in exactly this order. _localFieldCount is the number of observable fields that subclass
   * watches.
   */
  protected ActivityInquiryAuthenticityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BtnIconIt btnBarcode, BtnIconIt btnMyImei, Button btnSend,
      ConstraintLayout clToolbar, CustomViewEditText cvEtImei, ImageView ivBack,
      TextViewEx tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBarcode = btnBarcode;
    this.btnMyImei = btnMyImei;
    this.btnSend = btnSend;
    this.clToolbar = clToolbar;
    this.cvEtImei = cvEtImei;
    this.ivBack = ivBack;
    this.tvDescription = tvDescription;
  }

  public abstract void setVm(@Nullable InquiryAuthenticityViewModel Vm);

  @Nullable
  public InquiryAuthenticityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInquiryAuthenticityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInquiryAuthenticityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree even when attachToRoot is false;
    // component is passed through unchanged to the new binding.
    return ViewDataBinding.<ActivityInquiryAuthenticityBinding>inflateInternal(inflater, R.layout.activity_inquiry_authenticity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInquiryAuthenticityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInquiryAuthenticityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is neither attached nor given parent layout parameters, so the
    // caller must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityInquiryAuthenticityBinding>inflateInternal(inflater, R.layout.activity_inquiry_authenticity, null, false, component);
  }

  @NonNull
  public static ActivityInquiryAuthenticityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInquiryAuthenticityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of this layout; the cast assumes the library returns this layout's
    // binding for it.
    return (ActivityInquiryAuthenticityBinding)bind(component, view, R.layout.activity_inquiry_authenticity);
  }
}
