/*
 * Holds the views of a layout rooted in a SquareLayout: a ShapeableImageView, an icon image, a
 * title text and two plain View dividers. The constructor stores those six references, then fills
 * four aliases from the same arguments: viewSelectedBorder from footerDivider, textCount from
 * titleText, selectionView from iconImage and rootView from root. Each alias and its source always
 * name one object, so a visibility or text change through either name lands on the same view.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

public final class SquareImageTextBinding implements ViewBinding {

    public final com.ixdatro.stickermaker.ui.custom_view.SquareLayout root;

    public final ShapeableImageView imageView;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final View divider;

    public final View footerDivider;

    /** Same view as footerDivider, under the name callers use. */
    @androidx.annotation.NonNull
    public final View viewSelectedBorder;

    /** Same view as titleText, under the name callers use. */
    @androidx.annotation.NonNull
    public final AppCompatTextView textCount;

    /** Same view as iconImage, under the name callers use. */
    @androidx.annotation.NonNull
    public final AppCompatImageView selectionView;

    /** Same view as root, under the name callers use. */
    @androidx.annotation.NonNull
    public final com.ixdatro.stickermaker.ui.custom_view.SquareLayout rootView;

    public SquareImageTextBinding(
            final com.ixdatro.stickermaker.ui.custom_view.SquareLayout root,
            final ShapeableImageView imageView,
            final AppCompatImageView iconImage,
            final AppCompatTextView titleText,
            final View divider,
            final View footerDivider
    ) {
        this.root = root;
        this.imageView = imageView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.divider = divider;
        this.footerDivider = footerDivider;
        // divider has no alias; only footerDivider is reachable under a second name.
        this.viewSelectedBorder = footerDivider;
        this.textCount = titleText;
        this.selectionView = iconImage;
        this.rootView = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
