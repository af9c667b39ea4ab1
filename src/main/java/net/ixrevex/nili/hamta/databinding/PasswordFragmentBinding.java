/*
 * Exposes the views of the password_fragment layout as public final fields and holds the
 * PasswordViewModel bound to them. Callers get an instance only through the static inflate and
 * bind methods. These pass the layout resource to ViewDataBinding and return the binding it
 * builds, cast to this type. A concrete subclass implements setVm and supplies the views through
 * the protected constructor, so getVm returns whatever the last setVm stored, or null before any
 * call.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.grantland.widget.AutofitTextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.login.PasswordViewModel;

public abstract class PasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final CustomViewEditText cvEtPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llForgotPass;

  @NonNull
  public final TextView tvChangeNationalCode;

  @NonNull
  public final TextView tvDescriptionPage;

  @NonNull
  public final AutofitTextView tvForgotPassword;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AutofitTextView tvTitleSingUp;

  @Bindable
  protected PasswordViewModel mVm;

  /**
   * The constructor only stores the views it is given, so they must already come from the inflated
   * layout; _localFieldCount tells the base class how many observable fields the subclass will
   * register.
   */
  protected PasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, CustomViewEditText cvEtPassword, ImageView ivBack, LinearLayout llForgotPass,
      TextView tvChangeNationalCode, TextView tvDescriptionPage, AutofitTextView tvForgotPassword,
      TextView tvTitle, AutofitTextView tvTitleSingUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.cvEtPassword = cvEtPassword;
    this.ivBack = ivBack;
    this.llForgotPass = llForgotPass;
    this.tvChangeNationalCode = tvChangeNationalCode;
    this.tvDescriptionPage = tvDescriptionPage;
    this.tvForgotPassword = tvForgotPassword;
    this.tvTitle = tvTitle;
    this.tvTitleSingUp = tvTitleSingUp;
  }

  /**
   * The subclass stores the model in mVm and requests a rebind, so the new model reaches the views
   * on the next binding pass.
   */
  public abstract void setVm(@Nullable PasswordViewModel vm);

  @Nullable
  public PasswordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, passing root and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasswordFragmentBinding>inflateInternal(inflater, R.layout.password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, with a null root and attachToRoot false,
    // so its root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PasswordFragmentBinding>inflateInternal(inflater, R.layout.password_fragment, null, false, component);
  }

  @NonNull
  public static PasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a password_fragment layout; the base bind is given that layout
    // id and its result is cast to this type.
    return (PasswordFragmentBinding)bind(component, view, R.layout.password_fragment);
  }
}
