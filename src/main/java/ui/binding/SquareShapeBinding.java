/*
 * Binds a SquareLayout root, a ShapeableImageView and a divider view, and the constructor stores
 * the three references. getRoot hands back the SquareLayout typed as View, so callers needing
 * SquareLayout methods read the root field.
 */
package ui.binding;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

public final class SquareShapeBinding implements ViewBinding {

    public final com.ixdatro.stickermaker.ui.custom_view.SquareLayout root;

    public final ShapeableImageView imageView;

    public final View divider;

    public SquareShapeBinding(
            final com.ixdatro.stickermaker.ui.custom_view.SquareLayout root,
            final ShapeableImageView imageView,
            final View divider
    ) {
        this.root = root;
        this.imageView = imageView;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
