/*
 * Binds the change_password_fragment layout to a ChangePasswordViewModel. It keeps final
 * references to its views: the send button, three CustomViewEditText password fields, a back
 * ImageView and two text views. The static inflate overloads build a binding from the layout
 * resource through ViewDataBinding.inflateInternal. The bind overloads wrap a view that was
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setVm, which stores the model in mVm;
 * getVm only reads that field back.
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
import net.ixrevex.nili.hamta.login.ChangePasswordViewModel;

public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final CustomViewEditText cvEtPasswordNew;

  @NonNull
  public final CustomViewEditText cvEtPasswordNewRep;

  @NonNull
  public final CustomViewEditText cvEtPasswordOld;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDescriptionPage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChangePasswordViewModel mVm;

  /**
   * The subclass casts each view argument out of its mapped bindings array before passing it in.
   * _localFieldCount tells ViewDataBinding how many observable fields the binding will register.
   */
  protected ChangePasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, CustomViewEditText cvEtPasswordNew, CustomViewEditText cvEtPasswordNewRep,
      CustomViewEditText cvEtPasswordOld, ImageView ivBack, TextView tvDescriptionPage,
      TextView tvTitle) {
    // The base class has to be set up before the view fields are assigned, because Java requires
    // super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.cvEtPasswordNew = cvEtPasswordNew;
    this.cvEtPasswordNewRep = cvEtPasswordNewRep;
    this.cvEtPasswordOld = cvEtPasswordOld;
    this.ivBack = ivBack;
    this.tvDescriptionPage = tvDescriptionPage;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable ChangePasswordViewModel vm);

  @Nullable
  public ChangePasswordViewModel getVm() {
    return mVm;
  }

  /**
   * root and attachToRoot follow the LayoutInflater.inflate rules: root supplies layout
   * parameters, and when attachToRoot is true the inflated view is also added to root.
   */
  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.change_password_fragment and returns its binding. The generic call types
    // the result, so no cast is written here.
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no layout
   * parameters from a container until the caller adds it somewhere.
   */
  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from change_password_fragment, for example one
   * handed to a fragment's onViewCreated.
   */
  public static ChangePasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ChangePasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of change_password_fragment. The layout id
    // passed here is what selects the binding class.
    return (ChangePasswordFragmentBinding)bind(component, view, R.layout.change_password_fragment);
  }
}
