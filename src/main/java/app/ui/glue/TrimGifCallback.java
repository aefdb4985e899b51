/*
 * Wraps no-argument actions of TrimGifActivity as Kotlin Function0 objects chosen by index, and
 * each call returns Unit. Index 1 starts the export: it shows loading, creates a 512 by 512
 * WebPAnimEncoder, configures it, stops the GIF and launches TrimGifSaveTask in the activity's
 * lifecycle scope. Index 0 and every other index finish the activity.
 */
package app.ui.glue;

import com.aureusapps.android.webpandroid.encoder.WebPAnimEncoder;
import com.aureusapps.android.webpandroid.encoder.WebPConfig;
import com.quasanix.android.webpandroid.encoder.WebPPreset;
import com.ixdatro.stickermaker.activity.TrimGifActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import pl.droidsonroids.gif.GifDrawable;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

/** No-argument callbacks of TrimGifActivity, chosen by index. */
public final class TrimGifCallback implements Function0 {
    public final int index;
    public final TrimGifActivity activity;

    public TrimGifCallback(TrimGifActivity trimGifActivity, int index) {
        this.index = index;
        this.activity = trimGifActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        TrimGifActivity activity = this.activity;
        switch (index) {
            case 0:
                TrimGifTag trimGifTag = TrimGifActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                TrimGifTag trimGifTag2 = TrimGifActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showLoading();
                // The new encoder is kept in the activity field rather than passed to
                // TrimGifSaveTask, which receives only the activity.
                activity.webpEncoder = new WebPAnimEncoder(512, 512, activity.encoderOptions);
                // Only the first two constructor arguments, 0 and 50f, are given, and every later
                // parameter is null.
                WebPConfig webPConfig = new WebPConfig(0, Float.valueOf(50.0f),
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null);
                WebPAnimEncoder webPAnimEncoder = activity.webpEncoder;
                if (webPAnimEncoder != null) {
                    webPAnimEncoder.configure(webPConfig, WebPPreset.WEBP_PRESET_PICTURE);
                }
                GifDrawable gifDrawable = activity.gifDrawable;
                // This throws when gifDrawable is unassigned, after showLoading and the encoder
                // setup above have already run.
                if (gifDrawable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gifDrawable");
                    throw null;
                }
                // The GIF is stopped before the save coroutine is launched.
                gifDrawable.stop();
                // EmptyCoroutineContext adds nothing, so the task runs on the lifecycle scope's
                // own dispatcher and is cancelled along with that scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrimGifSaveTask(activity, null));
                return Unit.INSTANCE;
            default:
                TrimGifTag trimGifTag3 = TrimGifActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
