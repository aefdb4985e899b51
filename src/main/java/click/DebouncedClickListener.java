package click;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a click coming sooner than intervalMillis after the last accepted one;
 * subclasses act on the accepted clicks in onDebouncedClick.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    public final long intervalMillis;
    /** The defaults mask of the constructor as subclasses pass it (ViewClickAction: 1); not used. */
    public final int defaultsMask;
    /** SystemClock.elapsedRealtime() of the last accepted click. */
    public long lastClickTime;

    public DebouncedClickListener(long intervalMillis, int defaultsMask) {
        this.intervalMillis = intervalMillis;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final void onClick(View view) {
        // elapsedRealtime is monotonic, so changing the wall clock neither opens nor blocks the
        // window.
        long now = SystemClock.elapsedRealtime();
        // lastClickTime starts at 0, so the first click passes unless uptime is still below
        // intervalMillis.
        if (now - lastClickTime < intervalMillis) {
            return;
        }
        // Dropped clicks don't move the window, so rapid taps can't extend it.
        lastClickTime = now;
        onDebouncedClick(view);
    }

    public abstract void onDebouncedClick(View view);
}
