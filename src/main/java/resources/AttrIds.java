/*
 * Constant arrays of attribute resource ids: three written as literal ids and one built from named
 * R.attr constants.
 */
package resources;

import com.ixdatro.stickermaker.R;

public final class AttrIds
{
    private AttrIds()
    {
    }

    public static final int[] firstAttrIds = {2130969232, 2130970085};

    public static final int[] largeAttrIds = {2130968679, 2130969228, 2130969229, 2130969413, 2130969696, 2130969697, 2130969937, 2130969992};

    /**
     * Its five ids are a subset of largeAttrIds, kept in the same relative order.
     */
    public static final int[] compactAttrIds = {2130968679, 2130969413, 2130969696, 2130969697, 2130969992};

    public static final int[] borderAttrIds = {R.attr.normalIcon, R.attr.normalText, R.attr.activeIcon, R.attr.activeText, R.attr.actionBackground, R.attr.title};
}
