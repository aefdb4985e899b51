/*
 * Opens one of three chooser screens for a given local pack from the pack detail screen. Selector
 * 0 opens the video chooser, 1 opens the multi-image chooser, and any other value opens the GIF
 * chooser. Each intent carries the pack's id, and all three branches start the new screen from the
 * held activity.
 */
package app.ui.glue;

import android.content.Context;
import android.content.Intent;

import com.ixdatro.stickermaker.activity.ChooseGifActivity;
import com.ixdatro.stickermaker.activity.ChooseMultiImageActivity;
import com.ixdatro.stickermaker.activity.ChooseVideoActivity;
import com.ixdatro.stickermaker.activity.PackUserDetailActivity;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PackUserDetailLauncher implements Function0 {
    public final PackUserDetailActivity activity;
    public final int index;
    public final WhatsappPackLocal pack;

    public PackUserDetailLauncher(PackUserDetailActivity packUserDetailActivity, WhatsappPackLocal whatsappPackLocal, int index) {
        this.index = index;
        this.activity = packUserDetailActivity;
        this.pack = whatsappPackLocal;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        WhatsappPackLocal pack = this.pack;
        // Held as a Context because every branch needs it only to build and start intents.
        Context activity = this.activity;
        switch (index) {
            case 0:
                ActivityConstantsHolder companion = PackUserDetailActivity.constants;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(pack, "$pack");
                ChooseVideoActivity.Companion.getClass();
                String packId = pack.getPackId();
                Intent intent = new Intent(activity, ChooseVideoActivity.class);
                intent.putExtra("key_pack_id", packId);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if the chooser is already in the
                // task's back stack, the activities above it are finished.
                intent.addFlags(67108864);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                ActivityConstantsHolder companion2 = PackUserDetailActivity.constants;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(pack, "$pack");
                // The helper builds the multi-image intent itself and receives 0 and 4 as they
                // are; this branch adds no flag of its own.
                Intent intent2 = ChooseMultiImageIntent.createChooseMultiImageIntent(ChooseMultiImageActivity.Companion, activity, pack.getPackId(), 0, 4);
                activity.startActivity(intent2);
                return Unit.INSTANCE;
            default:
                ActivityConstantsHolder companion3 = PackUserDetailActivity.constants;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(pack, "$pack");
                ChooseGifActivity.Companion.getClass();
                String packId2 = pack.getPackId();
                Intent intent3 = new Intent(activity, ChooseGifActivity.class);
                intent3.putExtra("key_pack_id", packId2);
                // Same clear-top flag as in the video branch.
                intent3.addFlags(67108864);
                activity.startActivity(intent3);
                return Unit.INSTANCE;
        }
    }
}
