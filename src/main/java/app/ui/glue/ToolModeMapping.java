/*
 * Maps each CutoutMode constant to a small case number for switch statements over that enum. The
 * table is filled once in the static initializer and then only read.
 */
package app.ui.glue;

import cutout.CutoutMode;

public abstract class ToolModeMapping {
    public static final int[] $SwitchMap$cutout$CutoutMode;

    static {
        // Sized from the runtime enum, so each ordinal has a slot; a slot left at 0 marks a mode
        // with no case.
        int[] mapping = new int[CutoutMode.values().length];
        try {
            mapping[CutoutMode.CUTOUT_AI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CutoutMode.CUTOUT_ERASER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CutoutMode.CUTOUT_REPAIR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CutoutMode.CUTOUT_LASSO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cutout$CutoutMode = mapping;
    }
}
