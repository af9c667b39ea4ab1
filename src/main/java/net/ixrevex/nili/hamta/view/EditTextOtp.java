/*
 * Bold-font numeric field that reads its code length from the layout's android:maxLength and caps
 * input at that length. It calls the OtpCallback with the whole text each time the length reaches
 * that limit. setCallback may come after construction, because the watcher reads the field on
 * every change.
 */
package net.ixrevex.nili.hamta.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import net.ixrevex.nili.hamta.utility.TypeFaceSetter;

/**
 * Digit field for a one-time code: the callback gets the code once all of its digits are typed.
 */
public class EditTextOtp extends AppCompatEditText {
    /**
     * Fallback length, used when there are no attributes or the layout sets no android:maxLength.
     */
    public static final int CODE_LENGTH = 5;
    public int codeLength;
    public OtpCallback callback;

    public EditTextOtp(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypeFaceSetter.setTypeFaceSansBold(context, this);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The layout's android:maxLength sets the code length; without one it is CODE_LENGTH.
        codeLength = attrs == null ? CODE_LENGTH
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", CODE_LENGTH);
        // setFilters replaces the whole filter array, so the cap always equals codeLength. With
        // maxLength 6, a seventh typed digit is dropped, and the text never grows past the length
        // that fires the callback.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires on every change that lands on the full length, not once. Deleting one
                // digit and typing it again calls onComplete a second time, and with no callback
                // set a full code is ignored.
                if (callback != null && s.length() == codeLength) {
                    callback.onComplete(s.toString());
                }
            }
        });
    }

    public void setCallback(OtpCallback callback) {
        this.callback = callback;
    }

    public interface OtpCallback {
        void onComplete(String code);
    }
}
