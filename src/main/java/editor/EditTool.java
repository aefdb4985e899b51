package editor;

/**
 * Editor screens that show a row of options: cutout, crop, the animated sticker editor, and the
 * video crop of the trim screens.
 */
public enum EditTool {
    /**
     * Reordering these constants changes ordinal() and the order values() returns.
     */
    CUTOUT,
    CROP,
    VIDEO_EDIT,
    VIDEO_CROP
}
