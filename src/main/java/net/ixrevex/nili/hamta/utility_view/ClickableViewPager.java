package net.ixrevex.nili.hamta.utility_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.ui.GestureTouchListener;

/**
 * View pager that also reports a single tap as a click, so an OnClickListener set on it works
 * while swiping still pages.
 */
public class ClickableViewPager extends ViewPager {

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap with no movement runs the OnClickListener through performClick.
                performClick();
                return true;
            }
        });
        // Every touch goes to the detector through GestureTouchListener.
        setOnTouchListener(new GestureTouchListener(this, detector));
    }
}
