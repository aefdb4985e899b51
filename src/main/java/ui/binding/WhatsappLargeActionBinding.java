package ui.binding;

/**
 * Holds the views of one layout. The root is returned as the binding's top-level view.
 */
public final class WhatsappLargeActionBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Custom large action button whose behaviour is defined outside this binding.
     */
    public final com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonLarge actionButton;

    public final androidx.appcompat.widget.AppCompatImageView previewImage;

    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    public final androidx.appcompat.widget.AppCompatImageView badgeImage;

    /**
     * Stores the views exactly as passed, with no null checks. A missing view surfaces only when a
     * caller uses the field.
     */
    public WhatsappLargeActionBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonLarge actionButton,
            final androidx.appcompat.widget.AppCompatImageView previewImage,
            final androidx.appcompat.widget.AppCompatImageView iconImage,
            final androidx.appcompat.widget.AppCompatImageView badgeImage
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.previewImage = previewImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
    }

    /**
     * Always returns the same ConstraintLayout given to the constructor.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
