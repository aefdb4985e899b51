/*
 * Holds no state; TrimGifActivity.companion has this type, and the int argument is ignored.
 */
package app.ui.glue;

public final class TrimGifTag {
    public TrimGifTag(int marker) {
        this();
    }

    private TrimGifTag() {
    }
}
