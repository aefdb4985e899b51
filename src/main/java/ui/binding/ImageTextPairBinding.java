/*
 * Keeps an icon image and two text views, titleText and subtitleText, next to their
 * ConstraintLayout root. Both texts share one type, so the constructor's argument order alone
 * decides which view each field names. getRoot returns the root for attaching the layout.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextPairBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public ImageTextPairBinding(
            final ConstraintLayout root,
            final AppCompatImageView iconImage,
            final AppCompatTextView titleText,
            final AppCompatTextView subtitleText
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
