/*
 * Binds the custom_navigation_button layout to a CustomNavigationButtonViewModel. It exposes four
 * LinearLayout tabs named dashboard, learn, more and news, and keeps the model in mVm. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal. The bind overloads
 * attach to an already inflated view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). setVm is left to a subclass, and getVm returns the stored
 * model.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.navigation_buttum.CustomNavigationButtonViewModel;

public abstract class CustomNavigationButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDashboard;

  @NonNull
  public final LinearLayout llLearn;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llNews;

  /**
   * Null until a subclass's setVm runs; getVm returns this field as is.
   */
  @Bindable
  protected CustomNavigationButtonViewModel mVm;

  /**
   * The subclass passes the four tab layouts after casting them from its mapped bindings array.
   * _localFieldCount is the number of observable fields it will register.
   */
  protected CustomNavigationButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDashboard, LinearLayout llLearn, LinearLayout llMore,
      LinearLayout llNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDashboard = llDashboard;
    this.llLearn = llLearn;
    this.llMore = llMore;
    this.llNews = llNews;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; getVm reads back what
   * they stored.
   */
  public abstract void setVm(@Nullable CustomNavigationButtonViewModel vm);

  @Nullable
  public CustomNavigationButtonViewModel getVm() {
    return mVm;
  }

  /**
   * root and attachToRoot follow LayoutInflater.inflate: root only provides layout parameters
   * unless attachToRoot is true.
   */
  @NonNull
  public static CustomNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.custom_navigation_button and returns its binding without a cast.
    return ViewDataBinding.<CustomNavigationButtonBinding>inflateInternal(inflater, R.layout.custom_navigation_button, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static CustomNavigationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomNavigationButtonBinding>inflateInternal(inflater, R.layout.custom_navigation_button, null, false, component);
  }

  /**
   * For a view already inflated from custom_navigation_button, for example a child of a larger
   * screen.
   */
  public static CustomNavigationButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomNavigationButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of custom_navigation_button.
    return (CustomNavigationButtonBinding)bind(component, view, R.layout.custom_navigation_button);
  }
}
