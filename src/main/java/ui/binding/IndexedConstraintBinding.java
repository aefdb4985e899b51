/*
 * Pairs a layout's views (an icon, an inner ConstraintLayout and a label) with an int position
 * that the constructor stores beside them. position is plain data, not a view, and it is fixed at
 * construction. A binding reused for another row would therefore keep reporting the old value.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IndexedConstraintBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView labelText;

    public final int position;

    public IndexedConstraintBinding(
            final ConstraintLayout root,
            final AppCompatImageView iconImage,
            final ConstraintLayout contentLayout,
            final AppCompatTextView labelText,
            final int position
    ) {
        this.position = position;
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
