/*
 * Holds a fixed array of three attribute ids, kept in this order.
 */
package app.attrs;

public final class ThemeAttrs {

    public static final int[] attrs = new int[]{
            2130969222,
            2130969303,
            2130969369
    };

}
