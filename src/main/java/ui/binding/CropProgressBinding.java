/*
 * Keeps the views of a layout with a ProgressBar, a UCropView from the uCrop library and a plain
 * divider view. Two extra fields reuse those references under other names: progressBarLoading for
 * progressBar and viewPreventTouch for divider. Showing or hiding through either name therefore
 * acts on one view.
 */
package ui.binding;
import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.yalantis.ucrop.view.UCropView;

public final class CropProgressBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ProgressBar progressBar;

    public final UCropView cropView;

    public final View divider;

    /** The views under the layout's names (fragment_scale_cut), as the load listener reads them. */
    public final ProgressBar progressBarLoading;

    public final View viewPreventTouch;

    public CropProgressBinding(
            final ConstraintLayout root,
            final ProgressBar progressBar,
            final UCropView cropView,
            final View divider
    ) {
        this.root = root;
        this.progressBar = progressBar;
        this.cropView = cropView;
        this.divider = divider;
        this.progressBarLoading = progressBar;
        this.viewPreventTouch = divider;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
