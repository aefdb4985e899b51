/*
 * Stand-in for com.aureusapps.android.webpandroid.encoder.WebPConfig of the webp-android library (native
 * encoder not runnable here). The stand-in encoder uses lossless (1 = lossless) and quality (0..100); the
 * library's other tuning parameters are accepted and ignored, as its callers pass them all as null.
 */
package com.aureusapps.android.webpandroid.encoder;

public final class WebPConfig {
    public final Integer lossless;
    public final Float quality;

    public WebPConfig(Integer lossless, Float quality) {
        this.lossless = lossless;
        this.quality = quality;
    }

    public WebPConfig(Integer lossless, Float quality,
                      Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10,
                      Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18,
                      Object p19, Object p20, Object p21, Object p22, Object p23, Object p24, Object p25, Object p26,
                      Object p27, Object p28) {
        this(lossless, quality);
    }

    public WebPConfig(Integer lossless, Float quality,
                      Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10,
                      Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18,
                      Object p19, Object p20, Object p21, Object p22, Object p23, Object p24, Object p25, Object p26,
                      Object p27, Object p28, Object p29, Object p30) {
        this(lossless, quality);
    }
}
