/*
 * Gives typed access to the views of the forget-password layout and holds the
 * ForgetPasswordViewModel those views show. Each static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.forget_password_fragment, and the returned
 * object is a concrete subclass of this abstract type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setVm is abstract, so the subclass decides how a new view
 * model marks values dirty and schedules a rebind.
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

import me.grantland.widget.AutofitTextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.login.ForgetPasswordViewModel;

public abstract class ForgetPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final CustomViewEditText cvEtBerthDay;

  @NonNull
  public final CustomViewEditText cvEtNationalCode;

  @NonNull
  public final CustomViewEditText cvEtPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AutofitTextView tvEmail;

  @NonNull
  public final AutofitTextView tvMobil;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ForgetPasswordViewModel mVm;

  /**
   * The subclass passes in the views it has already found in the inflated layout; _localFieldCount
   * tells the base class how many observable fields it may register listeners on.
   */
  protected ForgetPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, CustomViewEditText cvEtBerthDay, CustomViewEditText cvEtNationalCode,
      CustomViewEditText cvEtPhoneNumber, ImageView ivBack, AutofitTextView tvEmail,
      AutofitTextView tvMobil, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.cvEtBerthDay = cvEtBerthDay;
    this.cvEtNationalCode = cvEtNationalCode;
    this.cvEtPhoneNumber = cvEtPhoneNumber;
    this.ivBack = ivBack;
    this.tvEmail = tvEmail;
    this.tvMobil = tvMobil;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable ForgetPasswordViewModel vm);

  @Nullable
  public ForgetPasswordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ForgetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; root may be null, and then
    // attachToRoot should be false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ForgetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgetPasswordFragmentBinding>inflateInternal(inflater, R.layout.forget_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ForgetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not yet in any
    // hierarchy and the caller must add it.
    return ViewDataBinding.<ForgetPasswordFragmentBinding>inflateInternal(inflater, R.layout.forget_password_fragment, null, false, component);
  }

  @NonNull
  public static ForgetPasswordFragmentBinding bind(@NonNull View view) {
    // Expects a view that was inflated from the forget_password_fragment layout, because the
    // lookup is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ForgetPasswordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ForgetPasswordFragmentBinding)bind(component, view, R.layout.forget_password_fragment);
  }
}
