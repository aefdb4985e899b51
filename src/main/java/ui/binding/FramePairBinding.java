/*
 * Keeps a FrameLayout root together with a nested FrameLayout and one image view. getRoot returns
 * the root, not frameB, so attaching adds the outer frame.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class FramePairBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout frameB;

    @NonNull
    public final AppCompatImageView image;

    public FramePairBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout frameB,
            @NonNull AppCompatImageView image
    ) {
        // These are plain assignments, and the caller must pass views from one tree.
        this.root = root;
        this.frameB = frameB;
        this.image = image;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
