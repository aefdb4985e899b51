/*
 * Binds a layout that holds two AppCompatImageViews and a CutoutImageView inside a
 * ConstraintLayout. The constructor only stores the four references. Image content and drawing are
 * handled by CutoutImageView and its callers, not here.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CutoutImageBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView topImage;

    public final AppCompatImageView bottomImage;

    public final com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView cutoutView;

    public CutoutImageBinding(
            final ConstraintLayout root,
            final AppCompatImageView topImage,
            final AppCompatImageView bottomImage,
            final com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView cutoutView
    ) {
        this.root = root;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.cutoutView = cutoutView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
