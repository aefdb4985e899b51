/*
 * Holds an icon image, a close image, a nested LinearLayout and a label text under a LinearLayout
 * root. Callers that need the root's concrete type read LinearLayout from the field, while getRoot
 * gives only View.
 */
package ui.binding;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {

    public final LinearLayout root;

    public final AppCompatImageView iconImage;

    public final AppCompatImageView closeImage;

    public final LinearLayout contentLayout;

    public final AppCompatTextView labelText;

    public LinearTextBinding(
            final LinearLayout root,
            final AppCompatImageView iconImage,
            final AppCompatImageView closeImage,
            final LinearLayout contentLayout,
            final AppCompatTextView labelText
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
