/*
 * Gives typed access to the views of the activation layout and to the ActivationViewModel bound to
 * it. The constructor receives views that the concrete subclass has already found and stores them
 * in final fields, so each reference stays fixed for the binding's life. Every static inflate and
 * bind method ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_activation.
 * The shorter overloads fill in DataBindingUtil's default component. The view model is held in mVm
 * and read through getVm, while setVm is left to the subclass.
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
import net.ixrevex.nili.hamta.activation.ActivationViewModel;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.view.BtnIconIt;
import net.ixrevex.nili.hamta.view.TextViewEx;

public abstract class ActivityActivationBinding extends ViewDataBinding {
  @NonNull public final BtnIconIt btnBarcode;

  @NonNull public final BtnIconIt btnMyImei;

  @NonNull public final Button btnSend;

  @NonNull public final ConstraintLayout clToolbar;

  @NonNull public final CustomViewEditText cvEtActivationCode;

  @NonNull public final CustomViewEditText cvEtImei;

  @NonNull public final CustomViewEditText cvEtPhoneNumber;

  @NonNull public final CustomViewEditText cvEtPhoneNumberRep;

  @NonNull public final ImageView ivBack;

  @NonNull public final TextViewEx tvDescriptionB;

  @NonNull public final TextViewEx tvDescriptionPage;

  @Bindable
  protected ActivationViewModel mVm;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed local fields. The view
   * arguments are assigned purely by position, so a subclass must pass them in exactly this order.
   */
  protected ActivityActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BtnIconIt btnBarcode, BtnIconIt btnMyImei, Button btnSend, ConstraintLayout clToolbar,
      CustomViewEditText cvEtActivationCode, CustomViewEditText cvEtImei,
      CustomViewEditText cvEtPhoneNumber, CustomViewEditText cvEtPhoneNumberRep, ImageView ivBack,
      TextViewEx tvDescriptionB, TextViewEx tvDescriptionPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBarcode = btnBarcode;
    this.btnMyImei = btnMyImei;
    this.btnSend = btnSend;
    this.clToolbar = clToolbar;
    this.cvEtActivationCode = cvEtActivationCode;
    this.cvEtImei = cvEtImei;
    this.cvEtPhoneNumber = cvEtPhoneNumber;
    this.cvEtPhoneNumberRep = cvEtPhoneNumberRep;
    this.ivBack = ivBack;
    this.tvDescriptionB = tvDescriptionB;
    this.tvDescriptionPage = tvDescriptionPage;
  }

  /**
   * Abstract so the concrete binding decides what assigning a view model does; callers may pass
   * null.
   */
  public abstract void setVm(@Nullable ActivationViewModel vm);

  @Nullable
  public ActivationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the default through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_activation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivationBinding>inflateInternal(inflater, R.layout.activity_activation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_activation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityActivationBinding>inflateInternal(inflater, R.layout.activity_activation, null, false, component);
  }

  public static ActivityActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from activity_activation for
    // the cast to hold.
    return (ActivityActivationBinding)bind(component, view, R.layout.activity_activation);
  }
}
