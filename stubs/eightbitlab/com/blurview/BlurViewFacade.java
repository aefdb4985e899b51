// Stand-in for eightbitlab.com.blurview.BlurViewFacade (the BlurView library; not served here).
// What setupWith hands back to adjust the blur.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);
}
