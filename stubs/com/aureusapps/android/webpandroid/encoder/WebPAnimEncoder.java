/*
 * Stand-in for com.aureusapps.android.webpandroid.encoder.WebPAnimEncoder of the webp-android library, whose
 * native encoder cannot run here. It does the same work in Java: every added frame is encoded as a still WebP
 * with Bitmap.compress, and assemble() writes an animated WebP (RIFF "WEBP" with VP8X, ANIM and one ANMF chunk
 * per frame) in which each frame lasts until the next frame's timestamp, the last one until the given end time.
 */
package com.aureusapps.android.webpandroid.encoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import com.quasanix.android.webpandroid.encoder.WebPPreset;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class WebPAnimEncoder {
    private final int width;
    private final int height;
    private final WebPAnimEncoderOptions options;
    private WebPConfig config;
    private final List<byte[]> frames = new ArrayList<>();
    private final List<Long> timestamps = new ArrayList<>();
    private final List<int[]> sizes = new ArrayList<>();
    private boolean hasAlpha;

    public WebPAnimEncoder(int width, int height, WebPAnimEncoderOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    /**
     * This stub ignores the preset and keeps only the config's lossless and quality fields, which
     * addFrame reads. The library's encoder applies both the preset and the config to its native
     * WebP encoding settings.
     */
    public void configure(WebPConfig config, WebPPreset preset) {
        this.config = config;
    }

    /** Encodes the bitmap now (it may be redrawn by the caller afterwards); timestamp in milliseconds. */
    public void addFrame(long timestamp, Bitmap bitmap) {
        Bitmap frame = bitmap;
        if (bitmap.getWidth() > width || bitmap.getHeight() > height) {
            frame = Bitmap.createScaledBitmap(bitmap, Math.min(width, bitmap.getWidth()), Math.min(height, bitmap.getHeight()), true);
        }
        boolean lossless = config != null && config.lossless != null && config.lossless == 1;
        int quality = config != null && config.quality != null ? Math.round(Math.max(0f, Math.min(100f, config.quality))) : 75;
        Bitmap.CompressFormat format;
        if (Build.VERSION.SDK_INT >= 30) {
            format = lossless ? Bitmap.CompressFormat.WEBP_LOSSLESS : Bitmap.CompressFormat.WEBP_LOSSY;
        } else {
            format = Bitmap.CompressFormat.WEBP;
            if (lossless) {
                quality = 100;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(format, quality, out);
        byte[] still = out.toByteArray();
        byte[] data = imageChunks(still);
        if (data == null) {
            throw new IllegalStateException("Bitmap could not be encoded as WebP");
        }
        if (frame.hasAlpha()) {
            hasAlpha = true;
        }
        frames.add(data);
        timestamps.add(timestamp);
        sizes.add(new int[]{frame.getWidth(), frame.getHeight()});
    }

    /** Writes the animation to the uri; lastTimestamp is the end time of the last frame. */
    public void assemble(Context context, long lastTimestamp, Uri uri) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // VP8X: animation flag (and alpha when a frame has it), canvas size
        byte[] vp8x = new byte[10];
        vp8x[0] = (byte) (0x02 | (hasAlpha ? 0x10 : 0));
        put24(vp8x, 4, width - 1);
        put24(vp8x, 7, height - 1);
        writeChunk(body, "VP8X", vp8x);
        // ANIM: background colour in B, G, R, A byte order, then the loop count
        WebPMuxAnimParams params = options != null ? options.animParams : null;
        int bg = params != null && params.bgColor != null ? params.bgColor : 0xFFFFFFFF;
        int loops = params != null && params.loopCount != null ? params.loopCount : 0;
        byte[] anim = new byte[6];
        anim[0] = (byte) (bg & 0xFF);
        anim[1] = (byte) ((bg >> 8) & 0xFF);
        anim[2] = (byte) ((bg >> 16) & 0xFF);
        anim[3] = (byte) ((bg >>> 24) & 0xFF);
        anim[4] = (byte) (loops & 0xFF);
        anim[5] = (byte) ((loops >> 8) & 0xFF);
        writeChunk(body, "ANIM", anim);
        for (int i = 0; i < frames.size(); i++) {
            long end = i + 1 < timestamps.size() ? timestamps.get(i + 1) : lastTimestamp;
            long duration = Math.max(0, Math.min(0xFFFFFF, end - timestamps.get(i)));
            byte[] data = frames.get(i);
            byte[] anmf = new byte[16 + data.length];
            // frame offset 0,0; size; duration; no blending (each frame covers the canvas as it is)
            put24(anmf, 6, sizes.get(i)[0] - 1);
            put24(anmf, 9, sizes.get(i)[1] - 1);
            put24(anmf, 12, (int) duration);
            anmf[15] = 0x02;
            System.arraycopy(data, 0, anmf, 16, data.length);
            writeChunk(body, "ANMF", anmf);
        }
        byte[] payload = body.toByteArray();
        // A file uri is written directly; other uris go through the content resolver.
        try (OutputStream os = "file".equals(uri.getScheme()) ? new FileOutputStream(uri.getPath()) : context.getContentResolver().openOutputStream(uri)) {
            if (os == null) {
                throw new IOException("Cannot open " + uri);
            }
            os.write(new byte[]{'R', 'I', 'F', 'F'});
            byte[] size = new byte[4];
            put32(size, 0, payload.length + 4);
            os.write(size);
            os.write(new byte[]{'W', 'E', 'B', 'P'});
            os.write(payload);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void release() {
        frames.clear();
        timestamps.clear();
        sizes.clear();
    }

    /** The ALPH/VP8/VP8L chunks of a still WebP file, as they go into an ANMF chunk. */
    private static byte[] imageChunks(byte[] webp) {
        if (webp.length < 20 || webp[0] != 'R' || webp[8] != 'W') {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 12;
        while (pos + 8 <= webp.length) {
            String tag = new String(webp, pos, 4, java.nio.charset.StandardCharsets.US_ASCII);
            int size = (webp[pos + 4] & 0xFF) | (webp[pos + 5] & 0xFF) << 8 | (webp[pos + 6] & 0xFF) << 16
                    | (webp[pos + 7] & 0xFF) << 24;
            int total = 8 + size + (size & 1);
            if (tag.equals("ALPH") || tag.equals("VP8 ") || tag.equals("VP8L")) {
                out.write(webp, pos, Math.min(total, webp.length - pos));
            }
            pos += total;
        }
        return out.size() > 0 ? out.toByteArray() : null;
    }

    private static void writeChunk(ByteArrayOutputStream out, String tag, byte[] data) {
        byte[] header = new byte[8];
        for (int i = 0; i < 4; i++) {
            header[i] = (byte) tag.charAt(i);
        }
        put32(header, 4, data.length);
        out.write(header, 0, 8);
        out.write(data, 0, data.length);
        if ((data.length & 1) == 1) {
            out.write(0);
        }
    }

    private static void put24(byte[] b, int off, int v) {
        b[off] = (byte) (v & 0xFF);
        b[off + 1] = (byte) ((v >> 8) & 0xFF);
        b[off + 2] = (byte) ((v >> 16) & 0xFF);
    }

    private static void put32(byte[] b, int off, int v) {
        put24(b, off, v);
        b[off + 3] = (byte) ((v >>> 24) & 0xFF);
    }
}
