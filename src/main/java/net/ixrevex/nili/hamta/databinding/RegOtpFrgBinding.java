/*
 * Holds typed references to the views of the reg_otp_frg layout, together with one bindable
 * RegOtpViewModel variable that a concrete subclass applies to those views. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id. The bind overloads
 * wrap a view that has already been inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally need only the inflater or the view.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.registry.RegOtpViewModel;
import net.ixrevex.nili.hamta.view.EditTextOtp;

public abstract class RegOtpFrgBinding extends ViewDataBinding {
  @NonNull
  public final EditTextOtp etOtp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llResend;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvChangeMobileNumber;

  @NonNull
  public final TextView tvDescriptionPage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RegOtpViewModel mVm;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount tells the base
   * class how many observable slots the subclass may register.
   */
  protected RegOtpFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextOtp etOtp, ImageView ivBack, LinearLayout llResend, LinearLayout llStatus,
      TextView tvChangeMobileNumber, TextView tvDescriptionPage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.ivBack = ivBack;
    this.llResend = llResend;
    this.llStatus = llStatus;
    this.tvChangeMobileNumber = tvChangeMobileNumber;
    this.tvDescriptionPage = tvDescriptionPage;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so the views do not
   * change inside this call.
   */
  public abstract void setVm(@Nullable RegOtpViewModel vm);

  @Nullable
  public RegOtpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RegOtpFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegOtpFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through unchanged. With true, the root is added to the parent as well as
    // being returned.
    return ViewDataBinding.<RegOtpFrgBinding>inflateInternal(inflater, R.layout.reg_otp_frg, root, attachToRoot, component);
  }

  @NonNull
  public static RegOtpFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegOtpFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached to any
    // parent.
    return ViewDataBinding.<RegOtpFrgBinding>inflateInternal(inflater, R.layout.reg_otp_frg, null, false, component);
  }

  public static RegOtpFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegOtpFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the reg_otp_frg layout id on the given view and casts the result to
    // this type.
    return (RegOtpFrgBinding)bind(component, view, R.layout.reg_otp_frg);
  }
}
