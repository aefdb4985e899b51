/*
 * Stand-in for pl.droidsonroids.gif.GifDrawable of android-gif-drawable, whose decoder is an Android-only native
 * library that cannot load on the JVM (Robolectric). The GIF is decoded in Java by Glide's GIF decoder
 * (com.bumptech.glide:gifdecoder, already on the class path) and played by its frames' delays, looping. Only the
 * members the app calls; positions are milliseconds from the start of the animation.
 */
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

public class GifDrawable extends Drawable implements Animatable {
    private final StandardGifDecoder decoder;
    private final int[] frameStarts;
    private final int duration;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    private Bitmap frame;
    private int frameIndex = -1;
    private boolean running = true;
    /** Playback time base: the uptime at which position 0 was (running), or the position held (stopped). */
    private long base;
    private final Runnable nextFrame = this::invalidateSelf;

    public GifDrawable(File file) throws IOException {
        byte[] data = Files.readAllBytes(file.toPath());
        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        if (header.getStatus() != StandardGifDecoder.STATUS_OK || header.getNumFrames() <= 0) {
            throw new IOException("Not a readable GIF: " + file);
        }
        decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()), header, ByteBuffer.wrap(data));
        decoder.setDefaultBitmapConfig(Bitmap.Config.ARGB_8888);
        frameStarts = new int[decoder.getFrameCount()];
        int total = 0;
        for (int i = 0; i < frameStarts.length; i++) {
            frameStarts[i] = total;
            total += decoder.getDelay(i);
        }
        duration = total;
        base = SystemClock.uptimeMillis();
        seekFrame(0);
        if (frame == null) {
            throw new IOException("Not a readable GIF: " + file);
        }
    }

    public int getDuration() {
        return duration;
    }

    public int getNumberOfFrames() {
        return frameStarts.length;
    }

    /** Bytes of one ARGB_8888 frame. */
    public int getFrameByteCount() {
        return decoder.getWidth() * decoder.getHeight() * 4;
    }

    public synchronized int getCurrentPosition() {
        long position = running ? SystemClock.uptimeMillis() - base : base;
        // This stub repeats playback forever, whatever loop count the GIF declares; the library
        // stops once a finite loop count is used up.
        return duration > 0 ? (int) (position % duration) : 0;
    }

    public synchronized void seekTo(int position) {
        // This stub clamps a negative position to 0, where the library throws
        // IllegalArgumentException.
        int target = Math.max(0, Math.min(position, duration));
        base = running ? SystemClock.uptimeMillis() - target : target;
        seekFrame(frameAt(target));
        invalidateSelf();
    }

    /** Seeks as seekTo does and returns a copy of the frame shown there. */
    public synchronized Bitmap seekToPositionAndGet(int position) {
        seekTo(position);
        return frame.copy(Bitmap.Config.ARGB_8888, true);
    }

    @Override
    public synchronized void start() {
        if (!running) {
            base = SystemClock.uptimeMillis() - base;
            running = true;
            invalidateSelf();
        }
    }

    @Override
    public synchronized void stop() {
        if (running) {
            base = getCurrentPosition();
            running = false;
            unscheduleSelf(nextFrame);
        }
    }

    @Override
    public synchronized boolean isRunning() {
        return running;
    }

    @Override
    public int getIntrinsicWidth() {
        return decoder.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return decoder.getHeight();
    }

    @Override
    public synchronized void draw(Canvas canvas) {
        int position = getCurrentPosition();
        seekFrame(frameAt(position));
        canvas.drawBitmap(frame, null, getBounds(), paint);
        if (running && frameStarts.length > 1) {
            int next = frameIndex + 1 < frameStarts.length ? frameStarts[frameIndex + 1] : duration;
            scheduleSelf(nextFrame, SystemClock.uptimeMillis() + Math.max(1, next - position));
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** The frame shown at the position: the last one starting at or before it. */
    private int frameAt(int position) {
        int index = 0;
        while (index + 1 < frameStarts.length && frameStarts[index + 1] <= position) {
            index++;
        }
        return index;
    }

    /** Decodes up to the frame; each frame is drawn over the ones before it, so going back starts over. */
    private void seekFrame(int index) {
        if (index == frameIndex) {
            return;
        }
        if (index < frameIndex) {
            decoder.resetFrameIndex();
            frameIndex = -1;
        }
        while (frameIndex < index) {
            decoder.advance();
            Bitmap next = decoder.getNextFrame();
            frameIndex++;
            if (next != null) {
                frame = next;
            }
        }
    }
}
