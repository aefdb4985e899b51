package app.home;

/**
 * Empty holder; the int constructor ignores its argument.
 */
public final class OnlineCategoryFragmentCompanion {
    public OnlineCategoryFragmentCompanion(int i) {
        this();
    }

    private OnlineCategoryFragmentCompanion() {
    }
}
