package app.ui.glue;

/**
 * Companion type referred to by RalviRenDetailActivity; it holds no state.
 */
public final class RalviRenDetailTag {
    public RalviRenDetailTag(int marker) {
        this();
    }

    private RalviRenDetailTag() {
    }
}
