/*
 * Suppliers and a back action for the GIF chooser, chosen by kind. Kind 0 builds an AlbumAdapter
 * whose callback is a kind 3 ChooseGifObserver. Kind 1 builds a GifAdapter driven by a
 * DualArgHandler with code 2. Any other kind closes the activity. The adapter branches return a
 * new instance on each call, so the caller must keep the result to reuse one adapter.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.ChooseGifActivity;

import app.ads.DualArgHandler;
import kotlin.jvm.functions.Function0;
import app.ui.imagepicker.AlbumAdapter;
import alnemex.GifAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Action handlers for ChooseGif */
public final class ChooseGifActionHandler implements Function0 {
    
    public final int kind;
    public final ChooseGifActivity activity;
    
    public ChooseGifActionHandler(ChooseGifActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                ChooseGifCompanion companion = ChooseGifActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The observer shares this activity, so album events from the adapter reach the
                // same screen.
                return new AlbumAdapter(new ChooseGifObserver(activity, 3));
            }
            case 1: {
                ChooseGifCompanion companion = ChooseGifActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return new GifAdapter(new DualArgHandler(2, activity));
            }
            default: {
                ChooseGifCompanion companion = ChooseGifActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
