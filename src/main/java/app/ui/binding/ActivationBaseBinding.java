/*
 * Abstract ViewDataBinding base whose constructor receives the views mapped by a subclass such as
 * ActivationBinding and forwards the binding component, root view and local field count to
 * ViewDataBinding; the subclass must also implement setViewModel to accept an ActivationContract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import e.a.a.a.activation.ActivationContract;

import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.view.BtnIconIt;
import net.ixrevex.nili.hamta.view.TextViewEx;

public abstract class ActivationBaseBinding extends ViewDataBinding {
  public ActivationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BtnIconIt btnBarcode, BtnIconIt btnMyImei, Button btnSend, ConstraintLayout clToolbar,
      CustomViewEditText etActivationCode, CustomViewEditText etImei, CustomViewEditText etPhoneNumber,
      CustomViewEditText etPhoneNumberRep, ImageView ivBack, TextViewEx tvDescriptionB,
      TextViewEx tvDescriptionPage) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ActivationContract viewModel);
}
