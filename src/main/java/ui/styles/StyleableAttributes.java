/*
 * Constant tables of integer attribute ids, held in five public static arrays. The class is never
 * instantiated. Each array lists its ids in ascending order, with the 16843xxx and 16844xxx
 * entries always before the 2130xxxxxx ones.
 */
package ui.styles;

/**
 * StyleableAttributes:
 * Holds styleable attribute id arrays.
 * */

public final class StyleableAttributes {

    public static final int[] mainAttrs;
    public static final int[] extraAttrs;
    public static final int[] contentAttrs;
    public static final int[] detailAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] pairAttrs = new int[]{16843173, 16844052};



    private StyleableAttributes() {
    }

    static {
        // The static block assigns the three final arrays that are not set inline. mainAttrs
        // shares its first id with pairAttrs.
        int[] toType = new int[]{16843173, 16843551, 16844359, 2130968652, 2130969323};
        mainAttrs = toType;
        extraAttrs = new int[]{2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211};
        contentAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969203, 2130969212, 2130969213, 2130969214, 2130970043};
    }
}
