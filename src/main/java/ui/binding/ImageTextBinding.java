/*
 * Holds an image, a nested ConstraintLayout and a label text under a root ConstraintLayout. The
 * constructor stores the four views, and getRoot returns the first one. It has the same shape as
 * ConstraintTextBinding, except that the middle layout is named contentLayout instead of
 * innerLayout.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView labelText;

    public ImageTextBinding(
            final ConstraintLayout root,
            final AppCompatImageView iconImage,
            final ConstraintLayout contentLayout,
            final AppCompatTextView labelText
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
