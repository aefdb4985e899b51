package textshadow;

/**
 * Companion of TextShadowFragment; it holds nothing. The int argument is ignored.
 */
public final class TextShadowCompanion {

    /**
     * The argument only selects this constructor and is never read.
     */
    public TextShadowCompanion(int i) {
        this();
    }

    private TextShadowCompanion() {
    }
}
