package ui.binding;

/**
 * Binding with only a root LinearLayout and no child references.
 */
public final class LinearBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout root;

    public LinearBinding(
            final android.widget.LinearLayout root
    ) {
        this.root = root;
    }

    /**
     * Returns the only view held.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
