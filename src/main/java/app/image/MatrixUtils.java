/*
 * Reads rotation and scale from the first column of a Matrix: values[0] is scale × cos and
 * values[3] is scale × sin.
 */
package app.image;

import android.graphics.Matrix;

public final class MatrixUtils {

    public static final MatrixUtils instance = new MatrixUtils();

    public static float getRotationAngle(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        // 57.2957… is 180/π. Example: 90° at scale 2 gives values 0 and 2, atan2 returns π/2, and
        // the result is 90.
        double degrees = Math.atan2((double) values[3], (double) values[0]) * 57.29577951308232d;
        if (Double.isNaN(degrees)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Whole degrees, clamped to the int range
        return degrees > 2.147483647E9 ? Integer.MAX_VALUE : degrees < -2.147483648E9 ? Integer.MIN_VALUE : (int) Math.round(degrees);
    }

    public static float getScale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        float f = values[0];
        double d2 = (double) values[3];
        // In the same example, sqrt(0² + 2²) = 2.
        return (float) Math.sqrt((double) (f * f) + (d2 * d2));
    }

    private MatrixUtils() {
    }
}
