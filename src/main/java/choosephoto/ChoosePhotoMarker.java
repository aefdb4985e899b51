/*
 * Stateless marker; the int constructor ignores its argument and calls the private one.
 */
package choosephoto;

public final class ChoosePhotoMarker {
    private ChoosePhotoMarker() {
    }

    public ChoosePhotoMarker(int i10) {
        this();
    }
}
