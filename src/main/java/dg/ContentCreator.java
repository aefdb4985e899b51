package dg;

/**
 * Companion of GuideContentFragment; it holds no state (pages are built by GuideContentFactory).
 */
public final class ContentCreator {
    /**
     * The int argument is never read, so every instance is the same.
     */
    public ContentCreator(int unused) {
    }
}
