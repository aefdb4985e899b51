/*
 * Holds the nine views of a ConstraintLayout-based layout: a button, three images, two inner
 * ConstraintLayouts, a label and a divider. Callers read them as fields. The last two fields
 * repeat two of those references, so each pair always names one object. Nothing is looked up or
 * checked here; whoever builds the binding supplies every view.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatButton actionButton;

    public final AppCompatImageView iconImage;

    public final AppCompatImageView closeImage;

    public final AppCompatImageView menuImage;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView labelText;

    public final ConstraintLayout footerLayout;

    public final View divider;

    /** Same view as actionButton, under the name callers use. */
    @androidx.annotation.NonNull
    public final AppCompatButton actionView;

    /** Same view as root, under the name callers use. */
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutRoot;

    public ButtonTextBinding(
            final ConstraintLayout root,
            final AppCompatButton actionButton,
            final AppCompatImageView iconImage,
            final AppCompatImageView closeImage,
            final AppCompatImageView menuImage,
            final ConstraintLayout contentLayout,
            final AppCompatTextView labelText,
            final ConstraintLayout footerLayout,
            final View divider
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.menuImage = menuImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.footerLayout = footerLayout;
        this.divider = divider;
        // The @NonNull marks on the aliases are not enforced at runtime. A null actionButton or
        // root argument is stored as is.
        this.actionView = actionButton;
        this.layoutRoot = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
