// Stand-in for eightbitlab.com.blurview.BlurView (the BlurView library; not served here).
// A FrameLayout that, once set up with the root view behind it, draws that root view's frame-clear drawable under
// its children. It does not blur: the ad resume sheet (its one user) then shows the window background behind it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private ViewGroup rootView;
    private Drawable frameClearDrawable;

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Takes the view whose content lies behind this one; the returned facade adjusts the drawing. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        invalidate();
        return new BlurViewFacade() {
            @Override
            public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
                frameClearDrawable = drawable;
                invalidate();
                return this;
            }

            @Override
            public BlurViewFacade setBlurRadius(float radius) {
                // Nothing is blurred here, so the radius changes nothing.
                return this;
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rootView != null && frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, getWidth(), getHeight());
            frameClearDrawable.draw(canvas);
        }
        super.onDraw(canvas);
    }
}
