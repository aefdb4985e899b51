/*
 * Keeps a full-size inner image view in matrix scale mode inside a frame measured square from its
 * width, and owns the matrix that view uses. fitImage rebuilds that matrix from scratch. It runs
 * when a drawable is set, when the size changes and from handleDoubleTap. Drags post translations
 * and pinches post scales onto the same matrix, each followed by applyMatrix, so the inner view
 * shows the updated matrix.
 */
package com.ixdatro.stickermaker.ui.custom_view.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import ui.EditorGestureListener;

/**
 * A square frame around an image that can be panned and pinch-zoomed. transformationMatrix maps
 * the image onto the frame; the exporter reads it to place each frame the way the preview shows
 * it. A double tap puts the image back to fit the square.
 */
public final class ZoomableSquareImageView extends FrameLayout {
    public final AppCompatImageView imageView;
    public final Matrix transformationMatrix = new Matrix();
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleGestureDetector;
    public float lastX;
    public float lastY;

    public ZoomableSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.imageView = new AppCompatImageView(context) {
            @Override
            public void setImageDrawable(Drawable drawable) {
                super.setImageDrawable(drawable);
                // Every new drawable is refitted, dropping any pan or zoom given to the previous
                // one.
                fitImage();
            }
        };
        this.imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(this.imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.gestureDetector = new GestureDetector(context, new EditorGestureListener(1, this));
        this.scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the pinch focus keeps the image point under the fingers in place.
                transformationMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width decides the size: the view is always square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change also refits, so earlier pan and zoom are lost.
        fitImage();
    }

    /** Scales the image to fit inside the square, centred. */
    public final void fitImage() {
        Drawable drawable = this.imageView.getDrawable();
        // The matrix is reset first: with no drawable, a drawable with no size or a zero width, it
        // stays the identity.
        this.transformationMatrix.reset();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0 && getWidth() > 0) {
            // Fitting uses the smaller ratio: a 600x400 image in a 300 px square scales by
            // min(0.5, 0.75) = 0.5 to 300x200, then moves down (300 - 200) / 2 = 50 px to be
            // centred.
            float scale = Math.min(getWidth() / (float) drawable.getIntrinsicWidth(), getHeight() / (float) drawable.getIntrinsicHeight());
            this.transformationMatrix.setScale(scale, scale);
            this.transformationMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2.0f, (getHeight() - drawable.getIntrinsicHeight() * scale) / 2.0f);
        }
        applyMatrix();
    }

    public final void handleDoubleTap() {
        fitImage();
    }

    public final void applyMatrix() {
        this.imageView.setImageMatrix(this.transformationMatrix);
        this.imageView.invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        this.scaleGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = event.getX();
                this.lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // One finger pans, and moves during a pinch are left to the scale detector. lastX
                // and lastY still follow the finger, so the next pan does not jump.
                if (event.getPointerCount() == 1 && !this.scaleGestureDetector.isInProgress()) {
                    this.transformationMatrix.postTranslate(event.getX() - this.lastX, event.getY() - this.lastY);
                    applyMatrix();
                }
                this.lastX = event.getX();
                this.lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When pointer 0 lifts, tracking goes on from pointer 1, otherwise from pointer 0,
                // so the finger left down does not cause a jump.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                this.lastX = event.getX(remaining);
                this.lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true;
    }
}
