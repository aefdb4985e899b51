/*
 * Stand-in for com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy of Glide's WebP integration (not
 * served here): how many decoded frames a decoder keeps. This stand-in's WebpDecoder always keeps the last
 * composed canvas only, which serves frames read in order.
 */
package com.bumptech.glide.integration.webp.decoder;

public final class WebpFrameCacheStrategy {
    /** Cache size chosen by the decoder. */
    public static final WebpFrameCacheStrategy AUTO = new WebpFrameCacheStrategy();

    private WebpFrameCacheStrategy() {
    }
}
