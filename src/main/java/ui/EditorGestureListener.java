/*
 * Gesture callbacks shared by several editor views, where kind picks both the behaviour and the
 * type that target is cast to: 0 a PhotoEditImageView, 1 a ZoomableSquareImageView, 2 a
 * PhotoTouchListener and 3 a StickerView. A GestureDetector calls these methods, and each handled
 * case casts target, acts on that view or on its owner's listener, and consumes the event. Any
 * callback a kind does not handle falls back to the SimpleOnGestureListener default. If kind and
 * target do not match, the first handled gesture fails with a ClassCastException.
 */
package ui;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.ui.custom_view.PhotoEditImageView;
import com.ixdatro.stickermaker.ui.custom_view.touchview.ZoomableSquareImageView;
import com.xiaopo.flying.sticker.StickerView;

import app.list.ActivityHolder;
import app.list.BaseListAdapter;

import com.ixdatro.stickermaker.ui.custom_view.DisplayType;

import kotlin.jvm.functions.Function3;

import app.photopick.PhotoTouchListener;

import app.ui.imagepicker.ImagePickerController;

import kotlin.jvm.internal.Intrinsics;

import com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener;
import com.xiaopo.flying.sticker.StickerEditMode;

import sticker.text.StickerBase;
import sticker.text.TextEditable;

import ui.binding.ShapeViewBinding;
import ui.binding.SquareImageTextBinding;

import app.background.BackgroundPicker;
import app.background.BackgroundTarget;

import androidx.viewbinding.ViewBinding;

import com.ixdatro.stickermaker.ui.custom_view.OnPhotoEditListener;


import app.image.MatrixUtils;

