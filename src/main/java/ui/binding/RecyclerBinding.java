/*
 * Holds an image, a nested ConstraintLayout and a RecyclerView under a ConstraintLayout root, so
 * callers can attach an adapter and a layout manager to recyclerView directly. The four references
 * are set once in the constructor, and getRoot returns the root.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public RecyclerBinding(
            final ConstraintLayout root,
            final AppCompatImageView iconImage,
            final ConstraintLayout contentLayout,
            final RecyclerView recyclerView
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
