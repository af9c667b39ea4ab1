/*
 * Inflates custom_view_toolbar into itself, sets the title text from the layout's app:title
 * attribute, and gives the back icon and the title click listeners built with this toolbar. The
 * listener field is only stored here. ToolbarListener declares no methods, so whatever a click
 * does is decided by the handler classes.
 */
package net.ixrevex.nili.hamta.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.toolbar.ToolbarBackListener;
import app.toolbar.ToolbarClickListener;

import net.ixrevex.nili.hamta.R;

/**
 * Screen toolbar: a back button and the title given by app:title.
 */
public class CustomViewToolbar extends LinearLayout {
    public ToolbarListener listener;
    public TextView titleView;

    public CustomViewToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_view_toolbar, this, true);
        titleView = findViewById(R.id.tvTitle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomViewToolbar);
        titleView.setText(typedArray.getString(R.styleable.CustomViewToolbar_title));
        // The styled attributes must be recycled once read; the title was already copied out on
        // the line before, so nothing reads typedArray after this.
        typedArray.recycle();
        findViewById(R.id.ivBack).setOnClickListener(new ToolbarBackListener(this));
        titleView.setOnClickListener(new ToolbarClickListener(this));
    }

    public void setListener(ToolbarListener listener) {
        this.listener = listener;
    }

    public interface ToolbarListener {
    }
}
