/*
 * Stand-in for com.bumptech.glide.integration.webp.WebpFrame of Glide's WebP integration (not served here): one
 * frame of a WebpImage, its place on the canvas, duration and blend / dispose flags, and its picture as a still
 * WebP file that the platform's BitmapFactory decodes.
 */
package com.bumptech.glide.integration.webp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;

public class WebpFrame {
    private final int xOffset;
    private final int yOffset;
    private final int width;
    private final int height;
    private final int durationMs;
    private final boolean blendWithPreviousFrame;
    private final boolean disposeToBackgroundColor;
    private final byte[] data;

    WebpFrame(int xOffset, int yOffset, int width, int height, int durationMs, boolean blendWithPreviousFrame,
              boolean disposeToBackgroundColor, byte[] data) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.blendWithPreviousFrame = blendWithPreviousFrame;
        this.disposeToBackgroundColor = disposeToBackgroundColor;
        this.data = data;
    }

    public int getXOffest() {
        return xOffset;
    }

    public int getYOffest() {
        return yOffset;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDurationMs() {
        return durationMs;
    }

    public boolean isBlendWithPreviousFrame() {
        return blendWithPreviousFrame;
    }

    public boolean shouldDisposeToBackgroundColor() {
        return disposeToBackgroundColor;
    }

    /** Decodes the frame and draws it, scaled to width x height, at the top left of the bitmap. */
    public void renderFrame(int width, int height, Bitmap bitmap) {
        Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (picture == null) {
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(picture, null, new Rect(0, 0, width, height), null);
        picture.recycle();
    }
}
