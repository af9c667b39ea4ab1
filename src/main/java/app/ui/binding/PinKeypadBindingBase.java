/*
 * Holds named references to the PIN screen's keypad, code text and four dot views, plus the
 * PasswordViewModel, for a concrete binding to fill in. The constructor forwards its first three
 * arguments to ViewDataBinding. It assigns eighteen of the remaining views to final fields by
 * position. The subclass's setViewModel stores the model, and its executeBindings reads it back
 * from the viewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.panel.password.PasswordViewModel;

public abstract class PinKeypadBindingBase extends ViewDataBinding {

    public abstract void setViewModel(PasswordViewModel viewModel);

    /**
     * executeBindings in the subclass reads the model from this field on each pass.
     */
    public PasswordViewModel viewModel;

    /**
     * The tenth Button parameter becomes keypadButton0, so the digit keys run 1 to 9 and then 0.
     * The first ImageButton is backspace and the second is confirm.
     */
    public PinKeypadBindingBase(Object objectAnimator, View view, int i, Button button, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7, Button button8, Button button9, Button button10, ImageButton imageButton, ImageButton imageButton2, Button button11, ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, TextView textView, View view2, View view3, View view4, View view5) {
        super(objectAnimator, view, i);
        this.keypadButton1 = button;
        this.keypadButton2 = button2;
        this.keypadButton3 = button3;
        this.keypadButton4 = button4;
        this.keypadButton5 = button5;
        this.keypadButton6 = button6;
        this.keypadButton7 = button7;
        this.keypadButton8 = button8;
        this.keypadButton9 = button9;
        this.keypadButton0 = button10;
        this.backspaceButton = imageButton;
        this.confirmButton = imageButton2;
        this.hiddenButton = button11;
        this.codeText = textView;
        this.codeDot1 = view2;
        this.codeDot2 = view3;
        this.codeDot3 = view4;
        this.codeDot4 = view5;
    }

    public final Button keypadButton1;

    public final Button keypadButton2;

    public final Button keypadButton3;

    public final Button keypadButton4;

    public final Button keypadButton5;

    public final Button keypadButton6;

    public final Button keypadButton7;

    public final Button keypadButton8;

    public final Button keypadButton9;

    public final Button keypadButton0;

    public final ImageButton backspaceButton;

    public final ImageButton confirmButton;

    public final Button hiddenButton;

    public final TextView codeText;

    public final View codeDot1;

    public final View codeDot2;

    public final View codeDot3;

    public final View codeDot4;

    public static final int defaultIndex = 0;
}
