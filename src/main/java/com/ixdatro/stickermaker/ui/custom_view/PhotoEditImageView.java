package com.ixdatro.stickermaker.ui.custom_view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import ui.EditorGestureListener;

/**
 * The photo under the editor's sticker layer. The image is placed by a matrix: fit or fill on
 * load, then moved by dragging, zoomed by pinching, and flipped or rotated by the editor's tools.
 * A double tap switches between fit and fill.
 */
public final class PhotoEditImageView extends AppCompatImageView {
    /** The matrix set on the view; the tools post their flips and rotations to it. */
    public final Matrix bitmapMatrix = new Matrix();
    /** Scale and rotation the user gave the image on top of its placement. */
    public final Matrix transformMatrix = new Matrix();
    public final PointF center = new PointF();
    public final PointF imageCenter = new PointF();
    public DisplayType displayType = DisplayType.FIT;
    public float fitScale = 1.0f;
    public float fillScale = 1.0f;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public OnPhotoEditListener onPhotoEditListener;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleGestureDetector;
    public float lastX;
    public float lastY;

    public PhotoEditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the MATRIX scale type honours setImageMatrix. Other scale types would replace the
        // matrix on every layout.
        setScaleType(ScaleType.MATRIX);
        this.gestureDetector = new GestureDetector(context, new EditorGestureListener(0, this));
        this.scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // transformMatrix keeps only the scale, so it scales about its origin.
                // bitmapMatrix scales about the fingers' focus so the point under them stays put.
                transformMatrix.postScale(factor, factor);
                bitmapMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyTransform();
                notifyEdited();
                return true;
            }
        });
    }

    public final OnPhotoEditListener getOnPhotoEditListener() {
        return this.onPhotoEditListener;
    }

    public final void setOnPhotoEditListener(OnPhotoEditListener onPhotoEditListener) {
        this.onPhotoEditListener = onPhotoEditListener;
    }

    @Override
    public final void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image starts unflipped. Without a size yet, onSizeChanged places it later.
        this.flipHorizontal = false;
        this.flipVertical = false;
        if (getWidth() > 0 && getHeight() > 0) {
            placeImage();
        }
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeImage();
    }

    /** Places a new image (or the image in a resized view) the current way. */
    public final void placeImage() {
        // Both matrices are rebuilt, so a resize discards drag and zoom. Flips survive through the
        // flags that centerAt applies again.
        this.bitmapMatrix.reset();
        this.transformMatrix.reset();
        if (this.displayType == DisplayType.FILL) {
            fillImage();
        } else {
            fitImage();
        }
        applyTransform();
    }

    /** Works out both scales for the current image and view; false when either has no size. */
    public final boolean computeScales() {
        Drawable drawable = getDrawable();
        // Guards the divisions below. A colour drawable reports an intrinsic size of -1.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float scaleX = getWidth() / (float) drawable.getIntrinsicWidth();
        float scaleY = getHeight() / (float) drawable.getIntrinsicHeight();
        // Example: a 1000x500 view with a 2000x2000 image gives scaleX 0.5 and scaleY 0.25, so
        // fitScale is 0.25 and fillScale is 0.5.
        this.fitScale = Math.min(scaleX, scaleY);
        this.fillScale = Math.max(scaleX, scaleY);
        return true;
    }

    public final void fitImage() {
        this.displayType = DisplayType.FIT;
        if (computeScales()) {
            // centerAt reads the drawable without a null check, so it runs only after
            // computeScales succeeded.
            centerAt(this.fitScale);
        }
    }

    public final void fillImage() {
        this.displayType = DisplayType.FILL;
        if (computeScales()) {
            centerAt(this.fillScale);
        }
    }

    /** Scales the image about its own centre and puts that centre in the middle of the view. */
    public final void centerAt(float scale) {
        Drawable drawable = getDrawable();
        this.transformMatrix.setScale(scale, scale);
        this.bitmapMatrix.setScale(scale, scale);
        // Centres the scaled image. With a 1000 px wide view and a 2000 px image at 0.25 (500 px),
        // the x offset is 250.
        this.bitmapMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2.0f, (getHeight() - drawable.getIntrinsicHeight() * scale) / 2.0f);
        if (this.flipHorizontal) {
            // Flips about the view centre, which now matches the image centre, so the image
            // mirrors in place.
            this.bitmapMatrix.postScale(-1.0f, 1.0f, getWidth() / 2.0f, getHeight() / 2.0f);
        }
        if (this.flipVertical) {
            this.bitmapMatrix.postScale(1.0f, -1.0f, getWidth() / 2.0f, getHeight() / 2.0f);
        }
    }

    public final void applyTransform() {
        setImageMatrix(this.bitmapMatrix);
        invalidate();
    }

    /** Writes into out where the image's centre now is on the view. */
    public final void getImageCenter(PointF out) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            out.set(getWidth() / 2.0f, getHeight() / 2.0f);
            return;
        }
        // Maps the drawable's own centre through the current matrix, so drags, zooms and flips are
        // included.
        float[] point = {drawable.getIntrinsicWidth() / 2.0f, drawable.getIntrinsicHeight() / 2.0f};
        this.bitmapMatrix.mapPoints(point);
        out.set(point[0], point[1]);
    }

    public final void computeImageCenter(PointF out) {
        getImageCenter(out);
    }

    public final void notifyEdited() {
        Object listener = this.onPhotoEditListener;
        if (listener instanceof com.ixdatro.stickermaker.activity.EditorStaticStickerActivity) {
            ((com.ixdatro.stickermaker.activity.EditorStaticStickerActivity) listener).hasTextSticker = true;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Without an image the touch is not consumed and reaches the views beneath.
        if (getDrawable() == null) {
            return false;
        }
        // Both detectors see every event, including the ones the switch below also handles.
        this.gestureDetector.onTouchEvent(event);
        this.scaleGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = event.getX();
                this.lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // One finger drags; a pinch is left to the scale detector.
                if (event.getPointerCount() == 1 && !this.scaleGestureDetector.isInProgress()) {
                    this.bitmapMatrix.postTranslate(event.getX() - this.lastX, event.getY() - this.lastY);
                    applyTransform();
                    notifyEdited();
                }
                // The anchor is updated even during a pinch, so a drag that follows starts without
                // a jump.
                this.lastX = event.getX();
                this.lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of two fingers lifts, the other becomes the drag anchor. Otherwise the
                // next move would jump by the distance between the fingers.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                this.lastX = event.getX(remaining);
                this.lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // The whole gesture is consumed so later MOVE and POINTER_UP events arrive here.
        return true;
    }
}
