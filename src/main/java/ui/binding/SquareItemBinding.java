/*
 * Holds a SquareLayout root with a shaped image view, an AppCompatImageView named icon and a
 * divider View. It matches SquareImageBinding plus the icon, but it is a separate class, so code
 * typed for one does not accept the other.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import androidx.viewbinding.ViewBinding;

public final class SquareItemBinding implements ViewBinding {
    @NonNull
    public final SquareLayout root;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final View divider;

    /**
     * divider accepts any View, so it is the parameter least checked by the compiler.
     */
    public SquareItemBinding(
            @NonNull SquareLayout root,
            @NonNull ShapeableImageView imageView,
            @NonNull AppCompatImageView icon,
            @NonNull View divider
    ) {
        // Every field is final and set once here. Showing or hiding the icon is done through the
        // field afterwards.
        this.root = root;
        this.imageView = imageView;
        this.icon = icon;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
