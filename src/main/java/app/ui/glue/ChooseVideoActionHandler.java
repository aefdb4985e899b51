/*
 * Packs several ChooseVideoActivity actions into one no-argument Kotlin function object, with the
 * action picked by the id given at construction. Ids 0 and 1 build and return the album and
 * image-list adapters, and id 2 closes the activity. Any other id runs the camera path: check the
 * camera permission, ask for it or explain it as needed, and start video capture once it is held.
 * The image-list adapter is itself given a handler of this class with id 3, so that adapter
 * triggers the camera path.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.ChooseVideoActivity;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChoosePhotoFragment;

import stickercategory.ClickAction;
import app.ads.DualArgHandler;
import utils.ViewUtils;
import app.ads.resume.ChooseMultiPhotoLayoutManagerFactory;
import choosephoto.ChoosePhotoMarker;
import app.ui.imagepicker.AlbumAdapter;
import app.video.ImageListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseVideoActionHandler implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 are explicit, and every other value falls to the
     * camera path.
     */
    public final int actionId;
    public final ChooseVideoActivity activity;

    public ChooseVideoActionHandler(ChooseVideoActivity chooseVideoActivity, int i) {
        this.actionId = i;
        this.activity = chooseVideoActivity;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        ChooseVideoActivity activity = this.activity;
        switch (actionId) {
            case 0:
                {
                    ChooseVideoCompanion companion = ChooseVideoActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    return new AlbumAdapter(new ChooseVideoCallback(activity, 3));
                }
            case 1:
                {
                    ChooseVideoCompanion companion = ChooseVideoActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The first callback is this handler with id 3, which lands in the default
                    // branch and so runs the camera permission check.
                    return new ImageListAdapter(new ChooseVideoActionHandler(activity, 3), new DualArgHandler(3, activity));
                }
            case 2:
                {
                    ChooseVideoCompanion companion = ChooseVideoActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.finish();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ChooseVideoCompanion companion = ChooseVideoActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    String[] permissions = {"android.permission.CAMERA"};
                    // One of the three routes below runs only when the permission is missing; with
                    // it granted, capture starts at once.
                    if (ViewUtils.isPermissionMissing(activity, permissions)) {
                        // The system asks for a rationale here, so the rationale action gets the
                        // permission list and the same request code 1002 used for the direct
                        // request.
                        if (activity.shouldShowRequestPermissionRationale(permissions[0])) {
                            ClickAction rationaleAction = new ClickAction(activity, permissions, 1002, 7);
                            switch (0) {
                                case 0:
                                    {
                                        rationaleAction.invoke();
                                        break;
                                    }
                                default:
                                    {
                                        rationaleAction.invoke();
                                        break;
                                    }
                            }
                        } else if (ViewUtils.isFirstPermissionRequest(activity, permissions)) {
                            // The permission is marked as requested before the system request is
                            // made, and the result comes back to the activity tagged with 1002.
                            ViewUtils.markPermissionRequested(activity, permissions);
                            activity.requestPermissions(permissions, 1002);
                        } else {
                            // Reached when the permission is missing, no rationale is wanted and
                            // it was requested before; no system request is made here, and a
                            // separate action object built with 15 runs instead.
                            ChooseMultiPhotoLayoutManagerFactory clickAction = new ChooseMultiPhotoLayoutManagerFactory(15, activity);
                            switch (0) {
                                case 0:
                                    {
                                        clickAction.invoke();
                                        break;
                                    }
                                default:
                                    {
                                        clickAction.invoke();
                                        break;
                                    }
                            }
                        }
                    } else {
                        switch (0) {
                            case 0:
                                // The permission is held, so video capture starts directly.
                                activity.dispatchVideoCapture();
                                break;
                            default:
                                {
                                    ChoosePhotoFragment fragment = (ChoosePhotoFragment) (Object) activity;
                                    ChoosePhotoMarker fragmentCompanion = ChoosePhotoFragment.Companion;
                                    fragment.launchCamera();
                                    break;
                                }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
