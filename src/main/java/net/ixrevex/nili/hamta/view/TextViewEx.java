package net.ixrevex.nili.hamta.view;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import net.ixrevex.nili.hamta.utility.TypeFaceSetter;

/**
 * Text view in the app's font whose long texts can be justified.
 */
public class TextViewEx extends AppCompatTextView {

    public TextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypeFaceSetter.setTypeFaceSansNormal(context, this);
    }

    /**
     * Sets the text; justify spreads each full line to the view's width (API 26 and later).
     */
    public void setFormattedText(String text, boolean justify) {
        // The text is set before the mode, and the mode is set again on every call.
        setText(text);
        // Below API 26 justify has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setJustificationMode(justify ? Layout.JUSTIFICATION_MODE_INTER_WORD : Layout.JUSTIFICATION_MODE_NONE);
        }
    }
}
