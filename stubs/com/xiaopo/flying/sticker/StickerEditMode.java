/*
 * Stand-in for the edit mode enum of the com.xiaopo.flying.sticker view library (the app's fork, not
 * served by any registry): what the editor is doing with the sticker layer. FILTER and EDIT_TEXT make
 * a tap on the selected sticker keep it selected.
 */
package com.xiaopo.flying.sticker;

public enum StickerEditMode {
    NONE,
    EDIT_TEXT,
    FILTER
}
