/*
 * Handles taps on HomeActivity views, chosen by the kind given at construction. Kind 0 requests
 * storage permission and passes two HomeActionCallback actions for the outcomes. Kind 1 selects
 * tab 0, and any other kind selects tab 1. The tapped view is not used.
 */
package app.ui.glue;

import android.view.View;

import com.ixdatro.stickermaker.activity.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are tested; any other value, negative ones included, selects tab 1.
        switch (this.kind) {
            case 0: {
                PackUserDetailLauncher2 companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The first callback, kind 1, calls onPermissionGranted; the second, kind 2,
                // launches the result launcher with 4000. Which one runs depends on
                // requestStoragePermission.
                activity.requestStoragePermission(new HomeActionCallback(activity, 1), new HomeActionCallback(activity, 2));
                return;
            }
            case 1: {
                PackUserDetailLauncher2 companion2 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.updateTabSelection(0);
                return;
            }
            default: {
                PackUserDetailLauncher2 companion3 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.updateTabSelection(1);
                return;
            }
        }
    }
}
