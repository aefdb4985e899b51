package com.quasanix.android.webpandroid.decoder;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Interface definition for callbacks to be invoked when decoding WebP images.
 */
public interface WebPDecodeListener {

    /**
     * Called when WebP image information has been decoded.
     *
     * @param info The decoded WebP image information.
     */
    void onInfoDecoded(WebPInfo info);

    /**
     * Called when a frame of the WebP image has been decoded.
     *
     * @param frameNumber The frame number.
     * @param duration    The duration of the frame.
     * @param bitmap      The decoded frame image.
     * @param uri         The URI of the decoded frame image.
     */
    void onFrameDecoded(int frameNumber, long duration, Bitmap bitmap, Uri uri);
}
