/*
 * Passes every touch on a view to a GestureDetector. The ClickableViewPager argument is not kept.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import net.ixrevex.nili.hamta.utility_view.ClickableViewPager;

public class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public GestureTouchListener(ClickableViewPager outer, GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Returning false lets the event continue to the view's own touch handling, such as pager
        // swiping.
        return false;
    }
}
