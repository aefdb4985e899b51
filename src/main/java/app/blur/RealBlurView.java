/*
 * Keeps a small blurred copy of what the parent ViewGroup draws behind blurredView, and paints it
 * stretched back over the view. The constructor and updateSize go through resizeBitmap, which
 * turns on auto-update, allocates blurBitmap with its BlurSurfaceCanvas, sets blurEnabled and
 * renders a first frame with blurFrame. blurFrame draws the parent into the bitmap at the view's
 * offset and hands it to the BlurStrategy; draw scales the result up and adds overlayColor.
 * destroy unregisters preDrawListener, releases the strategy and disables both paths.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import listeners.PreDrawListener;

public final class RealBlurView implements BlurViewFacade {
    public Bitmap blurBitmap;
    /**
     * draw() returns false for any BlurSurfaceCanvas, which separates this offscreen surface from
     * real ones.
     */
    public BlurSurfaceCanvas blurCanvas;
    /**
     * Set once resizeBitmap allocates a bitmap and cleared by destroy; a later zero-size resize
     * leaves it as it was.
     */
    public boolean blurEnabled;
    public Drawable overlayDrawable;
    public final ViewGroup parent;
    public final View blurredView;
    public final int overlayColor;
    public float blurRadius = 16.0f;
    public final BlurStrategy blurStrategy;
    public final int[] parentLocation = new int[2];
    public final int[] targetLocation = new int[2];
    public final PreDrawListener preDrawListener = new PreDrawListener(2, this);

    public RealBlurView(View blurredView, ViewGroup parent, int overlayColor, BlurStrategy drawableBlurAdapter) {
        this.parent = parent;
        this.blurredView = blurredView;
        this.overlayColor = overlayColor;
        this.blurStrategy = drawableBlurAdapter;
        if (drawableBlurAdapter instanceof RenderNodeBlurStrategy) {
            ((RenderNodeBlurStrategy) drawableBlurAdapter).context = blurredView.getContext();
        }
        // A 0 measured size only marks the view as not drawing and allocates nothing.
        resizeBitmap(blurredView.getMeasuredWidth(), blurredView.getMeasuredHeight());
    }

    @Override // app.blur.BlurViewFacade
    public void updateSize() {
        resizeBitmap(this.blurredView.getMeasuredWidth(), this.blurredView.getMeasuredHeight());
    }

    @Override // app.blur.BlurViewFacade
    public boolean draw(Canvas canvas) {
        if (!this.blurEnabled) {
            return true;
        }
        // Nothing is drawn into an offscreen BlurSurfaceCanvas; the false result reports that to
        // the caller.
        if (canvas instanceof BlurSurfaceCanvas) {
            return false;
        }
        View view = this.blurredView;
        // Factors map bitmap pixels to view pixels: a 1080x720 view over a 192x128 bitmap gives
        // 5.625 on both axes.
        float height = view.getHeight() / ((float) this.blurBitmap.getHeight());
        float width = view.getWidth() / ((float) this.blurBitmap.getWidth());
        canvas.save();
        canvas.scale(width, height);
        this.blurStrategy.drawBlurred(canvas, this.blurBitmap);
        canvas.restore();
        int color = this.overlayColor;
        if (color != 0) {
            canvas.drawColor(color);
        }
        return true;
    }

    @Override // app.blur.BlurViewFacade
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        ViewTreeObserver viewTreeObserver = this.parent.getViewTreeObserver();
        PreDrawListener onPreDrawListener = this.preDrawListener;
        viewTreeObserver.removeOnPreDrawListener(onPreDrawListener);
        View blurredView = this.blurredView;
        blurredView.getViewTreeObserver().removeOnPreDrawListener(onPreDrawListener);
        if (enabled) {
            this.parent.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
            // The view's own observer is added only when it lives in a different window than the
            // parent.
            if (this.parent.getWindowId() != blurredView.getWindowId()) {
                blurredView.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
            }
        }
        return this;
    }

    public final void resizeBitmap(int width, int height) {
        setBlurAutoUpdate(true);
        BlurStrategy drawableBlurAdapter = this.blurStrategy;
        drawableBlurAdapter.prepare();
        int scaledHeight = (int) Math.ceil(height / 6.0f);
        View view = this.blurredView;
        if (scaledHeight == 0 || ((int) Math.ceil(width / 6.0f)) == 0) {
            view.setWillNotDraw(true);
            return;
        }
        view.setWillNotDraw(false);
        // Downscale by 6 and round the width up to a multiple of 64
        int scaledWidth = (int) Math.ceil(width / 6.0f);
        // Example: width 1080 gives ceil(180) = 180, remainder 52, so scaledWidth becomes 192; an
        // exact multiple such as 128 stays as it is.
        int remainder = scaledWidth % 64;
        if (remainder != 0) {
            scaledWidth = (scaledWidth - remainder) + 64;
        }
        // Height is divided by the real horizontal shrink so the aspect ratio holds: 1080/192 =
        // 5.625, and 720/5.625 = 128.
        this.blurBitmap = Bitmap.createBitmap(scaledWidth, (int) Math.ceil(height / (((float) width) / scaledWidth)), drawableBlurAdapter.getConfig());
        this.blurCanvas = new BlurSurfaceCanvas(this.blurBitmap);
        this.blurEnabled = true;
        blurFrame();
    }

    @Override // app.blur.BlurViewFacade
    public void destroy() {
        setBlurAutoUpdate(false);
        this.blurStrategy.destroy();
        this.blurEnabled = false;
    }

    public final void blurFrame() {
        if (this.blurEnabled) {
            Drawable overlayDrawable = this.overlayDrawable;
            if (overlayDrawable == null) {
                this.blurBitmap.eraseColor(0);
            } else {
                overlayDrawable.draw(this.blurCanvas);
            }
            this.blurCanvas.save();
            ViewGroup viewGroup = this.parent;
            int[] parentLocation = this.parentLocation;
            viewGroup.getLocationOnScreen(parentLocation);
            View view = this.blurredView;
            int[] targetLocation = this.targetLocation;
            view.getLocationOnScreen(targetLocation);
            // Position of the view relative to the parent on screen: parent at y 100 and view at y
            // 400 give offsetY 300.
            int offsetX = targetLocation[0] - parentLocation[0];
            int offsetY = targetLocation[1] - parentLocation[1];
            float height = view.getHeight() / ((float) this.blurBitmap.getHeight());
            float width = view.getWidth() / ((float) this.blurBitmap.getWidth());
            // Draw the parent into the downscaled bitmap, aligned with the blurred view
            this.blurCanvas.translate((-offsetX) / width, (-offsetY) / height);
            this.blurCanvas.scale(1.0f / width, 1.0f / height);
            viewGroup.draw(this.blurCanvas);
            this.blurCanvas.restore();
            this.blurBitmap = this.blurStrategy.blur(this.blurBitmap, this.blurRadius);
            this.blurStrategy.finish();
        }
    }
}
