/*
 * Exposes the views of the reg_get_info_frg_fragment layout as public final fields and holds the
 * RegGetInfoFrgViewModel bound to them. The static inflate and bind methods are the only way to
 * get an instance; they pass this layout's id to ViewDataBinding and cast the result. The concrete
 * subclass supplies the views through the protected constructor and implements setVm.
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

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.registry.RegGetInfoFrgViewModel;

public abstract class RegGetInfoFrgFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final CustomViewEditText cvEtBerthDay;

  @NonNull
  public final CustomViewEditText cvEtNationalCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setVm and returned as it is by getVm, so it is null until a
   * model is set.
   */
  @Bindable
  protected RegGetInfoFrgViewModel mVm;

  /**
   * Only stores the given views; _localFieldCount is the number of observable fields that the
   * subclass will register.
   */
  protected RegGetInfoFrgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, CustomViewEditText cvEtBerthDay, CustomViewEditText cvEtNationalCode,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.cvEtBerthDay = cvEtBerthDay;
    this.cvEtNationalCode = cvEtNationalCode;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model and requests a rebind, so its click handler reaches the views on
   * the next binding pass.
   */
  public abstract void setVm(@Nullable RegGetInfoFrgViewModel vm);

  @Nullable
  public RegGetInfoFrgViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RegGetInfoFrgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, passing root and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegGetInfoFrgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegGetInfoFrgFragmentBinding>inflateInternal(inflater, R.layout.reg_get_info_frg_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegGetInfoFrgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegGetInfoFrgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegGetInfoFrgFragmentBinding>inflateInternal(inflater, R.layout.reg_get_info_frg_fragment, null, false, component);
  }

  @NonNull
  public static RegGetInfoFrgFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegGetInfoFrgFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a reg_get_info_frg_fragment layout; the base bind receives that
    // layout id and its result is cast to this type.
    return (RegGetInfoFrgFragmentBinding)bind(component, view, R.layout.reg_get_info_frg_fragment);
  }
}
