/*
 * Loads a bitmap into a CutoutImageView when run. The same bitmap object becomes both the origin
 * bitmap and the draw bitmap, and any index other than 0 also selects the lasso brush.
 * ImageCallbackAdapter hands these runnables to View.post, so the calls run later on the view's UI
 * thread rather than inside the result callback.
 */
package app.ui.glue;

import android.graphics.Bitmap;

import app.edit.BrushType;

import com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView;

import kotlin.jvm.internal.Intrinsics;

/** Sets a bitmap on a cutout view; index 1 also switches to the lasso brush. */
public final class CutoutImageRunnable implements Runnable {
    public final Bitmap bitmap;
    public final int index;
    public final CutoutImageView view;

    public CutoutImageRunnable(CutoutImageView cutoutImageView, Bitmap bitmap, int index) {
        this.index = index;
        this.view = cutoutImageView;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        int index = this.index;
        Bitmap bitmap = this.bitmap;
        CutoutImageView cutoutImageView = this.view;
        // ImageCallbackAdapter uses index 0 for the cutout photo screen and index 1 for the
        // freehand cut fragment.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(cutoutImageView, "$this_apply");
                Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
                cutoutImageView.setOriginBitmap(bitmap);
                // Both setters receive the same instance; no copy is made here.
                cutoutImageView.setDrawBitmap(bitmap);
                break;
            default:
                Intrinsics.checkNotNullParameter(cutoutImageView, "$this_apply");
                Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
                cutoutImageView.setOriginBitmap(bitmap);
                cutoutImageView.setDrawBitmap(bitmap);
                cutoutImageView.setBrushType(BrushType.LASSO, 0.0f);
                break;
        }
    }
}
