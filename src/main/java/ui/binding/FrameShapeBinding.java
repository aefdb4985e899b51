/*
 * Wraps a FrameLayout root and a ShapeableImageView as fields, so callers can set the image
 * directly; getRoot returns the FrameLayout.
 */
package ui.binding;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

public final class FrameShapeBinding implements ViewBinding {

    public final FrameLayout root;

    public final ShapeableImageView imageView;

    public FrameShapeBinding(
            final FrameLayout root,
            final ShapeableImageView imageView
    ) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
