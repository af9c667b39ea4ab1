/*
 * Gives typed access to the views of the dialog_contact layout and holds the ContactViewModel
 * bound to them. The static inflate and bind factories either inflate that layout or attach to a
 * view already inflated from it, and return the matching binding. A concrete subclass passes the
 * located views to the constructor, implements setViewModel and performs the actual binding; this
 * class only stores the views and returns the current model.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.contact.ContactViewModel;

public abstract class DialogContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvMyNumber;

  @NonNull
  public final TextView tvNoData;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns this same reference.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the binding may watch; the subclass passes 11,
   * one for each observable model field it reads.
   */
  protected DialogContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, EditText etSearch, ImageButton ibSearch, ImageView ivSearch,
      ProgressBar progressBar, RecyclerView recyclerView, RelativeLayout rlMain,
      RelativeLayout rlSearch, TextView tvContact, TextView tvMyNumber, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ibSearch = ibSearch;
    this.ivSearch = ivSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlMain = rlMain;
    this.rlSearch = rlSearch;
    this.tvContact = tvContact;
    this.tvMyNumber = tvMyNumber;
    this.tvNoData = tvNoData;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so the deprecated overload below does all of the work.
   */
  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as with LayoutInflater: when true the inflated tree is added to root, and
    // when false root only supplies layout parameters.
    return ViewDataBinding.<DialogContactBinding>inflateInternal(inflater, R.layout.dialog_contact, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, via the overload below with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogContactBinding>inflateInternal(inflater, R.layout.dialog_contact, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_contact, because the lookup below is
   * keyed by that layout id.
   */
  public static DialogContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogContactBinding)bind(component, view, R.layout.dialog_contact);
  }
}
