/*
 * Holds a WhatsappActionButtonLarge and three images (preview, icon and badge) under a
 * ConstraintLayout root. All three images are AppCompatImageViews, so only the constructor's
 * argument order keeps each field on its intended view. getRoot returns the root for attaching the
 * layout.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WhatsappLargeActionBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonLarge actionButton;

    public final AppCompatImageView previewImage;

    public final AppCompatImageView iconImage;

    public final AppCompatImageView badgeImage;

    public WhatsappLargeActionBinding(
            final ConstraintLayout root,
            final com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonLarge actionButton,
            final AppCompatImageView previewImage,
            final AppCompatImageView iconImage,
            final AppCompatImageView badgeImage
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.previewImage = previewImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
