/*
 * Empty holder class with a private constructor and an int-taking constructor that delegates to
 * it.
 */
package app.ui.imagepicker;

public final class ImageAdapterConstants {
    private ImageAdapterConstants() {
    }

    public ImageAdapterConstants(int i) {
        this();
    }
}
