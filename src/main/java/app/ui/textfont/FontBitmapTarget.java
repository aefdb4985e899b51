/*
 * A Glide CustomTarget that receives a loaded bitmap and routes it by variant. With variant 0 the
 * owner is a font row binding and the payload a font model, and the bitmap goes into the row's
 * toolView. With any other variant the owner is a Context and the payload an ImageResultListener
 * that is told of success. Failure is passed on only for variant 1, to that listener.
 */
package app.ui.textfont;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;

import com.bumptech.glide.request.target.CustomTarget;

import app.image.ImageResultListener;

import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import ui.binding.ProgressFrameBinding;

public final class FontBitmapTarget extends CustomTarget {
    /**
     * Picks the branch and also fixes how owner and payload are cast, so a wrong pairing fails
     * with ClassCastException on the first callback.
     */
    public final int variant;
    public final Object owner;
    public final Object payload;

    public FontBitmapTarget(Object obj, int i2, Object obj2) {
        variant = i2;
        owner = obj;
        payload = obj2;
    }

    public final void onResourceReady(Bitmap bitmap, Transition transition) {
        switch (variant) {
            case 0: {
                ProgressFrameBinding progressFrameBinding = (ProgressFrameBinding) owner;
                // The tag check drops the bitmap when the view's tag no longer equals this font's
                // display thumb path, for example after the view was bound to another font while
                // the load ran.
                if (Intrinsics.areEqual(progressFrameBinding.toolView.getTag(), ((TextFontModel) payload).getDisplayThumbPath())) {
                    AppCompatImageView appCompatImageView = progressFrameBinding.toolView;
                    appCompatImageView.setImageBitmap(bitmap);
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageFont");
                    ViewUtils.show(appCompatImageView);
                }
                return;
            }
            default: {
                Context context = (Context) owner;
                // Delivery is skipped for an activity that is finishing or destroyed; a context
                // that is not an activity always gets the result.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                }
                ((ImageResultListener) payload).onResult(bitmap);
                return;
            }
        }
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        switch (variant) {
            case 0:
                onResourceReady((Bitmap) obj, transition);
                return;
            default:
                onResourceReady((Bitmap) obj, transition);
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // Variant 0 and any value other than 1 ignore failures, so the row's image view is left
        // untouched.
        switch (variant) {
            case 1: {
                Context context = (Context) owner;
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                }
                ((ImageResultListener) payload).onFailure();
                return;
            }
            default:
                return;
        }
    }
}
