/*
 * Holds one Function0 class that serves eight no-argument actions of HomeActivity, chosen by the
 * kind given at construction. Kinds 0 and 2 launch the activity's result launcher with different
 * inputs. Kind 1 reports a granted permission, and kind 3 runs ViewUtils.performAction. Kinds 4
 * and up select home options 0 to 3. HomeClickListener passes kinds 1 and 2 as the two callbacks
 * for its storage permission request. Every kind returns Unit.INSTANCE.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;

public final class HomeActionCallback implements Function0 {
    public final int kind;
    public final HomeActivity activity;

    public HomeActionCallback(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 4, 5 and 6 map to options 0, 1 and 2; every other value not listed, such as 7 or a
        // negative number, reaches the default case and selects option 3.
        switch (this.kind) {
            case 0: {
                PackUserDetailLauncher2 companion = HomeActivity.Companion;
                // Each case first throws if the captured activity is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The launcher receives 4001 as its input, while kind 2 sends 4000, so the two
                // kinds start the same launcher with different inputs.
                activity.resultLauncher.launch(4001);
                return Unit.INSTANCE;
            }
            case 1: {
                PackUserDetailLauncher2 companion2 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This is the first of the two callbacks HomeClickListener hands to
                // requestStoragePermission.
                activity.onPermissionGranted();
                return Unit.INSTANCE;
            }
            case 2: {
                PackUserDetailLauncher2 companion3 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This is the second callback handed to requestStoragePermission; it launches with
                // 4000 instead of calling onPermissionGranted.
                activity.resultLauncher.launch(4000);
                return Unit.INSTANCE;
            }
            case 3: {
                PackUserDetailLauncher2 companion4 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewUtils.performAction(activity);
                return Unit.INSTANCE;
            }
            case 4: {
                PackUserDetailLauncher2 companion5 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onOptionSelected(0);
                return Unit.INSTANCE;
            }
            case 5: {
                PackUserDetailLauncher2 companion6 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onOptionSelected(1);
                return Unit.INSTANCE;
            }
            case 6: {
                PackUserDetailLauncher2 companion7 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onOptionSelected(2);
                return Unit.INSTANCE;
            }
            default: {
                PackUserDetailLauncher2 companion8 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onOptionSelected(3);
                return Unit.INSTANCE;
            }
        }
    }
}
