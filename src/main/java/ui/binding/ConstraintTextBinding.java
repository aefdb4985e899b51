/*
 * Holds an icon image, an inner ConstraintLayout and a label text view under a root
 * ConstraintLayout. Callers can set the icon and the text without finding views by id. All four
 * references are fixed once the constructor returns.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout innerLayout;

    public final AppCompatTextView labelText;

    public ConstraintTextBinding(
            final ConstraintLayout root,
            final AppCompatImageView iconImage,
            final ConstraintLayout innerLayout,
            final AppCompatTextView labelText
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.innerLayout = innerLayout;
        this.labelText = labelText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
