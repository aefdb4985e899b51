package types;

/**
 * What an editor screen edits; the animated-images editor runs in video mode.
 */
public enum EditType {
    /**
     * The sole constant. Renaming it changes name() and any valueOf lookups.
     */
    VIDEO_EDIT
}
