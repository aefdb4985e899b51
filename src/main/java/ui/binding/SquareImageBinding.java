/*
 * Holds a SquareLayout root with one shaped image view and a divider View. getRoot returns the
 * SquareLayout, so the whole tree is attached at once.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import androidx.viewbinding.ViewBinding;

public final class SquareImageBinding implements ViewBinding {
    @NonNull
    public final SquareLayout root;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final View divider;

    public SquareImageBinding(
            @NonNull SquareLayout root,
            @NonNull ShapeableImageView imageView,
            @NonNull View divider
    ) {
        // Values are stored as given. The NonNull marks guide lint and do not reject a null when
        // the code runs.
        this.root = root;
        this.imageView = imageView;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
