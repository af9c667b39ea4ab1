/*
 * Creates one Paint when the class is first initialized and exposes a zero constant.
 */
package app.toolbar;

import android.graphics.Paint;

public class PaintDefaults {
    public static final int DEFAULT_VALUE = 0;

    static {
        new Paint();
    }
}