public final class EditorGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Fixed at construction; it selects the branch in every callback and must match the runtime
     * type of target.
     */
    public final int kind;
    /**
     * Never replaced; it is only cast and changed through its own fields.
     */
    public final Object target;

    public EditorGestureListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "e");
                ((PhotoEditImageView) obj).getOnPhotoEditListener();
                // Single taps on the photo view are consumed without changing the image.
                return true;
            case 3:
                Intrinsics.checkNotNullParameter(e, "e");
                StickerView stickerView = (StickerView) obj;
                StickerBase sticker = stickerView.getHandlingSticker();
                if (sticker != null) {
                    // Only a repeat tap on the sticker that is already selected counts as a tap on
                    // the selection; a tap on a different sticker skips this block.
                    if (Intrinsics.areEqual(stickerView.lastSelectedSticker, sticker)) {
                        StickerEditMode stickerEditMode = stickerView.editMode;
                        // While the sticker is being filtered or its text edited, the repeat tap
                        // is swallowed so onSelectedStickerTapped does not run mid-edit.
                        if (stickerEditMode == StickerEditMode.FILTER || stickerEditMode == StickerEditMode.EDIT_TEXT) {
                            return true;
                        }
                        stickerView.onSelectedStickerTapped();
                    }
                    OnStickerOperationListener onStickerOperationListener = stickerView.getOnStickerOperationListener();
                }
                return true;
            default:
                return super.onSingleTapConfirmed(e);
        }
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "e");
                PhotoEditImageView photoView = (PhotoEditImageView) obj;
                // Rotation and scale are read before the resets below, which discard the current
                // transform.
                float rotation = MatrixUtils.getRotationAngle(photoView.transformMatrix);
                float scale = MatrixUtils.getScale(photoView.transformMatrix);
                PointF center = photoView.imageCenter;
                // imageCenter is reused and filled in place with the image's current center, which
                // also has to happen before the matrices are reset.
                photoView.computeImageCenter(center);
                photoView.getImageMatrix().reset();
                photoView.transformMatrix.reset();
                DisplayType displayType = photoView.displayType;
                // Switch between fill and fit when the image still sits unrotated and centered at the mode's scale,
                // otherwise reset it to the current mode.
                if (displayType == DisplayType.FILL) {
                    // Example: a 1080x1920 view with the image unrotated, its scale equal to
                    // fillScale and its center at (545, 962) gives offsets of 5 and 2, both under
                    // the 10 px tolerance, so the image switches to fit; any pan, zoom or rotation
                    // instead snaps it back to fill. Scales are compared exactly.
                    if (rotation == 0.0f && scale == photoView.fillScale
                            && Math.abs(center.x - photoView.getWidth() / 2.0f) < 10.0f
                            && Math.abs(center.y - photoView.getHeight() / 2.0f) < 10.0f) {
                        photoView.fitImage();
                    } else {
                        photoView.fillImage();
                    }
                } else if (displayType == DisplayType.FIT) {
                    // Mirror of the fill case: a moved, zoomed or rotated image is fitted again,
                    // and only an untouched fitted image switches to fill.
                    if (rotation != 0.0f || scale != photoView.fitScale
                            || !(Math.abs(center.x - photoView.getWidth() / 2.0f) < 10.0f)
                            || !(Math.abs(center.y - photoView.getHeight() / 2.0f) < 10.0f)) {
                        photoView.fitImage();
                    } else {
                        photoView.fillImage();
                    }
                }
                // Applies whichever transform fitImage or fillImage set up after the reset.
                photoView.applyTransform();
                OnPhotoEditListener onPhotoEditListener = photoView.getOnPhotoEditListener();
                // When set, the listener must be an EditorStaticStickerActivity; its
                // hasTextSticker flag is set after every double-tap reset.
                if (onPhotoEditListener != null) {
                    ((EditorStaticStickerActivity) onPhotoEditListener).hasTextSticker = true;
                }
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(e, "e");
                ((ZoomableSquareImageView) obj).handleDoubleTap();
                // Zoom handling is left entirely to the square image view.
                return true;
            case 3:
                Intrinsics.checkNotNullParameter(e, "e");
                StickerView stickerView = (StickerView) obj;
                StickerBase sticker = stickerView.getHandlingSticker();
                if (sticker != null) {
                    OnStickerOperationListener onStickerOperationListener = stickerView.getOnStickerOperationListener();
                    // Double-tapping a sticker that implements TextEditable opens the text editor
                    // through the listener, which must be an ActivityHolder; other stickers only
                    // consume the tap.
                    if (onStickerOperationListener != null && (sticker instanceof TextEditable)) {
                        ((ActivityHolder) onStickerOperationListener).activity.openTextEditor(false);
                    }
                }
                return true;
            default:
                return super.onDoubleTap(e);
        }
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Kind 2 reports every down event as handled, while the default returns false; other kinds
        // keep the default.
        if (this.kind == 2) {
            Intrinsics.checkNotNullParameter(e, "e");
            return true;
        }
        return super.onDown(e);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(e, "e");
                PhotoTouchListener photoTouchListener = (PhotoTouchListener) obj;
                // pending is set before any check, so it becomes true even when there is no target
                // or long press is disabled.
                photoTouchListener.pending = true;
                BackgroundTarget touchTarget = photoTouchListener.target;
                if (touchTarget != null) {
                    BackgroundTarget backgroundTarget = touchTarget;
                    Image image = backgroundTarget.image;
                    ViewBinding binding = backgroundTarget.binding;
                    BaseListAdapter adapter = backgroundTarget.adapter;
                    // Report the center of the pressed item on screen together with its image.
                    switch (backgroundTarget.type) {
                        // Type 0 items come from a BackgroundPicker with a ShapeViewBinding; every
                        // other type is treated as an ImagePickerController with a
                        // SquareImageTextBinding.
                        case 0: {
                            BackgroundPicker listAdapter = (BackgroundPicker) adapter;
                            // When long press is disabled, the stored touch point stays unchanged
                            // and no callback runs.
                            if (!listAdapter.longPressEnabled) {
                                break;
                            }
                            ShapeViewBinding shapeBinding = (ShapeViewBinding) binding;
                            // The adapter's own array is reused for each press and overwritten
                            // with the item's top-left screen position.
                            int[] location = listAdapter.location;
                            shapeBinding.getRoot().getLocationOnScreen(location);
                            int left = location[0];
                            View itemView = shapeBinding.getRoot();
                            // Example: an item at (100, 400) on screen that is 201 by 300 pixels
                            // gives touchX 100 + 100 = 200 after integer division, and touchY 400
                            // + 150 = 550.
                            listAdapter.touchX = itemView.getWidth() / 2 + left;
                            listAdapter.touchY = itemView.getHeight() / 2 + location[1];
                            Function3 onLongPressListener = listAdapter.onLongPressListener;
                            if (onLongPressListener != null) {
                                // The callback is optional and receives the same coordinates that
                                // were just stored on the adapter.
                                onLongPressListener.invoke(listAdapter.touchX, listAdapter.touchY, image);
                            }
                            break;
                        }
                        default: {
                            ImagePickerController pickerAdapter = (ImagePickerController) adapter;
                            if (!pickerAdapter.longPressEnabled) {
                                break;
                            }
                            SquareImageTextBinding squareBinding = (SquareImageTextBinding) binding;
                            int[] location = pickerAdapter.location;
                            squareBinding.getRoot().getLocationOnScreen(location);
                            int left = location[0];
                            View itemView = squareBinding.getRoot();
                            // Same center calculation as the background branch, stored on the
                            // picker adapter.
                            pickerAdapter.touchX = itemView.getWidth() / 2 + left;
                            pickerAdapter.touchY = itemView.getHeight() / 2 + location[1];
                            Function3 onLongPressListener = pickerAdapter.onLongPressListener;
                            if (onLongPressListener != null) {
                                onLongPressListener.invoke(pickerAdapter.touchX, pickerAdapter.touchY, image);
                            }
                            break;
                        }
                    }
                }
                return;
            default:
                super.onLongPress(e);
                return;
        }
    }
}
