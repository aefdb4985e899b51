/*
 * RecyclerView smooth scroller whose speed follows screen density instead of pixel count.
 */
package ui;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenDensityHelper extends LinearSmoothScroller {

    // Scrolls at 300 ms per inch.
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // At 480 dpi this is 300 / 480 = 0.625 ms per pixel.
        return 300.0f / displayMetrics.densityDpi;
    }

    public ScreenDensityHelper(Context context) {
        super(context);
    }
}
