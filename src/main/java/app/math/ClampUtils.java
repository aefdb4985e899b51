package app.math;

/**
 * Scale helpers for drawing a picture onto a canvas.
 */
public final class ClampUtils {
    private ClampUtils() {
    }

    /**
     * The scale that fits a picture inside the canvas (letterboxed), given the canvas-to-picture ratios of width and
     * height: the smaller one, so neither side overflows.
     */
    public static float fitScale(float widthScale, float heightScale) {
        // Example: a 1080 by 1920 canvas and a 540 by 480 picture give ratios 2.0 and 4.0. The
        // scale is 2.0, so the picture is drawn at 1080 by 960.
        return Math.min(widthScale, heightScale);
    }
}
