/*
 * uCrop crop callback for TallaNexFragment: both outcomes hide the loading state on the fragment's
 * instance view model, and success also passes the result Uri to onResult.
 */
package app.tallanex;

import android.net.Uri;

import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;
import com.ixdatro.stickermaker.ui.screen.crop.tallanex.TallaNexFragment;
import com.yalantis.ucrop.callback.BitmapCropCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import request.Request2;

public final class TallaNexCropCallback implements BitmapCropCallback {
    public final TallaNexFragment fragment;
    public final Function1 onResult;

    public TallaNexCropCallback(TallaNexFragment tallaNexFragment, Request2 request2) {
        this.fragment = tallaNexFragment;
        this.onResult = request2;
    }

    @Override // com.yalantis.ucrop.callback.BitmapCropCallback
    public void onBitmapCropped(Uri resultUri, int cropOffsetX, int cropOffsetY, int imageWidth, int imageHeight) {
        Intrinsics.checkNotNullParameter(resultUri, "resultUri");
        ((InstanceBaseViewModel) this.fragment.instanceViewModel.getValue()).hideLoading();
        // Crop offsets and size are ignored; only the Uri reaches onResult, after loading is
        // hidden.
        this.onResult.invoke(resultUri);
    }

    @Override // com.yalantis.ucrop.callback.BitmapCropCallback
    public void onCropFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // Failure prints the trace and hides loading, but onResult is not called.
        t.printStackTrace();
        ((InstanceBaseViewModel) this.fragment.instanceViewModel.getValue()).hideLoading();
    }
}
