package app.ui.glue;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ixdatro.stickermaker.activity.ChooseVideoActivity;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChoosePhotoFragment;

import kotlin.jvm.internal.Intrinsics;
import choosephoto.ChoosePhotoMarker;

/**
 * Hands a finished media scan back to the UI thread of the screen that started it.
 * Mode 0 targets a {@link ChooseVideoActivity}, any other mode a {@link ChoosePhotoFragment}.
 */
public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {

    public final int mode;
    public final Object target;

    public MediaScanCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // Mode decides how target is cast; a target of the wrong type fails with a
        // ClassCastException here, not at construction.
        switch (this.mode) {
            case 0:
                ChooseVideoActivity screen = (ChooseVideoActivity) this.target;
                ChooseVideoCompanion companion = ChooseVideoActivity.Companion;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Scan callbacks arrive off the main thread, so the path and uri are posted to the
                // activity's UI thread before touching views.
                // The recorded video opens in the trim screen, as a video picked from the grid does.
                screen.runOnUiThread(() -> new app.ads.DualArgHandler(3, screen).invoke(0, new com.ixdatro.stickermaker.data.model.Image(str, null, uri, 0L, 250)));
                break;
            default:
                ChoosePhotoFragment fragment = (ChoosePhotoFragment) this.target;
                ChoosePhotoMarker specification = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.getActivity();
                // A fragment detached before the scan finished has no activity; the result is then
                // dropped silently.
                if (activity != null) {
                    activity.runOnUiThread(() -> fragment.onImageClick(new com.ixdatro.stickermaker.data.model.Image(str, null, uri, 0L, 250)));
                    break;
                }
                break;
        }
    }
}
