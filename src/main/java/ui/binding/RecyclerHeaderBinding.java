package ui.binding;

/**
 * Binding for a layout with two RecyclerViews, header icons, a title, and an overlay view.
 */
public final class RecyclerHeaderBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    public final androidx.appcompat.widget.AppCompatImageView closeImage;

    public final androidx.appcompat.widget.AppCompatImageView menuImage;

    /**
     * firstList and secondList are separate RecyclerViews. Each needs its own adapter and layout
     * manager.
     */
    public final androidx.recyclerview.widget.RecyclerView firstList;

    public final androidx.recyclerview.widget.RecyclerView secondList;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * A plain View kept so callers can change its visibility or background independently.
     */
    public final android.view.View overlay;

    /**
     * Nine views are assigned in parameter order. Swapping two arguments of the same type compiles
     * but binds the wrong view.
     */
    public RecyclerHeaderBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final androidx.appcompat.widget.AppCompatImageView iconImage,
            final androidx.appcompat.widget.AppCompatImageView closeImage,
            final androidx.appcompat.widget.AppCompatImageView menuImage,
            final androidx.recyclerview.widget.RecyclerView firstList,
            final androidx.recyclerview.widget.RecyclerView secondList,
            final androidx.appcompat.widget.AppCompatTextView titleText,
            final androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            final android.view.View overlay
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

    /**
     * Returns the outer root, not contentLayout.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
