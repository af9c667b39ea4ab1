/*
 * Abstract ViewDataBinding base that holds mapped views as public final fields plus a
 * ContactPickerState view model; SearchBinding maps the views, passes them to this constructor and
 * implements setViewModel to store mViewModel and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.contact.picker.ContactPickerState;

public abstract class SearchBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final EditText searchEdit;

  public final ImageButton searchButton;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final RelativeLayout searchLayout;

  public final TextView contactTab;

  public final TextView myNumberTab;

  public final TextView numberInput;

  /**
   * Set by SearchBinding.setViewModel and read by its executeBindings and its two inverse
   * listeners, which skip writing back when it is null.
   */
  public ContactPickerState mViewModel;

  public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText searchEdit, ImageButton searchButton, ImageView ivSearch,
      ProgressBar progressBar, RecyclerView recyclerView, RelativeLayout searchLayout,
      RelativeLayout rlClearNumber, TextView contactTab, TextView myNumberTab, TextView numberInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchEdit = searchEdit;
    this.searchButton = searchButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.contactTab = contactTab;
    this.myNumberTab = myNumberTab;
    this.numberInput = numberInput;
  }

  public abstract void setViewModel(ContactPickerState viewModel);
}
