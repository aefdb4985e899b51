/*
 * Empty holder; the int constructor ignores its argument and calls the private one.
 */
package app.home;

public final class HomeFragmentCompanion {
    public HomeFragmentCompanion(int i) {
        this();
    }

    private HomeFragmentCompanion() {
    }
}
