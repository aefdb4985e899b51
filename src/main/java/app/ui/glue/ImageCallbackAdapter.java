/*
 * Serves as a shared callback object whose behaviour depends on an index paired with an untyped
 * target. As an ImageResultListener, onResult posts the bitmap to the cutout view of a
 * CutoutPhotoActivity (index 0), a DordaRexImageActivity (index 1) or a FreeHandCutFragment (any
 * other index). onStateChanged and onCancelled instead treat the target as an AdDelayController
 * (index 0) or a SplashAdManager (any other index). The index and the target's type must match the
 * methods that will be called, because each branch casts target without checking.
 */
package app.ui.glue;

import android.graphics.Bitmap;

import androidx.viewbinding.ViewBinding;

import app.ads.AdDelayController;
import app.ads.DelayedTask;
import app.ads.SplashAdManager;
import com.google.android.gms.ads.AdListener;
import app.image.ImageResultListener;

import com.ixdatro.stickermaker.activity.CutoutPhotoActivity;
import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity;
import com.ixdatro.stickermaker.activity.crop_image.ActivityRunnable;
import com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView;
import com.ixdatro.stickermaker.ui.screen.crop.freehandcut.FreeHandCutFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.CutoutEditBinding;
import ui.binding.CutoutImageBinding;
import ui.binding.CutoutSeekBinding;

/** Callbacks for several owners; index tells which kind of object target is. */
public final class ImageCallbackAdapter extends AdListener implements ImageResultListener {
    public final int index;
    public final Object target;

    public ImageCallbackAdapter(int index, Object obj) {
        this.index = index;
        this.target = obj;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        int index = this.index;
        Object obj = this.target;
        switch (index) {
            case 0:
                // Posting defers the bitmap handoff to the view's message queue, so it runs on the
                // UI thread whatever thread calls onResult.
                ViewBinding viewBinding = ((CutoutPhotoActivity) obj).binding;
                Intrinsics.checkNotNull(viewBinding);
                CutoutImageView cutoutImageView = ((CutoutSeekBinding) viewBinding).cutoutView;
                cutoutImageView.post(new CutoutImageRunnable(cutoutImageView, bitmap, 0));
                break;
            case 1:
                DordaRexImageActivity dordaRexImageActivity = (DordaRexImageActivity) obj;
                ViewBinding viewBinding2 = dordaRexImageActivity.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((CutoutEditBinding) viewBinding2).cutoutView.post(new ActivityRunnable(bitmap, 27, dordaRexImageActivity));
                break;
            default:
                ViewBinding viewBinding3 = ((FreeHandCutFragment) obj).binding;
                Intrinsics.checkNotNull(viewBinding3);
                CutoutImageView cutoutImageView2 = ((CutoutImageBinding) viewBinding3).cutoutView;
                cutoutImageView2.post(new CutoutImageRunnable(cutoutImageView2, bitmap, 1));
                break;
        }
    }

    /**
     * Failures are ignored for every index, and no view is touched.
     */
    @Override
    public void onFailure() {
    }

    public void onStateChanged(boolean z) {
        int index = this.index;
        Object obj = this.target;
        switch (index) {
            case 0:
                // For a controller only the false state acts. It runs any pending loading task
                // first and then the controller's callback; true does nothing.
                if (!z) {
                    AdDelayController adDelayController = (AdDelayController) obj;
                    DelayedTask delayedTask = adDelayController.loadingTask;
                    if (delayedTask != null) {
                        delayedTask.run();
                    }
                    adDelayController.callback.invoke();
                }
                break;
            default:
                if (z) {
                    ((SplashAdManager) obj).skipAd = false;
                } else {
                    ((SplashAdManager) obj).onTimeoutTask.invoke();
                }
                break;
        }
    }

    /**
     * Cancel does nothing for index 0. For a splash manager it clears the loading flag before
     * reporting false, so the result function already sees loading off when it runs.
     */
    public void onCancelled() {
        switch (this.index) {
            case 0:
                break;
            default:
                SplashAdManager splashAdManager = (SplashAdManager) this.target;
                splashAdManager.loading = false;
                Function1 onResult = splashAdManager.onResult;
                // When onResult is unset, the cancel only clears loading.
                if (onResult != null) {
                    onResult.invoke(Boolean.FALSE);
                }
                break;
        }
    }
}
