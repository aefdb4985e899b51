/*
 * Keeps nine views of one layout under a ConstraintLayout root: three images, two RecyclerViews, a
 * title text, a nested ConstraintLayout and an overlay view. The two lists share a type, so
 * firstList and secondList are told apart only by constructor order. Any adapter or layout manager
 * goes to each list on its own. overlay is a plain View, and nothing here sets its visibility or a
 * listener; that is left to the code that owns the binding.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerHeaderBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView iconImage;

    public final AppCompatImageView closeImage;

    public final AppCompatImageView menuImage;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final AppCompatTextView titleText;

    public final ConstraintLayout contentLayout;

    public final View overlay;

    public RecyclerHeaderBinding(
            final ConstraintLayout root,
            final AppCompatImageView iconImage,
            final AppCompatImageView closeImage,
            final AppCompatImageView menuImage,
            final RecyclerView firstList,
            final RecyclerView secondList,
            final AppCompatTextView titleText,
            final ConstraintLayout contentLayout,
            final View overlay
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.menuImage = menuImage;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.overlay = overlay;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
