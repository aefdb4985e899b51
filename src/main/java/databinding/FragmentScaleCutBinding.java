/*
 * Holds the crop screen's views as typed fields; getRoot returns the outer ConstraintLayout.
 */
package databinding;
import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.yalantis.ucrop.view.UCropView;

/**
 * Binding of fragment_scale_cut: the crop view, the loading bar and the view that blocks touches
 * while loading.
 */
public final class FragmentScaleCutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ProgressBar progressBarLoading;

    public final UCropView ucropView;

    /**
     * Typed as a plain View, so only View methods such as setVisibility are available through it.
     */
    public final View viewPreventTouch;

    /**
     * Stores the four views as given without checks, so the caller must pass views found in an
     * inflated fragment_scale_cut.
     */
    public FragmentScaleCutBinding(
            final ConstraintLayout root,
            final ProgressBar progressBarLoading,
            final UCropView ucropView,
            final View viewPreventTouch
    ) {
        this.root = root;
        this.progressBarLoading = progressBarLoading;
        this.ucropView = ucropView;
        this.viewPreventTouch = viewPreventTouch;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
