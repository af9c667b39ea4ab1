/*
 * Declares the typed view references and the view model slot for the OTP screen layout, plus
 * static helpers that inflate or bind R.layout.otp_fragment. The helpers return the binding cast
 * to this type. setVm is left to a subclass, which fills these fields from the views it locates in
 * the layout.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OtpFragmentBinding extends ViewDataBinding {
    @NonNull
    public final net.ixrevex.nili.hamta.view.EditTextOtp etOtp;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llResend;
    @NonNull
    public final android.widget.LinearLayout llStatus;
    @NonNull
    public final android.widget.TextView tvChangeMobileNumber;
    @NonNull
    public final android.widget.TextView tvDescriptionPage;
    @NonNull
    public final android.widget.TextView tvTitle;
  /**
   * Holds the view model last passed to setVm, which getVm returns. It may be null.
   */
  @Bindable
  protected net.ixrevex.nili.hamta.login.OtpViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass may register. The view references
   * are assigned once here and never change.
   */
  protected OtpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
          ,net.ixrevex.nili.hamta.view.EditTextOtp etOtp
          ,android.widget.ImageView ivBack
          ,android.widget.LinearLayout llResend
          ,android.widget.LinearLayout llStatus
          ,android.widget.TextView tvChangeMobileNumber
          ,android.widget.TextView tvDescriptionPage
          ,android.widget.TextView tvTitle
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.ivBack = ivBack;
    this.llResend = llResend;
    this.llStatus = llStatus;
    this.tvChangeMobileNumber = tvChangeMobileNumber;
    this.tvDescriptionPage = tvDescriptionPage;
    this.tvTitle = tvTitle;
  }
    public abstract void setVm(@Nullable net.ixrevex.nili.hamta.login.OtpViewModel vm);
    @Nullable
    public net.ixrevex.nili.hamta.login.OtpViewModel getVm() {
        return mVm;
    }
    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the inflated view is not added to it.
     */
    @NonNull
    public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the OTP layout and returns the binding created for it, which is
        // cast to this type.
        return (OtpFragmentBinding)ViewDataBinding.<OtpFragmentBinding>inflateInternal(inflater, net.ixrevex.nili.hamta.R.layout.otp_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached.
        return (OtpFragmentBinding)ViewDataBinding.<OtpFragmentBinding>inflateInternal(inflater, net.ixrevex.nili.hamta.R.layout.otp_fragment, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static OtpFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OtpFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OtpFragmentBinding)bind(bindingComponent, view, net.ixrevex.nili.hamta.R.layout.otp_fragment);
    }
}
