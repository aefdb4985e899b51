package com.quasanix.android.webpandroid.encoder;

/**
 * Callback for animated encoding; returning false from any call stops the whole encode.
 */
public interface WebPAnimEncoderProgressListener {
    /**
     * Invoked periodically when a new {@link Bitmap} is added to the {@link WebPAnimEncoder}.
     *
     * @param frameCount The total frame count.
     * @param frameIndex The index of newly added frame.
     * @return false to stop the encoding, True to continue.
     */
    boolean onProgressChanged(int frameCount, int frameIndex);
}
