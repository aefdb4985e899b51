/*
 * A no-argument callback on a BaseEditActivity. Variant 0 returns the isTablet boolean resource
 * boxed as a Boolean. Any other variant finishes the activity, calls its onExit and returns Unit.
 */
package app.list;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseEditActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BaseEditActionHandler implements Function0 {
    public final int variant;
    public final BaseEditActivity activity;

    public BaseEditActionHandler(BaseEditActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        BaseEditActivity activity = this.activity;
        switch (variant) {
            case 0: {
                int index = BaseEditActivity.DEFAULT_INDEX;
                // The value comes from resources, so it can differ by device configuration
                // qualifiers.
                return activity.getResources().getBoolean(R.bool.isTablet);
            }
            default: {
                int index = BaseEditActivity.DEFAULT_INDEX;
                // finish runs before onExit, so onExit sees an activity already marked as
                // finishing.
                activity.finish();
                activity.onExit();
                return Unit.INSTANCE;
            }
        }
    }
}
