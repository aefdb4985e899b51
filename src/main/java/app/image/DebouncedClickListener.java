package app.image;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A class used for debounce click events based on a specific time interval.
 * Only processes the click if the interval from the previous click has passed.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * Stores the last accepted click time from {@link SystemClock#elapsedRealtime()}.
     */
    public long lastClickTime;

    /**
     * Time interval in milliseconds between clicks that are considered valid.
     */
    public final int intervalMillis;

    /**
     * A callback function that will be executed when the click event is valid.
     */
    public final Function0 action;

    /**
     * Create a new instance of DebouncedClickListener.
     *
     * @param intervalMillis Time interval (in milliseconds) for debounce.
     * @param action         An action that will be executed when the click is valid.
     */
    public DebouncedClickListener(int intervalMillis, Function0 action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    /**
     * Override of {@link android.view.View.OnClickListener#onClick(android.view.View)}
     * to apply the debounce mechanism. If the time from the last click has not reached
     * the interval, the event will be ignored.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        // Uses elapsedRealtime, which is not affected by changes to the wall clock. Because
        // lastClickTime starts at 0, the first click is accepted once uptime exceeds the interval.
        long nowTime = SystemClock.elapsedRealtime();
        if (nowTime - lastClickTime < intervalMillis)
            return;

        // The clock is read a second time here, so the stored value can be slightly later than
        // nowTime.
        lastClickTime = SystemClock.elapsedRealtime();
        action.invoke();
    }
}
