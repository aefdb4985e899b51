/*
 * Maps each EditOption ordinal to a small switch index: 1, 2 and 3 for the three video crop
 * options, 0 for every other option.
 */
package app.ui.glue;

import options.EditOption;

public abstract class CropModeSwitchMap {

    // Switch indexes for the video crop options
    public static final int[] $SwitchMap$app$model$EditOption;

    static {
        // Sized from the enum's values at class load, so every ordinal has a slot and unmapped
        // ones stay 0.
        int[] iArr = new int[EditOption.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // slot at 0 and does not stop the class from loading.
        try {
            iArr[EditOption.VIDEO_CROP_ORIGINAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EditOption.VIDEO_CROP_TO_SQUARE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[EditOption.VIDEO_CROP_TO_CIRCLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$model$EditOption = iArr;
    }
}
