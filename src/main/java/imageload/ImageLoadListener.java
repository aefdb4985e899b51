package imageload;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixdatro.stickermaker.ui.custom_view.touchview.ZoomableSquareImageView;

/**
 * Load listener of the animated editor's video view: once the animation is loaded it is fitted, centred, into the
 * square view (its zoom starts from there). Both callbacks return false, so the loader still sets the drawable or
 * its error drawable.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final ZoomableSquareImageView targetView;

    public ImageLoadListener(ZoomableSquareImageView targetView) {
        this.targetView = targetView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // False lets Glide set the error drawable itself.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Fitted after the drawable is set, once the loader has handed it to the view.
        targetView.post(targetView::fitImage);
        // False lets Glide put the drawable into the view; the fit runs once the view's queue
        // reaches it.
        return false;
    }
}
