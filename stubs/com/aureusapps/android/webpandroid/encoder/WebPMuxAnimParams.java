/*
 * Stand-in for com.aureusapps.android.webpandroid.encoder.WebPMuxAnimParams of the webp-android library,
 * whose native encoder cannot run here: the animation's background colour (ARGB) and loop count (0 = forever).
 */
package com.aureusapps.android.webpandroid.encoder;

public final class WebPMuxAnimParams {
    public final Integer bgColor;
    public final Integer loopCount;

    public WebPMuxAnimParams(Integer bgColor, Integer loopCount) {
        this.bgColor = bgColor;
        this.loopCount = loopCount;
    }
}
