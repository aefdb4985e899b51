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
                screen.runOnUiThread(new androidx.emoji2.text.r_2(screen, str, 8, uri));
                break;
            default:
                ChoosePhotoFragment fragment = (ChoosePhotoFragment) this.target;
                ChoosePhotoMarker specification = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.getActivity();
                // A fragment detached before the scan finished has no activity; the result is then
                // dropped silently.
                if (activity != null) {
                    activity.runOnUiThread(new androidx.emoji2.text.r_2(fragment, str, 9, uri));
                    break;
                }
                break;
        }
    }
}
