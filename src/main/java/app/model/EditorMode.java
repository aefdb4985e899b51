package app.model;

/**
 * What the photo editor was opened for: editing an existing sticker, a new sticker from one photo, or new
 * stickers from several photos. The save action switches on the ordinal (0 edit, 1 add one, 2 add several),
 * so the order stays as it is.
 */
public enum EditorMode {
    /**
     * Reordering or inserting constants changes which save path each mode takes.
     */
    EDIT_SINGLE,
    ADD_SINGLE,
    ADD_MULTIPLE
}
