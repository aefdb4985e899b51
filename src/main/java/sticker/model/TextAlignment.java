/*
 * Text alignment choices, where each entry may carry a drawable resource id.
 */
package sticker.model;

import com.ixdatro.stickermaker.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextAlignment {
    /**
     * Only the three vertically centered entries have a drawable. The six top and bottom entries
     * hold null, so callers of getDrawableRes must handle a null result.
     */
    ALIGN_LEFT_CENTER(R.drawable.selector_align_left),

    ALIGN_CENTER_CENTER(R.drawable.selector_align_center),

    ALIGN_RIGHT_CENTER(R.drawable.selector_align_right),

    ALIGN_LEFT_TOP(null),

    ALIGN_CENTER_TOP(null),

    ALIGN_RIGHT_TOP(null),

    ALIGN_LEFT_BOTTOM(null),

    ALIGN_CENTER_BOTTOM(null),

    ALIGN_RIGHT_BOTTOM(null);

    /**
     * Entry list built once from values() when the class is initialized.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Integer drawableRes;

    TextAlignment(Integer drawableRes) {
        this.drawableRes = drawableRes;
    }

    public final Integer getDrawableRes() {
        return this.drawableRes;
    }
}
