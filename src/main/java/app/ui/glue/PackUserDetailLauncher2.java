/*
 * Serves as HomeActivity's companion type and opens PackUserDetailActivity for a given pack. The
 * static launcher builds the intent, passes the pack id and the update flag as extras, and starts
 * it from the calling activity.
 */
package app.ui.glue;

import android.content.Intent;

import com.ixdatro.stickermaker.activity.PackUserDetailActivity;
import com.ixdatro.stickermaker.base.BaseEditActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PackUserDetailLauncher2 {
    public PackUserDetailLauncher2(int marker) {
        this();
    }

    public static void launchPackUserDetail(BaseEditActivity activity, String packId, boolean notifyStickerUpdated) {
        // A null packId throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(packId, "packId");
        PackUserDetailActivity.Companion.getClass();
        Intent intent = new Intent(activity, PackUserDetailActivity.class);
        intent.putExtra("key_pack_id", packId);
        intent.putExtra("key_notify_sticker_updated", notifyStickerUpdated);
        // With CLEAR_TOP, if a PackUserDetailActivity is already in the task, the activities above
        // it are closed instead of stacking a second copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    private PackUserDetailLauncher2() {
    }
}
