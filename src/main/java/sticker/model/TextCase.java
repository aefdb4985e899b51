/*
 * Text case choices, where every entry carries a non-null drawable resource id returned by
 * getDrawableRes.
 */
package sticker.model;

import com.ixdatro.stickermaker.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextCase {

    NONE(R.drawable.selector_aa_none),

    UPPER_CASE(R.drawable.selector_aa_upper),

    CAPITAL_FIRST_LETTER(R.drawable.selector_aa_first),

    LOWER_CASE(R.drawable.selector_aa_lower);

    /**
     * Entry list built once from values() when the class is initialized.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int drawableRes;

    TextCase(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }
}
