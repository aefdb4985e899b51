/*
 * Binds a small layout: an outer ConstraintLayout, an inner ConstraintLayout and a RecyclerView.
 * Each is kept as a final field set by the constructor for direct access.
 */
package ui.binding;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRecyclerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public ConstraintRecyclerBinding(
            final ConstraintLayout root,
            final ConstraintLayout contentLayout,
            final RecyclerView recyclerView
    ) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
