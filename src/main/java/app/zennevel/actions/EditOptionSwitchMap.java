/*
 * Maps each EditOption ordinal to a small case number (ADD_TEXT 1, ADD_STICKER 2, ADD_BACKGROUND
 * 3) for switch dispatch, and leaves every other option at 0. Each assignment catches
 * NoSuchFieldError, so a missing constant leaves its slot at 0.
 */
package app.zennevel.actions;

import options.EditOption;

public abstract class EditOptionSwitchMap {
    public static final int[] $SwitchMap$le$EditOption;

    static {
        int[] iArr = new int[EditOption.values().length];
        try {
            iArr[EditOption.ADD_TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EditOption.ADD_STICKER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[EditOption.ADD_BACKGROUND.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$le$EditOption = iArr;
    }
}
