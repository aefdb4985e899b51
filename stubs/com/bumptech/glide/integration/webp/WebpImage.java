/*
 * Stand-in for com.bumptech.glide.integration.webp.WebpImage of Glide's WebP integration (glide-webpdecoder), which
 * no registry here serves and whose native decoder cannot run here. It reads the RIFF "WEBP" container in Java: an
 * animated file (VP8X with ANIM and ANMF chunks) gives one WebpFrame per ANMF chunk, a still file one frame covering
 * the canvas. Each frame's picture is decoded by the platform (see WebpFrame).
 */
package com.bumptech.glide.integration.webp;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class WebpImage {
    private final int width;
    private final int height;
    private final int loopCount;
    private final int backgroundColor;
    private final List<WebpFrame> frames;

    private WebpImage(int width, int height, int loopCount, int backgroundColor, List<WebpFrame> frames) {
        this.width = width;
        this.height = height;
        this.loopCount = loopCount;
        this.backgroundColor = backgroundColor;
        this.frames = frames;
    }

    /** Parses a WebP file; throws IllegalArgumentException when the bytes are no WebP. */
    public static WebpImage create(byte[] source) {
        ByteBuffer buffer = ByteBuffer.wrap(source).order(ByteOrder.LITTLE_ENDIAN);
        if (source.length < 20 || buffer.getInt(0) != fourCc("RIFF") || buffer.getInt(8) != fourCc("WEBP")) {
            throw new IllegalArgumentException("Not a WebP file");
        }
        int end = Math.min(source.length, 8 + buffer.getInt(4));
        int width = 0;
        int height = 0;
        int loopCount = 0;
        int backgroundColor = 0;
        List<WebpFrame> frames = new ArrayList<>();
        byte[] alpha = null;
        int offset = 12;
        while (offset + 8 <= end) {
            int tag = buffer.getInt(offset);
            int size = buffer.getInt(offset + 4);
            int payload = offset + 8;
            if (tag == fourCc("VP8X")) {
                width = uint24(buffer, payload + 4) + 1;
                height = uint24(buffer, payload + 7) + 1;
            } else if (tag == fourCc("ANIM")) {
                backgroundColor = buffer.getInt(payload);
                loopCount = buffer.getShort(payload + 4) & 0xFFFF;
            } else if (tag == fourCc("ANMF")) {
                int flags = source[payload + 15];
                frames.add(new WebpFrame(uint24(buffer, payload) * 2, uint24(buffer, payload + 3) * 2,
                        uint24(buffer, payload + 6) + 1, uint24(buffer, payload + 9) + 1, uint24(buffer, payload + 12),
                        (flags & 2) == 0, (flags & 1) != 0,
                        stillWebp(source, payload + 16, payload + size)));
            } else if (tag == fourCc("ALPH")) {
                alpha = slice(source, offset, payload + size + (size & 1));
            } else if (tag == fourCc("VP8 ") || tag == fourCc("VP8L")) {
                // A still image: the bitstream chunk (with its ALPH chunk, if any) is the whole picture.
                byte[] chunk = slice(source, offset, payload + size + (size & 1));
                if (width == 0) {
                    width = tag == fourCc("VP8L") ? ((buffer.getInt(payload + 1) & 0x3FFF) + 1) : (buffer.getShort(payload + 6) & 0x3FFF);
                    height = tag == fourCc("VP8L") ? (((buffer.getInt(payload + 1) >>> 14) & 0x3FFF) + 1) : (buffer.getShort(payload + 8) & 0x3FFF);
                }
                frames.add(new WebpFrame(0, 0, width, height, 0, false, false, wrap(width, height, alpha, chunk)));
            }
            offset = payload + size + (size & 1);
        }
        return new WebpImage(width, height, loopCount, backgroundColor, frames);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFrameCount() {
        return frames.size();
    }

    public int getLoopCount() {
        return loopCount;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public WebpFrame getFrame(int index) {
        return frames.get(index);
    }

    /** Frame data of an ANMF chunk (an optional ALPH chunk and a VP8 / VP8L chunk) as a still WebP file. */
    private static byte[] stillWebp(byte[] source, int start, int end) {
        ByteBuffer buffer = ByteBuffer.wrap(source).order(ByteOrder.LITTLE_ENDIAN);
        byte[] alpha = null;
        int offset = start;
        while (offset + 8 <= end) {
            int tag = buffer.getInt(offset);
            int size = buffer.getInt(offset + 4);
            int next = Math.min(end, offset + 8 + size + (size & 1));
            if (tag == fourCc("ALPH")) {
                alpha = slice(source, offset, next);
            } else if (tag == fourCc("VP8 ") || tag == fourCc("VP8L")) {
                int w = uint24(buffer, start - 10) + 1;
                int h = uint24(buffer, start - 7) + 1;
                return wrap(w, h, alpha, slice(source, offset, next));
            }
            offset = next;
        }
        return new byte[0];
    }

    /** RIFF header, a VP8X chunk when there is an alpha chunk, then the chunks. */
    private static byte[] wrap(int width, int height, byte[] alpha, byte[] bitstream) {
        int extended = alpha == null ? 0 : 18 + alpha.length;
        ByteBuffer out = ByteBuffer.allocate(12 + extended + bitstream.length).order(ByteOrder.LITTLE_ENDIAN);
        out.putInt(fourCc("RIFF")).putInt(4 + extended + bitstream.length).putInt(fourCc("WEBP"));
        if (alpha != null) {
            out.putInt(fourCc("VP8X")).putInt(10).putInt(0x10);
            putUint24(out, width - 1);
            putUint24(out, height - 1);
            out.put(alpha);
        }
        out.put(bitstream);
        return out.array();
    }

    private static byte[] slice(byte[] source, int start, int end) {
        byte[] copy = new byte[Math.min(end, source.length) - start];
        System.arraycopy(source, start, copy, 0, copy.length);
        return copy;
    }

    private static int uint24(ByteBuffer buffer, int offset) {
        return (buffer.get(offset) & 0xFF) | (buffer.get(offset + 1) & 0xFF) << 8 | (buffer.get(offset + 2) & 0xFF) << 16;
    }

    private static void putUint24(ByteBuffer buffer, int value) {
        buffer.put((byte) value).put((byte) (value >> 8)).put((byte) (value >> 16));
    }

    private static int fourCc(String tag) {
        return tag.charAt(0) | tag.charAt(1) << 8 | tag.charAt(2) << 16 | tag.charAt(3) << 24;
    }
}
