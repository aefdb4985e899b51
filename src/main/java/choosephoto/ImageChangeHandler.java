/*
 * Handles touch callbacks on an image for ChoosePhotoFragment, picked by the selector given at
 * construction. Each call receives two integers and an image. The integers are stored on the image
 * with setTouch, and the image is then posted on a shared activity view model event for observers.
 * Selector 0 is the touch-start handler. It stops the album-image list from intercepting touches
 * and posts imageChangedEvent, and the first time it runs it also hides the long-press hint. Any
 * other selector lets the list intercept touches again and posts imageMovedEvent.
 */
package choosephoto;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChoosePhotoFragment;

import databinding.FragmentChoosePhotoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

public final class ImageChangeHandler implements Function3 {
    public final int selector;
    public final ChoosePhotoFragment fragment;

    public ImageChangeHandler(ChoosePhotoFragment choosePhotoFragment, int i10) {
        this.selector = i10;
        this.fragment = choosePhotoFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i10 = this.selector;
        ChoosePhotoFragment choosePhotoFragment = this.fragment;
        switch (i10) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                Image image = (Image) obj3;
                ChoosePhotoMarker choosePhotoMarker = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(choosePhotoFragment, "this$0");
                Intrinsics.checkNotNullParameter(image, "image");
                // firstLaunch is cleared on the first call, so the long-press hint is hidden only
                // once.
                if (choosePhotoFragment.firstLaunch) {
                    choosePhotoFragment.firstLaunch = false;
                    AppCompatTextView appCompatTextView = ((FragmentChoosePhotoBinding) choosePhotoFragment.getBinding()).textLongPress;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textLongPress");
                    ViewUtils.setGone(appCompatTextView);
                }
                ((FragmentChoosePhotoBinding) choosePhotoFragment.getBinding()).recyclerAlbumImage.requestDisallowInterceptTouchEvent(true);
                // The two integers are stored on the image before it is published, so observers
                // read the updated values.
                image.setTouch(intValue, intValue2);
                // Posting on the activity view model makes the change visible to observers outside
                // this fragment.
                choosePhotoFragment.getActivityViewModel().imageChangedEvent.setValue(image);
                return Unit.INSTANCE;
            default:
                int intValue3 = ((Integer) obj).intValue();
                int intValue4 = ((Integer) obj2).intValue();
                Image image2 = (Image) obj3;
                ChoosePhotoMarker choosePhotoMarker2 = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(choosePhotoFragment, "this$0");
                Intrinsics.checkNotNullParameter(image2, "image");
                ((FragmentChoosePhotoBinding) choosePhotoFragment.getBinding()).recyclerAlbumImage.requestDisallowInterceptTouchEvent(false);
                image2.setTouch(intValue3, intValue4);
                // Posted on a separate event from imageChangedEvent, so observers can tell the two
                // kinds of touch apart.
                choosePhotoFragment.getActivityViewModel().imageMovedEvent.setValue(image2);
                return Unit.INSTANCE;
        }
    }
}
