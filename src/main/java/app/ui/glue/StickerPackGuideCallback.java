/*
 * Holds one Function0 class that serves three no-argument callbacks of StickerPackGuideActivity,
 * chosen by the kind given at construction. Kinds 0 and 1 read boolean flags from the activity's
 * launch intent, which StickerPackGuideLauncher.createIntent writes. Any other kind closes the
 * activity. The result type depends on the kind: Boolean for 0 and 1, and Unit for any other kind,
 * so each caller must expect the right one.
 */
package app.ui.glue;

import android.app.Activity;
import android.content.Intent;

import com.ixdatro.stickermaker.activity.StickerPackGuideActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StickerPackGuideCallback implements Function0 {
    public final int kind;
    public final StickerPackGuideActivity activity;

    public StickerPackGuideCallback(StickerPackGuideActivity stickerPackGuideActivity, int id) {
        // The constructor's id argument is stored as the kind.
        this.kind = id;
        this.activity = stickerPackGuideActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                StickerPackGuideLauncher stickerPackGuideLauncher = StickerPackGuideActivity.COMPANION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = activity.getIntent();
                // Defaults to true when the intent is null or has no from_splash extra, so a guide
                // opened without createIntent acts as if opened from the splash screen.
                return Boolean.valueOf(intent != null ? intent.getBooleanExtra("from_splash", true) : true);
            }
            case 1: {
                StickerPackGuideLauncher stickerPackGuideLauncher2 = StickerPackGuideActivity.COMPANION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent2 = activity.getIntent();
                // Reads the add-guide flag the same way, also defaulting to true when the intent
                // or the extra is absent.
                return Boolean.valueOf(intent2 != null ? intent2.getBooleanExtra("key_is_add_guide", true) : true);
            }
            default: {
                StickerPackGuideLauncher stickerPackGuideLauncher3 = StickerPackGuideActivity.COMPANION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any kind other than 0 or 1, negative ones included, finishes the activity.
                activity.finish();
                return unit;
            }
        }
    }
}
