package state;

/**
 * Analytics events of the photo editor: how the editor was opened (one photo, several photos) and a
 * text added.
 */
public enum EditorEvent {
    /**
     * Anything that stores ordinal() or name() depends on this order and these names.
     */
    EDITOR_SINGLE_PHOTO,
    EDITOR_MULTI_PHOTO,
    EDITOR_TEXT
}
