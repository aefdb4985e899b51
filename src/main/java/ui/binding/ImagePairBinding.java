/*
 * Wraps a FrameLayout root holding two shaped image views and a divider View, each passed in
 * already found. getRoot gives back the outer frame.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ShapeableImageView imageA;

    @NonNull
    public final ShapeableImageView imageB;

    @NonNull
    public final View divider;

    public ImagePairBinding(
            @NonNull FrameLayout root,
            @NonNull ShapeableImageView imageA,
            @NonNull ShapeableImageView imageB,
            @NonNull View divider
    ) {
        this.root = root;
        // imageA and imageB share one type, so swapping them at the call site compiles and only
        // shows on screen.
        this.imageA = imageA;
        this.imageB = imageB;
        // divider is typed as a bare View, so only View methods such as setVisibility apply
        // without a cast.
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
