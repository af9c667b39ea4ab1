package net.ixrevex.nili.hamta.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import net.ixrevex.nili.hamta.utility.TypeFaceSetter;

/**
 * Button with an icon and a label in the app's font.
 */
public class BtnIconIt extends AppCompatButton {

    public BtnIconIt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applied at construction; a later setTypeface call replaces it.
        TypeFaceSetter.setTypeFaceSansMedium(context, this);
    }
}
