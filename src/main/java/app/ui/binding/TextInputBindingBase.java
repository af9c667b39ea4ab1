/*
 * Abstract base for a text-input binding driven by an InputFieldViewModel. It keeps the presenter,
 * the edit text and the autofit title, and leaves setPresenter to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.inputfield.InputFieldViewModel;
import me.grantland.widget.AutofitTextView;

public abstract class TextInputBindingBase extends ViewDataBinding {

    public InputFieldViewModel presenter;

    @NonNull
    public final TextInputEditText etInput;

    @NonNull
    public final AutofitTextView tvTitle;


    /**
     * The icon view and the TextInputLayout are accepted but not stored; only etInput and tvTitle
     * become fields.
     */
    public TextInputBindingBase(Object _bindingComponent, View root_, int localFieldCount, TextInputEditText et, AutofitTextView tvTitle, ImageView ivIcon, TextInputLayout til) {
        super(_bindingComponent, root_, localFieldCount);
        this.etInput = et;

        this.tvTitle = tvTitle;

    }

    public abstract void setPresenter(@Nullable InputFieldViewModel presenter);

}
