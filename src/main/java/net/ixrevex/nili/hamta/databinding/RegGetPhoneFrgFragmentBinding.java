/*
 * Exposes the views of the reg_get_phone_frg_fragment layout as public final fields and holds the
 * RegGetPhoneFrgViewModel bound to them. Instances come only from the static inflate and bind
 * methods, which pass this layout's id to ViewDataBinding and cast the binding it returns. A
 * concrete subclass fills the view fields through the protected constructor and implements setVm,
 * and getVm returns what the last setVm stored.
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
import net.ixrevex.nili.hamta.registry.RegGetPhoneFrgViewModel;

public abstract class RegGetPhoneFrgFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final CustomViewEditText cvEtPhoneNumber;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final AutofitTextView tvContract;

  @NonNull
  public final AutofitTextView tvSingUp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AutofitTextView tvTitleSingUp;

  /**
   * Written only by the subclass's setVm; it stays null until a model is set, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected RegGetPhoneFrgViewModel mVm;

  /**
   * The constructor only stores the views it receives, so each must come from the inflated layout;
   * _localFieldCount is the number of observable fields the subclass will track.
   */
  protected RegGetPhoneFrgFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, CustomViewEditText cvEtPhoneNumber, ImageView ivLogo,
      LinearLayout llSignIn, AutofitTextView tvContract, AutofitTextView tvSingUp, TextView tvTitle,
      AutofitTextView tvTitleSingUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.cvEtPhoneNumber = cvEtPhoneNumber;
    this.ivLogo = ivLogo;
    this.llSignIn = llSignIn;
    this.tvContract = tvContract;
    this.tvSingUp = tvSingUp;
    this.tvTitle = tvTitle;
    this.tvTitleSingUp = tvTitleSingUp;
  }

  /**
   * The subclass stores the model and requests a rebind, so the click handler reaches tvSingUp on
   * the next pass.
   */
  public abstract void setVm(@Nullable RegGetPhoneFrgViewModel vm);

  @Nullable
  public RegGetPhoneFrgViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RegGetPhoneFrgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, passing root and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegGetPhoneFrgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegGetPhoneFrgFragmentBinding>inflateInternal(inflater, R.layout.reg_get_phone_frg_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegGetPhoneFrgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the returned view is not attached to
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegGetPhoneFrgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegGetPhoneFrgFragmentBinding>inflateInternal(inflater, R.layout.reg_get_phone_frg_fragment, null, false, component);
  }

  @NonNull
  public static RegGetPhoneFrgFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegGetPhoneFrgFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a reg_get_phone_frg_fragment layout; the base bind receives
    // that layout id and its result is cast to this type.
    return (RegGetPhoneFrgFragmentBinding)bind(component, view, R.layout.reg_get_phone_frg_fragment);
  }
}
