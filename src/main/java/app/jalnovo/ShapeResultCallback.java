package app.jalnovo;

import android.graphics.Bitmap;

import app.image.ImageResultListener;
import com.ixdatro.stickermaker.ui.screen.crop.jalnovo.JalnoVoFragment;

import ui.binding.JalnoVoBinding;

/**
 * Receives a bitmap loaded for the shape cut screen: kind 0 is the chosen shape's mask, any other
 * kind the picture to cut. A failed load shows the crop error.
 */
public final class ShapeResultCallback implements ImageResultListener {
    public final JalnoVoFragment fragment;
    public final int kind;

    public ShapeResultCallback(JalnoVoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onResult(Bitmap bitmap) {
        // The binding is read when the result arrives, not when the load started.
        JalnoVoBinding binding = (JalnoVoBinding) this.fragment.binding;
        // The view is gone once the fragment's view is destroyed; the result is then dropped.
        if (binding == null) {
            return;
        }
        // Only 0 is the mask; every other kind replaces the source picture.
        if (this.kind == 0) {
            binding.jalnoVoView.setMaskBitmap(bitmap);
        } else {
            binding.jalnoVoView.setSourceBitmap(bitmap);
        }
    }

    @Override
    public final void onFailure() {
        JalnoVoFragment.showCropError(this.fragment);
    }
}
