/*
 * Gives typed access to the views of the panel-password layout and holds the PanelViewModel bound
 * to it. The views are ten digit buttons btn0 to btn9, delete and fingerprint image buttons, a
 * forget-password button, a logo, the llCode row, a title and four plain views viewA to viewD. The
 * static inflate and bind helpers all pass R.layout.fragment_panel_password to ViewDataBinding,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
 * setPanelViewModel is abstract, so the concrete subclass sets the dirty state and rebinding
 * rules.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.panelPassword.PanelViewModel;

public abstract class FragmentPanelPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnFinger;

  @NonNull
  public final Button btnForgetPassword;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewA;

  @NonNull
  public final View viewB;

  @NonNull
  public final View viewC;

  @NonNull
  public final View viewD;

  @Bindable
  protected PanelViewModel mPanelViewModel;

  /**
   * The subclass passes in the views it found in the inflated layout; _localFieldCount tells the
   * base class how many observable fields it may watch.
   */
  protected FragmentPanelPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn0, Button btn1, Button btn2, Button btn3, Button btn4,
      Button btn5, Button btn6, Button btn7, Button btn8, Button btn9, ImageButton btnDelete,
      ImageButton btnFinger, Button btnForgetPassword, ConstraintLayout constraintLayout,
      ImageView ivLogo, LinearLayout llCode, TextView tvTitle, View viewA, View viewB, View viewC,
      View viewD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnDelete = btnDelete;
    this.btnFinger = btnFinger;
    this.btnForgetPassword = btnForgetPassword;
    this.constraintLayout = constraintLayout;
    this.ivLogo = ivLogo;
    this.llCode = llCode;
    this.tvTitle = tvTitle;
    this.viewA = viewA;
    this.viewB = viewB;
    this.viewC = viewC;
    this.viewD = viewD;
  }

  /**
   * The subclass implementation stores the view model and schedules the rebind that copies its
   * values into the views.
   */
  public abstract void setPanelViewModel(@Nullable PanelViewModel panelViewModel);

  @Nullable
  public PanelViewModel getPanelViewModel() {
    // Returns the stored reference as is, so a caller sees null until setPanelViewModel has run.
    return mPanelViewModel;
  }

  @NonNull
  public static FragmentPanelPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root may be null only if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPanelPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPanelPasswordBinding>inflateInternal(inflater, R.layout.fragment_panel_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPanelPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPanelPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentPanelPasswordBinding>inflateInternal(inflater, R.layout.fragment_panel_password, null, false, component);
  }

  @NonNull
  public static FragmentPanelPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPanelPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the fragment_panel_password layout, because the lookup uses that
    // layout id.
    return (FragmentPanelPasswordBinding)bind(component, view, R.layout.fragment_panel_password);
  }
}
