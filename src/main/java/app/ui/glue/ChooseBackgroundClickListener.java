/*
 * Click listener for the background-choosing screen. Kind 0 closes the activity, and any other
 * kind flips whether the preview is shown.
 */
package app.ui.glue;

import android.view.View;

import com.ixdatro.stickermaker.activity.ChooseBackgroundActivity;

import kotlin.jvm.internal.Intrinsics;

/** Click listeners for ChooseBackground */
public final class ChooseBackgroundClickListener implements View.OnClickListener {
    
    public final int kind;
    public final ChooseBackgroundActivity activity;
    
    public ChooseBackgroundClickListener(ChooseBackgroundActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                int index = ChooseBackgroundActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                int index = ChooseBackgroundActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // It reads the activity's current isPreviewVisible flag and passes the opposite,
                // so repeated clicks alternate between showing and hiding.
                activity.setPreviewVisible(!activity.isPreviewVisible);
                return;
            }
        }
    }
}
