/*
 * Exposes the internal-password screen's views as eight typed fields, together with a nullable
 * SollaVikViewModel, and offers inflate and bind factories for
 * R.layout.activity_internal_password. The class name and the layout name differ, so every factory
 * here uses that layout id. The convenience factories add the default component and call the
 * deprecated ones, which pass the layout id to ViewDataBinding. The view fields are final and set
 * once in the constructor, and only the view model changes, through setVm in a subclass.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.internal_password.SollaVikViewModel;

public abstract class ActivitySollaVikBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFingerprint;

  @NonNull
  public final LinearLayout llFingerprintsDes;

  @NonNull
  public final LinearLayout llInternalPass;

  @NonNull
  public final LinearLayout llInternalPassDes;

  /**
   * The subclass binds this switch to vm.isActiveSollaVik in both directions; the layout's other
   * switch, tied to the fingerprint flag, has no field here.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView tvChangeInternalPass;

  /**
   * Set through setVm; getVm returns null before that, or after a null has been passed.
   */
  @Bindable
  protected SollaVikViewModel mVm;

  /**
   * The eight view parameters follow the field order. _localFieldCount tells the parent how many
   * observable fields the subclass tracks; the subclass passes 3.
   */
  protected ActivitySollaVikBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToolbar, ImageView ivBack, LinearLayout llFingerprint,
      LinearLayout llFingerprintsDes, LinearLayout llInternalPass, LinearLayout llInternalPassDes,
      Switch switch1, TextView tvChangeInternalPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.llFingerprint = llFingerprint;
    this.llFingerprintsDes = llFingerprintsDes;
    this.llInternalPass = llInternalPass;
    this.llInternalPassDes = llInternalPassDes;
    this.switch1 = switch1;
    this.tvChangeInternalPass = tvChangeInternalPass;
  }

  public abstract void setVm(@Nullable SollaVikViewModel Vm);

  @Nullable
  public SollaVikViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySollaVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySollaVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySollaVikBinding>inflateInternal(inflater, R.layout.activity_internal_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySollaVikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySollaVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree is neither attached nor given layout parameters, so the returned
    // root must still be placed in a hierarchy by the caller.
    return ViewDataBinding.<ActivitySollaVikBinding>inflateInternal(inflater, R.layout.activity_internal_password, null, false, component);
  }

  @NonNull
  public static ActivitySollaVikBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySollaVikBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to have been inflated from the internal-password layout.
    return (ActivitySollaVikBinding)bind(component, view, R.layout.activity_internal_password);
  }
}
