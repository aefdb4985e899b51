/*
 * Holds the seven views of a ConstraintLayout-based layout: a button, two images, a nested layout,
 * a label and a divider view. The fields are final and filled in constructor order. rightButton
 * points at the same AppCompatButton as actionButton, so listeners set through either name land on
 * one view.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonImageBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatButton actionButton;

    public final AppCompatImageView iconImage;

    public final AppCompatImageView closeImage;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView labelText;

    public final View divider;

    /** The header's right button (actionButton) under the name the language screen reads. */
    public final AppCompatButton rightButton;

    public ButtonImageBinding(
            final ConstraintLayout root,
            final AppCompatButton actionButton,
            final AppCompatImageView iconImage,
            final AppCompatImageView closeImage,
            final ConstraintLayout contentLayout,
            final AppCompatTextView labelText,
            final View divider
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.divider = divider;
        // Filled last from the actionButton argument, so whatever button a caller passes there
        // becomes both fields at once.
        this.rightButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
