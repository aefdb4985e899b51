/*
 * Builds one of two UI helpers for the background chooser each time it is invoked, each wired back
 * to the owning activity so that their events reach it.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.ChooseBackgroundActivity;

import app.ui.background.BackgroundAdapter;
import app.ui.imagepicker.AlbumAdapter;
import app.ads.DualArgHandler;
import app.background.BackgroundPicker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 builds the album list adapter; any other index builds the background picker.
 */
public final class ChooseBackgroundFactory implements Function0 {
    public final int index;
    public final ChooseBackgroundActivity owner;

    public ChooseBackgroundFactory(ChooseBackgroundActivity chooseBackgroundActivity, int index) {
        this.index = index;
        this.owner = chooseBackgroundActivity;
    }

    /**
     * Each call constructs a new object and nothing is cached, so a caller that needs a single
     * instance must keep the first result.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        ChooseBackgroundActivity this$0 = this.owner;
        switch (index) {
            case 0:
                int companionId = ChooseBackgroundActivity.COMPANION_ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The observer is bound to this activity with selector 6, and the adapter receives
                // only that observer.
                ChooseBackgroundObserver observer = new ChooseBackgroundObserver(this$0, 6);
                return new AlbumAdapter(observer);
            default:
                int companionId2 = ChooseBackgroundActivity.COMPANION_ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The picker gets three callbacks, all bound to this activity: a DualArgHandler
                // and two ImageSelectionHandlers that differ only by selector 0 and 1.
                DualArgHandler registerListener = new DualArgHandler(1, this$0);
                ImageSelectionHandler imageSelectionHandler = new ImageSelectionHandler(this$0, 0);
                return new BackgroundPicker(registerListener, imageSelectionHandler, new ImageSelectionHandler(this$0, 1));
        }
    }
}
