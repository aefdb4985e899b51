/*
 * Maps each EditOption ordinal to a small case number: the three video crop options get 1, 2 and
 * 3, and all others stay 0.
 */
package app.ui.glue;

import options.EditOption;

public abstract class VideoCropSwitchMap
{

    public static final int[] $SwitchMap$options$EditOption;

    static {
        int[] mapping = new int[EditOption.values().length];
        // A constant that no longer exists leaves its slot at 0 instead of failing class setup.
        try {
            mapping[EditOption.VIDEO_CROP_ORIGINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditOption.VIDEO_CROP_TO_SQUARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditOption.VIDEO_CROP_TO_CIRCLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$options$EditOption = mapping;
    }
}
