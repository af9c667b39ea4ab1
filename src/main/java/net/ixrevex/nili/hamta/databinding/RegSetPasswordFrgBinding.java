/*
 * Holds typed references to the views of the reg_set_password_frg layout, together with one
 * bindable RegSetPasswordFrgViewModel variable that a concrete subclass applies. These are the
 * send button, three custom edit texts, the back image and two texts. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that
 * already exists. Variants without a component fall back to DataBindingUtil.getDefaultComponent().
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
import net.ixrevex.nili.hamta.registry.RegSetPasswordFrgViewModel;

public abstract class RegSetPasswordFrgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final CustomViewEditText cvEtPasswordNew;

  @NonNull
  public final CustomViewEditText cvEtPasswordNewRep;

  @NonNull
  public final CustomViewEditText cvEtPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDescriptionPage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setVm is called. getVm returns it without any checks.
   */
  @Bindable
  protected RegSetPasswordFrgViewModel mVm;

  /**
   * Takes the already resolved views in a fixed order. _localFieldCount is the number of
   * observable slots the subclass may register.
   */
  protected RegSetPasswordFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, CustomViewEditText cvEtPasswordNew, CustomViewEditText cvEtPasswordNewRep,
      CustomViewEditText cvEtPhoneNumber, ImageView ivBack, TextView tvDescriptionPage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.cvEtPasswordNew = cvEtPasswordNew;
    this.cvEtPasswordNewRep = cvEtPasswordNewRep;
    this.cvEtPhoneNumber = cvEtPhoneNumber;
    this.ivBack = ivBack;
    this.tvDescriptionPage = tvDescriptionPage;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model and schedules a rebind instead of updating the views at once.
   */
  public abstract void setVm(@Nullable RegSetPasswordFrgViewModel vm);

  @Nullable
  public RegSetPasswordFrgViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RegSetPasswordFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegSetPasswordFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is also added to the parent.
    return ViewDataBinding.<RegSetPasswordFrgBinding>inflateInternal(inflater, R.layout.reg_set_password_frg, root, attachToRoot, component);
  }

  @NonNull
  public static RegSetPasswordFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegSetPasswordFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root stays detached.
    return ViewDataBinding.<RegSetPasswordFrgBinding>inflateInternal(inflater, R.layout.reg_set_password_frg, null, false, component);
  }

  public static RegSetPasswordFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegSetPasswordFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the reg_set_password_frg layout id on the given view and casts it
    // to this type.
    return (RegSetPasswordFrgBinding)bind(component, view, R.layout.reg_set_password_frg);
  }
}
