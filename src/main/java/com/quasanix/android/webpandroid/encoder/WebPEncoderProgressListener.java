package com.quasanix.android.webpandroid.encoder;

/**
 * Progress callback for single-image encoding; returning false cancels the encode.
 */
public interface WebPEncoderProgressListener {
    /**
     * Invoked periodically during encoding to handle progress updates and allow
     * for cancellation.
     *
     * @param percent Encoding progress percentage, ranging from [0..100].
     * @return false to cancel encoding, true otherwise.
     */
    boolean onProgressChanged(int percent);
}
