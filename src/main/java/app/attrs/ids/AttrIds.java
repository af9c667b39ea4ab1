/*
 * Groups three constant arrays of attribute ids, with two, nine and three entries. Within each
 * array the ids are consecutive and ascending.
 */
package app.attrs.ids;

public final class AttrIds {

    public static final int[] attrsPair = new int[]{
            2130968613,
            2130968614
    };

    /**
     * Nine consecutive ids; their position in this array fixes each one's index.
     */
    public static final int[] customViewEditText = new int[]{
            2130968618,
            2130968619,
            2130968620,
            2130968621,
            2130968622,
            2130968623,
            2130968624,
            2130968625,
            2130968626
    };

    public static final int[] attrsTriple = new int[]{
            2130968615,
            2130968616,
            2130968617
    };

}
