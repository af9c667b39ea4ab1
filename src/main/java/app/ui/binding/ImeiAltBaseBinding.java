/*
 * Abstract data-binding base tied to ImeiAltViewModel. It hands the binding component, root view
 * and observed-field count to ViewDataBinding, and leaves subclasses to accept the view model
 * through setViewModel. Subclasses pass in the barcode, IMEI, send, toolbar, IMEI-field, back and
 * description views located in the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.view.BtnIconIt;
import net.ixrevex.nili.hamta.view.TextViewEx;

import app.imeialt.ImeiAltViewModel;

public abstract class ImeiAltBaseBinding extends ViewDataBinding
{


    public ImeiAltBaseBinding(Object object, View _to, int n, BtnIconIt barcodeButton,
                              BtnIconIt myImeiButton, Button sendButton, ConstraintLayout toolbarLayout,
                              CustomViewEditText imeiField, ImageView backImageView,
                              TextViewEx tvDescription)
    {
        super(object, _to, n);


    }

    public abstract void setViewModel(ImeiAltViewModel object);
}
