/*
 * Abstract ViewDataBinding base that stores the two icon buttons, the submit button, the code
 * input and the description text given to its constructor as public final fields, and leaves
 * setViewModel, taking an AddDeviceViewModel, for a subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.view.BtnIconIt;
import net.ixrevex.nili.hamta.view.TextViewEx;

import e.a.a.a.adddevice.AddDeviceViewModel;

public abstract class HomeBaseBinding extends ViewDataBinding {
  public final BtnIconIt btnScan;

  public final BtnIconIt btnSwitch;

  public final Button submitButton;

  public final CustomViewEditText codeInput;

  public final TextViewEx descriptionText;

  /**
   * Public and not final; nothing in this class assigns it, so it stays null until a subclass's
   * setViewModel stores a model.
   */
  public AddDeviceViewModel mViewModel;

  public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BtnIconIt btnScan, BtnIconIt btnSwitch, Button submitButton, ConstraintLayout clToolbar,
      ImageView ivBack, RecyclerView recyclerView, CustomViewEditText codeInput,
      TextViewEx descriptionText, TextViewEx tvPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.btnSwitch = btnSwitch;
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(AddDeviceViewModel viewModel);
}
