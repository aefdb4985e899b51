package ui.binding;

/**
 * Binding with a progress bar, a crop view, and a divider.
 */
public final class CropProgressBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final android.widget.ProgressBar progressBar;

    /**
     * Crop view from the crop library. Its configuration happens outside this binding.
     */
    public final com.yalantis.ucrop.view.UCropView cropView;

    public final android.view.View divider;

    /**
     * The four views are stored as passed.
     */
    public CropProgressBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final android.widget.ProgressBar progressBar,
            final com.yalantis.ucrop.view.UCropView cropView,
            final android.view.View divider
    ) {
        this.root = root;
        this.progressBar = progressBar;
        this.cropView = cropView;
        this.divider = divider;
    }

    /**
     * Returns the root ConstraintLayout.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
