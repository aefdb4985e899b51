/*
 * Result callback with two outcomes: a bitmap on success, or a failure signal.
 */
package app.image;

import android.graphics.Bitmap;

public interface ImageResultListener {
    void onResult(Bitmap bitmap);
    void onFailure();
}
