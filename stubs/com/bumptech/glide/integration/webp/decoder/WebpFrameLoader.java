/*
 * Stand-in for com.bumptech.glide.integration.webp.decoder.WebpFrameLoader of Glide's WebP integration (not served
 * here): only its decode option naming the frame cache strategy.
 */
package com.bumptech.glide.integration.webp.decoder;

import com.bumptech.glide.load.Option;

public final class WebpFrameLoader {
    public static final Option<WebpFrameCacheStrategy> FRAME_CACHE_STRATEGY = Option.memory(
            "com.bumptech.glide.integration.webp.decoder.WebpFrameLoader.CacheStrategy", WebpFrameCacheStrategy.AUTO);

    private WebpFrameLoader() {
    }
}
