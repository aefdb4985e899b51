/*
 * Built once at class load, this maps each EditOption ordinal to a case number: ADD_TEXT 1,
 * ADD_STICKER 2, ADD_BACKGROUND 3, and 0 for all others. An option missing at runtime raises
 * NoSuchFieldError, which is skipped, so its slot stays 0.
 */
package app.ui.glue;

import options.EditOption;

public abstract class EditorOptionSwitchMap {
    public static final int[] $SwitchMap$app$editor$EditOption;

    static {
        int[] mapping = new int[EditOption.values().length];
        try {
            mapping[EditOption.ADD_TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EditOption.ADD_STICKER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EditOption.ADD_BACKGROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$editor$EditOption = mapping;
    }
}
