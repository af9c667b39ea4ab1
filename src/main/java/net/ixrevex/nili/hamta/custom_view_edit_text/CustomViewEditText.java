/*
 * A compound input field that inflates a data-bound layout with a hint title, a text box, an icon
 * and an error line. The constructor reads the styled attributes by index, configures the parts
 * and then binds a new InputFieldViewModel as presenter. Text goes in and out through the view
 * model's fields rather than the text box. The icon type picks the mode: 1 hides the icon and pads
 * the text, and 4 turns the box into a read-only button that calls ClickCallback.
 */
package net.ixrevex.nili.hamta.custom_view_edit_text;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.attrs.ids.AttrIds;
import app.inputfield.ClearTextClickListener;
import app.inputfield.EditTextHolder;
import app.inputfield.InputFieldViewModel;
import app.ui.binding.TextInputBindingBase;

import me.grantland.widget.AutofitTextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;

public class CustomViewEditText extends LinearLayout {

    public AutofitTextView errorText;
    public TextInputLayout titleLayout;
    public TextInputEditText editText;
    public ImageView iconView;
    /**
     * The attribute default is 3, which matches no case, so the icon stays visible and the box
     * stays editable.
     */
    public int typeIcon;
    public float paddingLeft;
    public float paddingRight;
    public CustomViewEditText.ClickCallback clickCallback;
    public InputFieldViewModel viewModel;

    public CustomViewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TextInputBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.title_edit_error, this, true);
        View view_ = binding.getRoot();

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttrIds.customViewEditText);

        errorText = view_.findViewById(R.id.error);
        titleLayout = view_.findViewById(R.id.title);
        editText = view_.findViewById(R.id.editText);
        iconView = view_.findViewById(R.id.ivItem);
        iconView.setOnClickListener(new ClearTextClickListener(this));


        setTitle(typedArray.getString(4));
        paddingLeft = typedArray.getDimension(6, 0.0F);
        paddingRight = typedArray.getDimension(5, 0.0F);
        // The paddings must be read before this call, because type 1 applies them.
        setTypIcon(typedArray.getInteger(8, 3));
        setInputType(typedArray.getInteger(0, 1));
        // Defaults to 2000 characters; setFilters replaces any filters the box already had.
        int length = typedArray.getInteger(1, 2000);
        InputFilter filter = new InputFilter.LengthFilter(length);
        editText.setFilters(new InputFilter[]{filter});
        setIcon(typedArray.getResourceId(7, R.drawable.ic_cancel));
        setLine(typedArray.getInt(2, 1));
        // Without the attribute, text sits right-aligned and vertically centred.
        setGravityDescription(typedArray.getInteger(3, Gravity.RIGHT | Gravity.CENTER_VERTICAL));

        viewModel = new InputFieldViewModel(new EditTextHolder(this));
        binding.setPresenter(viewModel);

        // Recycled only after every attribute has been read; it cannot be used after this point.
        typedArray.recycle();
        // The error line starts hidden until setError gets a non-empty message.
        setVisibilityError(false);
    }

    public String getInputText() {
        return viewModel.inputField.get();
    }

    public MutableLiveData<String> getInputTextLive() {
        return viewModel.textLiveData;
    }

    public void setError(String str) {
        // Only an empty message hides the line, and a null message throws.
        setVisibilityError(!str.matches(""));
        viewModel.valueField.set(str);
    }

    public void setInputText(String text) {
        viewModel.inputField.set(text);
    }

    private void setGravityDescription(int gravity) {
        editText.setGravity(gravity);
    }

    private void setLine(int count) {
        editText.setMinLines(count);
    }

    public TextInputEditText getEditText() {
        return editText;
    }

    public int getInputType() {
        return editText.getInputType();
    }

    public int getTypIcon() {
        return typeIcon;
    }

    public void setCallBack(CustomViewEditText.ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setIcon(int resId) {
        iconView.setImageDrawable(Utility.instance.getDrawable(resId));
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setTitle(String title) {
        titleLayout.setHint(title);
    }

    public void setTypIcon(int typIcon) {
        typeIcon = typIcon;
        // Visibility and focus are reset on every call so a later type can make the box editable
        // again, but the click listener and background set for type 4 stay in place.
        iconView.setVisibility(VISIBLE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        switch (typeIcon) {
            case 1:
                editText.setPadding((int) paddingLeft, 0, (int) paddingRight, 0);
                iconView.setVisibility(GONE);
                break;
            case 4:
                // The int overload exists only from API 26; the boolean calls below run on all
                // versions.
                if (Build.VERSION.SDK_INT >= 26) {
                    editText.setFocusable(NOT_FOCUSABLE);
                }
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        // The callback is read at click time, so setCallBack may be called after
                        // construction, and clicks before that do nothing.
                        if (clickCallback != null) {
                            clickCallback.onItemClick();
                        }
                    }
                });
                titleLayout.setBackground(Utility.instance.getDrawable(R.drawable.xml_btn_edit_text));
                break;
            default:
                break;
        }
    }

    public void setVisibilityError(boolean visibilityError) {
        errorText.setVisibility(visibilityError ? VISIBLE : GONE);
    }

    public interface ClickCallback {
        void onItemClick();
    }

}
