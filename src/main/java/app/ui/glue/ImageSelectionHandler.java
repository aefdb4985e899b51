/*
 * A touch callback for images in the background chooser that takes x, y and the touched Image.
 * Both kinds store the coordinates on the image and publish it to a view model LiveData. Kind 0
 * stops secondList from intercepting touches and posts the image to getErrorState. Any other kind
 * allows interception again and posts to getLoadingState3.
 */
package app.ui.glue;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import com.ixdatro.stickermaker.activity.ChooseBackgroundActivity;
import com.ixdatro.stickermaker.data.model.Image;
import ui.binding.RecyclerHeaderBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Handles image selection in ChooseBackground */
public final class ImageSelectionHandler implements Function3 {
    
    public final int kind;
    public final ChooseBackgroundActivity activity;
    
    public ImageSelectionHandler(ChooseBackgroundActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0: {
                int touchCx = (int) arg1;
                int touchCy = (int) arg2;
                Image image = (Image) arg3;
                int index = ChooseBackgroundActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(image, "image");
                // Disallowing interception stops secondList and its parent views from taking over
                // the gesture while this touch is in progress.
                ViewBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                ((RecyclerHeaderBinding) binding).secondList.requestDisallowInterceptTouchEvent(true);
                // The coordinates are set on the Image before it is published, so observers read
                // the new touch point from the value itself.
                image.setTouch(touchCx, touchCy);
                activity.getViewModel().getErrorState().setValue(image);
                return Unit.INSTANCE;
            }
            default: {
                int touchCx = (int) arg1;
                int touchCy = (int) arg2;
                Image image = (Image) arg3;
                int index = ChooseBackgroundActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(image, "image");
                // Re-enabling interception gives secondList back its normal touch handling once
                // this callback runs.
                ViewBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                ((RecyclerHeaderBinding) binding).secondList.requestDisallowInterceptTouchEvent(false);
                // The coordinates are stored on the image before posting, the same as in kind 0.
                image.setTouch(touchCx, touchCy);
                activity.getViewModel().getLoadingState3().setValue(image);
                return Unit.INSTANCE;
            }
        }
    }
}
