package gesture;

import android.content.Context;
import android.view.ViewConfiguration;

/**
 * State of a multi-finger gesture on the cutout view: the fingers' focal point, their spread
 * (span) and angle, now, at the previous event and at the start. The view feeds it its touch
 * events and tells the listener; a gesture starts once the fingers moved past the touch slop.
 */
public final class CutoutPresenter {
    public final GestureListener listener;
    public final float spanSlop;
    public final float moveSlopSq;
    public boolean inProgress;
    public float currentX;
    public float currentY;
    public float previousX;
    public float previousY;
    public float startX;
    public float startY;
    public float currentSpan;
    public float previousSpan;
    public float startSpan;
    public float currentAngle;
    public float previousAngle;

    public CutoutPresenter(Context context, GestureListener listener) {
        this.listener = listener;
        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The fingers' spread must change by twice the touch slop; a slop of 8 px gives 16 px.
        this.spanSlop = touchSlop * 2.0f;
        // Kept squared, so a slop of 8 px gives 64.
        this.moveSlopSq = (float) touchSlop * touchSlop;
    }
}
