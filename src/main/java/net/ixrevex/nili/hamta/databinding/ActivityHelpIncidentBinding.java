/*
 * Declares the typed holder for the help-incident layout: one final field per view with an id,
 * filled by the constructor, plus the bindable model mVm. setVm is left abstract. Every static
 * inflate and bind overload ends in ViewDataBinding with R.layout.activity_help_incident and casts
 * the result to this type.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.richeditor.RichEditor;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.help_incident.HelpIncidentViewModel;
import net.ixrevex.nili.hamta.view.BtnIconIt;
import net.ixrevex.nili.hamta.view.TextViewEx;

public abstract class ActivityHelpIncidentBinding extends ViewDataBinding {
  @NonNull
  public final BtnIconIt BtnMyImei;

  @NonNull
  public final BtnIconIt btnBarcode;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CustomViewEditText cvEtPhoneNumber;

  @NonNull
  public final FrameLayout flRichEditor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerBtn;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final ScrollView scrollViewInsert;

  @NonNull
  public final CustomViewEditText tete;

  @NonNull
  public final TextViewEx tvDescriptionPage;

  @NonNull
  public final TextViewEx tvDescriptionPageB;

  @Bindable
  protected HelpIncidentViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots to reserve. Each view argument is stored as
   * given, in the order the caller takes them from its bindings array.
   */
  protected ActivityHelpIncidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BtnIconIt BtnMyImei, BtnIconIt btnBarcode, Button btnOk, Button btnSend,
      ConstraintLayout clToolbar, CustomViewEditText cvEtPhoneNumber, FrameLayout flRichEditor,
      ImageView ivBack, ImageView ivInfo, RecyclerView recycler, RecyclerView recyclerBtn,
      RichEditor richEditor, ScrollView scrollViewInsert, CustomViewEditText tete,
      TextViewEx tvDescriptionPage, TextViewEx tvDescriptionPageB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnMyImei = BtnMyImei;
    this.btnBarcode = btnBarcode;
    this.btnOk = btnOk;
    this.btnSend = btnSend;
    this.clToolbar = clToolbar;
    this.cvEtPhoneNumber = cvEtPhoneNumber;
    this.flRichEditor = flRichEditor;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.recycler = recycler;
    this.recyclerBtn = recyclerBtn;
    this.richEditor = richEditor;
    this.scrollViewInsert = scrollViewInsert;
    this.tete = tete;
    this.tvDescriptionPage = tvDescriptionPage;
    this.tvDescriptionPageB = tvDescriptionPageB;
  }

  public abstract void setVm(@Nullable HelpIncidentViewModel vm);

  @Nullable
  public HelpIncidentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHelpIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent kept by DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityHelpIncidentBinding>inflateInternal(inflater, R.layout.activity_help_incident, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityHelpIncidentBinding>inflateInternal(inflater, R.layout.activity_help_incident, null, false, component);
  }

  public static ActivityHelpIncidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpIncidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_help_incident. The cast expects the library to return a
    // binding of this type for that layout id.
    return (ActivityHelpIncidentBinding)bind(component, view, R.layout.activity_help_incident);
  }
}
