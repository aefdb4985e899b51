/*
 * Keeps ten views of one layout under a ConstraintLayout root: a WhatsappActionButtonSmall, five
 * ShapeableImageViews named top, left, right, bottom and center, a nested ConstraintLayout, and
 * title and subtitle texts. The five images share one type and sit next to each other in the
 * constructor. A caller filling them from a list of five pictures in order maps the first to
 * topImage, the second to leftImage and so on, and reordering the arguments moves pictures between
 * positions. Each field is final, and getRoot returns root.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

public final class WhatsappSmallActionBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonSmall actionButton;

    public final ShapeableImageView topImage;

    public final ShapeableImageView leftImage;

    public final ShapeableImageView rightImage;

    public final ShapeableImageView bottomImage;

    public final ShapeableImageView centerImage;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public WhatsappSmallActionBinding(
            final ConstraintLayout root,
            final com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonSmall actionButton,
            final ShapeableImageView topImage,
            final ShapeableImageView leftImage,
            final ShapeableImageView rightImage,
            final ShapeableImageView bottomImage,
            final ShapeableImageView centerImage,
            final ConstraintLayout contentLayout,
            final AppCompatTextView titleText,
            final AppCompatTextView subtitleText
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.topImage = topImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.bottomImage = bottomImage;
        this.centerImage = centerImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
