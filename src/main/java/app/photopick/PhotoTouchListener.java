/*
 * Handles touches on one photo cell in a list and turns a finished gesture into either a
 * long-press callback or a tap action. Each listener is bound to one adapter position and one
 * BackgroundTarget, which carries the view type, the image, the cell binding and the owning
 * adapter. Down and cancel events only toggle the pressed look. Up events do the real work: the
 * pending flag picks the long-press path or the tap path. Every event is then forwarded to a
 * GestureDetector built with this listener, so detection keeps running alongside the manual
 * handling.
 */
package app.photopick;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.Image;

import java.util.ArrayList;

import app.ui.background.BackgroundAdapter;
import app.background.BackgroundTarget;
import app.image.FileUtils;
import app.list.BaseListAdapter;

import ui.EditorGestureListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.imagepicker.ImagePickerController;

import app.background.BackgroundPicker;

import ui.binding.ShapeViewBinding;
import ui.binding.SquareImageTextBinding;

import utils.BitmapUtils;

import utils.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class PhotoTouchListener implements View.OnTouchListener {
    /**
     * Adapter position captured when the cell was bound; tap callbacks receive this value.
     */
    public final int position;
    public final GestureDetector gestureDetector;
    /**
     * When true at ACTION_UP, the gesture is handled as a long press. This class only reads and
     * clears the flag and never sets it to true.
     */
    public boolean pending;
    public final BackgroundTarget target;

    public PhotoTouchListener(Context context, int i, BackgroundTarget backgroundTarget) {
        this.position = i;
        this.target = backgroundTarget;
        // The gesture listener gets a reference to this object, so gesture callbacks can reach
        // pending and target.
        this.gestureDetector = new GestureDetector(context, new EditorGestureListener(2, this));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        // Action codes are the MotionEvent constants: 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is
        // ACTION_CANCEL. Any other action, such as a move, only reaches the gesture detector.
        if (action != 0) {
            if (action != 1) {
                if (action == 3) {
                    view.setPressed(false);
                }
            } else {
                view.setPressed(false);
                boolean wasPending = this.pending;
                BackgroundTarget target2 = this.target;
                if (wasPending) {
                    // A long press happened during this gesture
                    if (target2 != null) {
                        BackgroundTarget backgroundTarget = (BackgroundTarget) target2;
                        int type = backgroundTarget.type;
                        Image image = backgroundTarget.image;
                        BaseListAdapter adapter = backgroundTarget.adapter;
                        // Type 0 means the adapter is a BackgroundPicker; any other type means an
                        // ImagePickerController. If the type does not match the adapter's class,
                        // the cast fails with ClassCastException.
                        switch (type) {
                            case 0: {
                                BackgroundPicker backgroundAdapter = (BackgroundPicker) adapter;
                                // The long-press callback runs only if the adapter allows long
                                // clicks. It gets the touch coordinates the adapter stored, plus
                                // the image.
                                if (!backgroundAdapter.longClickEnabled) {
                                    break;
                                }
                                Function3 onLongClick = backgroundAdapter.onLongClick;
                                if (onLongClick != null) {
                                    onLongClick.invoke(backgroundAdapter.touchX, backgroundAdapter.touchY, image);
                                }
                                break;
                            }
                            default: {
                                ImagePickerController controller = (ImagePickerController) adapter;
                                if (!controller.longPressEnabled) {
                                    break;
                                }
                                // On the picker path, the long press calls the controller's
                                // onCameraClick with the stored coordinates and the image.
                                Function3 onLongClick = controller.onCameraClick;
                                if (onLongClick != null) {
                                    onLongClick.invoke(controller.touchX, controller.touchY, image);
                                }
                                break;
                            }
                        }
                    }
                    // Cleared after the long-press dispatch so that the next gesture starts out as
                    // a tap.
                    this.pending = false;
                } else if (target2 != null) {
                    BackgroundTarget backgroundTarget = (BackgroundTarget) target2;
                    int pos = this.position;
                    int type = backgroundTarget.type;
                    Image image = backgroundTarget.image;
                    ViewBinding binding = backgroundTarget.binding;
                    BaseListAdapter adapter = backgroundTarget.adapter;
                    switch (type) {
                        case 0: {
                            BackgroundPicker backgroundAdapter = (BackgroundPicker) adapter;
                            System.currentTimeMillis();
                            ShapeViewBinding shapeBinding = (ShapeViewBinding) binding;
                            String path = image.getPath();
                            // Only paths that FileUtils accepts as images reach the click
                            // callback; any other path shows the invalid-photo message.
                            if (FileUtils.isImageFile(path)) {
                                Function2 onImageClick = backgroundAdapter.onImageClick;
                                if (onImageClick != null) {
                                    onImageClick.invoke(pos, image);
                                }
                                break;
                            }
                            Context context = shapeBinding.rootView.getContext();
                            BitmapUtils.showMessage(context, R.string.error_photo_invalid_message);
                            break;
                        }
                        default: {
                            ImagePickerController controller = (ImagePickerController) adapter;
                            System.currentTimeMillis();
                            SquareImageTextBinding itemBinding = (SquareImageTextBinding) binding;
                            String path = image.getPath();
                            // The tap is accepted only if the path is an image and is not already
                            // in selectedSet. Otherwise the invalid-photo message below is shown,
                            // so an image already in that set also gets this message.
                            if (FileUtils.isImageFile(path) && !controller.selectedSet.contains(image.getPath())) {
                                ArrayList selectedImages = controller.selectedImages;
                                boolean toggleSelection = controller.multiSelect;
                                Function2 onImageClick = controller.onImageLongClick;
                                // Single-select mode appends the image again on every tap and
                                // raises its count. For example, a count of 0 becomes 1 and the
                                // badge shows "1". If canSelectMore refuses, nothing changes and
                                // no callback runs.
                                if (!toggleSelection) {
                                    Context context = itemBinding.root.getContext();
                                    if (!controller.canSelectMore(context)) {
                                        break;
                                    }
                                    selectedImages.add(image);
                                    image.setCount(image.getCount() + 1);
                                    View border = itemBinding.viewSelectedBorder;
                                    ViewUtils.show(border);
                                    TextView textCount = itemBinding.textCount;
                                    ViewUtils.show(textCount);
                                    textCount.setText(String.valueOf(image.getCount()));
                                    if (onImageClick == null) {
                                        break;
                                    }
                                } else if (!controller.hideCheckbox) {
                                    int indexOf = selectedImages.indexOf(image);
                                    if (indexOf == -1) {
                                        Context context = itemBinding.root.getContext();
                                        if (controller.canSelectMore(context)) {
                                            selectedImages.add(image);
                                            itemBinding.selectionView.setSelected(true);
                                        }
                                    } else {
                                        selectedImages.remove(indexOf);
                                        itemBinding.selectionView.setSelected(false);
                                    }
                                    if (onImageClick == null) {
                                        break;
                                    }
                                } else if (onImageClick == null) {
                                    break;
                                }
                                // Reached from all three branches once the callback is non-null;
                                // it receives this listener's position and the image.
                                onImageClick.invoke(pos, image);
                                break;
                            }
                            Context context = itemBinding.root.getContext();
                            BitmapUtils.showMessage(context, R.string.error_photo_invalid_message);
                            break;
                        }
                    }
                }
            }
        } else {
            view.setPressed(true);
        }
        // Every event, including the handled down and up events, goes to the detector; its result
        // becomes this listener's return value.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
