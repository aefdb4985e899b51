/*
 * Acts as a zero-argument factory and action for ChoosePhotoFragment, picked by the selector given
 * at construction. Selector 0 builds the album adapter, whose tap callback is ChoosePhotoConsumer
 * selector 5. Selector 1 builds the image picker controller from the fragment's arguments and
 * wires in the fragment's other callbacks, including this class with selector 2. Any other
 * selector runs the camera flow: a permission check that may request permission, after which the
 * camera is launched.
 */
package choosephoto;

import android.content.Context;
import android.os.BaseBundle;

import app.ui.imagepicker.AlbumAdapter;
import app.ui.imagepicker.ImagePickerController;

import com.ixdatro.stickermaker.activity.ChooseVideoActivity;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChoosePhotoFragment;

import app.ui.glue.ChooseVideoCompanion;

import app.ads.DualArgHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ads.resume.ChooseMultiPhotoLayoutManagerFactory;

import stickercategory.ClickAction;

import utils.ViewUtils;

public final class ChoosePhotoProvider implements Function0 {
    /**
     * Chooses the branch in invoke: 0 and 1 have cases, and any other value runs the camera flow.
     */
    public final int selector;
    public final ChoosePhotoFragment fragment;

    public ChoosePhotoProvider(ChoosePhotoFragment choosePhotoFragment, int i10) {
        this.selector = i10;
        this.fragment = choosePhotoFragment;
    }

    @Override
    public final Object invoke() {
        int i10 = this.selector;
        ChoosePhotoFragment choosePhotoFragment = this.fragment;
        switch (i10) {
            case 0:
                ChoosePhotoMarker choosePhotoMarker = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(choosePhotoFragment, "this$0");
                return new AlbumAdapter(new ChoosePhotoConsumer(choosePhotoFragment, 5));
            case 1:
                ChoosePhotoMarker choosePhotoMarker2 = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(choosePhotoFragment, "this$0");
                BaseBundle arguments = choosePhotoFragment.getArguments();
                // A missing arguments bundle gives true, but a bundle without the key gives false,
                // which is the getBoolean default.
                boolean regularPack = arguments != null ? arguments.getBoolean("KEY_REGULAR_PACK") : true;
                BaseBundle arguments2 = choosePhotoFragment.getArguments();
                // The image limit is 30 both when there are no arguments and when the key is
                // absent.
                int maxImages = arguments2 != null ? arguments2.getInt("key_max_images", 30) : 30;
                // Selector 2 becomes the controller's camera action, and ImageChangeHandler 0 and
                // 1 become its touch-start and touch-move handlers.
                ImagePickerController imagePickerController = new ImagePickerController(regularPack, maxImages, new ChoosePhotoProvider(choosePhotoFragment, 2), new DualArgHandler(13, choosePhotoFragment), new ImageChangeHandler(choosePhotoFragment, 0), new ImageChangeHandler(choosePhotoFragment, 1));
                return imagePickerController;
            default:
                ChoosePhotoMarker choosePhotoMarker3 = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(choosePhotoFragment, "this$0");
                // The permission code 1002 used below is what the fragment's permission result
                // handling receives.
                String[] strArr = {"android.permission.CAMERA"};
                Context context = choosePhotoFragment.getContext();
                // With no context, for example after the fragment is detached, the flow does
                // nothing and just returns Unit.
                if (context != null) {
                    // The result of hasPermissions decides the path. When it is true, the
                    // rationale or request path runs; when it is false, the camera is launched
                    // directly.
                    if (ViewUtils.hasPermissions(context, strArr)) {
                        if (choosePhotoFragment.shouldShowRequestPermissionRationale(strArr[0])) {
                            ClickAction clickAction = new ClickAction(choosePhotoFragment, strArr, 1002, 6);
                            // The constant 1 always picks the default case, so clickAction.invoke
                            // runs once either way.
                            switch (1) {
                                case 0:
                                    clickAction.invoke();
                                    break;
                                default:
                                    clickAction.invoke();
                                    break;
                            }
                        } else if (ViewUtils.hasRequestedPermissions(context, strArr)) {
                            ViewUtils.savePermissionRequested(context, strArr);
                            choosePhotoFragment.requestPermissions(strArr, 1002);
                        } else {
                            ChooseMultiPhotoLayoutManagerFactory chooseMultiPhotoLayoutManagerFactory = new ChooseMultiPhotoLayoutManagerFactory(14, context);
                            switch (1) {
                                case 0:
                                    chooseMultiPhotoLayoutManagerFactory.invoke();
                                    break;
                                default:
                                    chooseMultiPhotoLayoutManagerFactory.invoke();
                                    break;
                            }
                        }
                    } else {
                        // The constant 1 always selects the default case, so the fragment launches
                        // its camera and the case 0 code never runs.
                        switch (1) {
                            case 0:
                                ChooseVideoActivity chooseVideoActivity = (ChooseVideoActivity) (Object) choosePhotoFragment;
                                ChooseVideoCompanion chooseVideoCompanion = ChooseVideoActivity.Companion;
                                chooseVideoActivity.dispatchVideoCapture();
                                break;
                            default:
                                choosePhotoFragment.launchCamera();
                                break;
                        }
                    }
                }
                // Every path, including a missing context, returns Unit, because the Kotlin
                // function interface needs a value.
                return Unit.INSTANCE;
        }
    }
}
