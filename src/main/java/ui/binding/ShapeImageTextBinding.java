/*
 * Keeps a ShapeableImageView and title and subtitle texts under a ConstraintLayout root, each set
 * once by the constructor. rootView is filled from the same root argument, so getRoot, root and
 * rootView all yield one object. Code may use whichever name it already holds.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageTextBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ShapeableImageView shapeImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /** Same view as root, under the name callers use. */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    public ShapeImageTextBinding(
            final ConstraintLayout root,
            final ShapeableImageView shapeImage,
            final AppCompatTextView titleText,
            final AppCompatTextView subtitleText
    ) {
        this.root = root;
        this.shapeImage = shapeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootView = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
