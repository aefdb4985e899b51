package app.cropresult;

import android.net.Uri;

import com.ixdatro.stickermaker.ui.screen.crop.CropViewModel;
import com.yalantis.ucrop.callback.BitmapCropCallback;

/**
 * Receives the square crop of TallaNexFragment and hands the written file's path to the crop
 * screen through the view model's channel; a failed crop is only printed.
 */
public final class CropResultHandler implements BitmapCropCallback {
    public final CropViewModel viewModel;

    public CropResultHandler(CropViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBitmapCropped(Uri resultUri, int imageWidth, int imageHeight) {
        // Only the file path is passed on. A uri without a path posts null.
        this.viewModel.channel.setValue(resultUri.getPath());
    }

    @Override
    public void onCropFailure(Throwable t) {
        t.printStackTrace();
    }
}
