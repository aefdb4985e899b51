/*
 * Bundles a ConstraintLayout root, a RecyclerView named shapeList, a JalnoVoView and a divider
 * View from one layout. Callers reach the views through the final fields and attach the tree
 * through getRoot.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.ui.custom_view.JalnoVoView;

import androidx.viewbinding.ViewBinding;

public final class JalnoVoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView shapeList;

    @NonNull
    public final JalnoVoView jalnoVoView;

    @NonNull
    public final View divider;

    public JalnoVoBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView shapeList,
            @NonNull JalnoVoView jalnoVoView,
            @NonNull View divider
    ) {
        // Fields are set once, in parameter order. Replacing any view needs a new binding, since
        // none of the fields can be reassigned.
        this.root = root;
        this.shapeList = shapeList;
        this.jalnoVoView = jalnoVoView;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
