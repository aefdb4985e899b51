/*
 * Holds a ShapeableImageView, a title text and a divider view under a SquareLayout root. It
 * matches SquareShapeBinding plus one text view, and like it stores each constructor argument
 * once, without aliases. getRoot returns the SquareLayout.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

public final class SquareShapeTextBinding implements ViewBinding {

    public final com.ixdatro.stickermaker.ui.custom_view.SquareLayout root;

    public final ShapeableImageView shapeImage;

    public final AppCompatTextView titleText;

    public final View divider;

    public SquareShapeTextBinding(
            final com.ixdatro.stickermaker.ui.custom_view.SquareLayout root,
            final ShapeableImageView shapeImage,
            final AppCompatTextView titleText,
            final View divider
    ) {
        this.root = root;
        this.shapeImage = shapeImage;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
