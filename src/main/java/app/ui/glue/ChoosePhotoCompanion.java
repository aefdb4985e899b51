/*
 * Stateless holder whose int-taking public constructor just delegates to the private one.
 */
package app.ui.glue;

public final class ChoosePhotoCompanion
{

    private ChoosePhotoCompanion() {
    }

    public ChoosePhotoCompanion(int defaultConstructorMarker) {
        this();
    }
}
