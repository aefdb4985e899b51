package app.model;

/**
 * What the photo editor was opened for: a new sticker from one photo, new stickers from several photos,
 * or editing an existing sticker.
 */
public enum EditorMode {
    ADD_SINGLE,
    ADD_MULTIPLE,
    EDIT_SINGLE
}
