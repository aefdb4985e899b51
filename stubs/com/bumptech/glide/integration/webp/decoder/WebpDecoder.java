/*
 * Stand-in for com.bumptech.glide.integration.webp.decoder.WebpDecoder of Glide's WebP integration (not served
 * here): steps through the frames of a WebpImage as a GifDecoder does (advance, getNextDelay, getNextFrame) and
 * composes each frame on the canvas as the WebP format says: a frame is alpha-blended over the canvas or replaces
 * its area, and a frame marked "dispose" leaves its area transparent for the next one.
 */
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.integration.webp.WebpFrame;
import com.bumptech.glide.integration.webp.WebpImage;

import java.nio.ByteBuffer;

public class WebpDecoder {
    private final GifDecoder.BitmapProvider bitmapProvider;
    private final WebpImage image;
    private final ByteBuffer rawData;
    private final int sampleSize;
    private final WebpFrameCacheStrategy cacheStrategy;
    private final int canvasWidth;
    private final int canvasHeight;
    private final Paint replacePaint = new Paint();
    private Bitmap canvasBitmap;
    private int framePointer = -1;
    private int composedIndex = -1;

    public WebpDecoder(GifDecoder.BitmapProvider provider, WebpImage webPImage, ByteBuffer rawData, int sampleSize,
                       WebpFrameCacheStrategy cacheStrategy) {
        this.bitmapProvider = provider;
        this.image = webPImage;
        this.rawData = rawData;
        this.sampleSize = Math.max(1, sampleSize);
        this.cacheStrategy = cacheStrategy;
        this.canvasWidth = Math.max(1, webPImage.getWidth() / this.sampleSize);
        this.canvasHeight = Math.max(1, webPImage.getHeight() / this.sampleSize);
        replacePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    public WebpImage getImage() {
        return image;
    }

    public int getFrameCount() {
        return image.getFrameCount();
    }

    public void advance() {
        if (image.getFrameCount() > 0) {
            framePointer = (framePointer + 1) % image.getFrameCount();
        }
    }

    /** Delay in ms of the current frame, 0 before the first advance(). */
    public int getNextDelay() {
        if (framePointer < 0 || image.getFrameCount() == 0) {
            return 0;
        }
        return image.getFrame(framePointer).getDurationMs();
    }

    /** The canvas after the current frame, in a bitmap from the provider; null before the first advance(). */
    public Bitmap getNextFrame() {
        if (framePointer < 0) {
            return null;
        }
        if (canvasBitmap == null || framePointer < composedIndex) {
            canvasBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
            composedIndex = -1;
        }
        Canvas canvas = new Canvas(canvasBitmap);
        while (composedIndex < framePointer) {
            if (composedIndex >= 0 && image.getFrame(composedIndex).shouldDisposeToBackgroundColor()) {
                canvas.save();
                canvas.clipRect(area(image.getFrame(composedIndex)));
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                canvas.restore();
            }
            composedIndex++;
            WebpFrame frame = image.getFrame(composedIndex);
            Rect area = area(frame);
            Bitmap picture = Bitmap.createBitmap(Math.max(1, area.width()), Math.max(1, area.height()), Bitmap.Config.ARGB_8888);
            frame.renderFrame(picture.getWidth(), picture.getHeight(), picture);
            canvas.drawBitmap(picture, null, area, frame.isBlendWithPreviousFrame() ? null : replacePaint);
            picture.recycle();
        }
        Bitmap result = bitmapProvider.obtain(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
        result.eraseColor(0);
        new Canvas(result).drawBitmap(canvasBitmap, 0f, 0f, null);
        return result;
    }

    private Rect area(WebpFrame frame) {
        int left = frame.getXOffest() / sampleSize;
        int top = frame.getYOffest() / sampleSize;
        return new Rect(left, top, left + frame.getWidth() / sampleSize, top + frame.getHeight() / sampleSize);
    }
}
