/*
 * Runs the zero-argument actions of the video trim screen, chosen by mode. Mode 1 turns the
 * trimmed video into an animated WebP. It reads the selected Image from the view model, prepares
 * the encoder options, builds a 512 by 512 WebPAnimEncoder, configures it, and launches
 * EncodeWebPTask in the activity's lifecycle scope with the video path. Every other mode finishes
 * the activity. All modes return Unit.
 */
package app.ui.glue;

import com.aureusapps.android.webpandroid.encoder.WebPAnimEncoder;
import com.aureusapps.android.webpandroid.encoder.WebPConfig;
import com.quasanix.android.webpandroid.encoder.WebPPreset;
import com.ixdatro.stickermaker.activity.TrimVideoActivity;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.ui.screen.video_trim.VideoTrimViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import utils.BitmapUtils;

/**
 * Actions of {@link TrimVideoActivity}: mode 1 encodes the selected video to an animated
 * WebP, the other modes close the screen.
 */
public final class TrimVideoCallback implements Function0 {

    /**
     * The value 1 encodes, and any other value closes the screen.
     */
    public final int mode;
    public final TrimVideoActivity activity;

    public TrimVideoCallback(TrimVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        TrimVideoActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                TrimVideoCompanion companion = TrimVideoActivity.COMPANION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                TrimVideoCompanion companion2 = TrimVideoActivity.COMPANION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Image image = (Image) ((VideoTrimViewModel) activity.viewModel.getValue()).liveData.getValue();
                // When there is no selected image or no path, the branch does nothing and no
                // encoder is created.
                if (image != null) {
                    String path = image.getPath();
                    if (path != null) {
                        WebPPreset webPPreset;
                        // prepareEncoder runs before the encoder is built, and the constructor
                        // reads activity.encoderOptions.
                        activity.prepareEncoder();
                        // This replaces any earlier encoder held by the activity, and the output
                        // frames are 512 by 512.
                        activity.webPEncoder = new WebPAnimEncoder(512, 512, activity.encoderOptions);
                        // Only the first two config values are set, and every other field is
                        // passed as null.
                        WebPConfig config = new WebPConfig(
                                Integer.valueOf(0),
                                Float.valueOf(50.0f),
                                null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null
                        );
                        WebPAnimEncoder webPAnimEncoder = activity.webPEncoder;
                        if (webPAnimEncoder != null) {
                            webPPreset = WebPPreset.WEBP_PRESET_PICTURE;
                            webPAnimEncoder.configure(config, webPPreset);
                        }
                        // The task starts only after the encoder is configured. It runs in the
                        // lifecycle scope, so it is cancelled when the activity is destroyed.
                        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EncodeWebPTask(activity, path, null));
                        break;
                    }
                }
                break;
            default:
                // Modes other than 0 and 1 also close the screen.
                activity.finish();
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
