/*
 * Stand-in for com.aureusapps.android.webpandroid.encoder.WebPAnimEncoderOptions of the webp-android library
 * (native encoder not runnable here). Only animParams affects the stand-in encoder's output.
 */
package com.aureusapps.android.webpandroid.encoder;

public final class WebPAnimEncoderOptions {
    public final Boolean minimizeSize;
    public final Integer kmin;
    public final Integer kmax;
    public final Boolean allowMixed;
    public final Boolean verbose;
    public final WebPMuxAnimParams animParams;

    public WebPAnimEncoderOptions(Boolean minimizeSize, Integer kmin, Integer kmax, Boolean allowMixed,
                                  Boolean verbose, WebPMuxAnimParams animParams) {
        this.minimizeSize = minimizeSize;
        this.kmin = kmin;
        this.kmax = kmax;
        this.allowMixed = allowMixed;
        this.verbose = verbose;
        this.animParams = animParams;
    }
}
