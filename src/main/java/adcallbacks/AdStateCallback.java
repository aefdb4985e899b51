package adcallbacks;

import com.google.android.gms.ads.AdListener;

import app.ads.AdLoadState;

/**
 * Listener an ad holder keeps while a screen waits for its ad. Type 0 only listens; any other type
 * has an AdLoadState target that is marked once the wait is over.
 */
public class AdStateCallback extends AdListener {
    public final int type;
    public final Object target;

    public AdStateCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /** Called by the load callbacks when a load ends without an ad. */
    public void onStateChanged(boolean done) {
        // For every type but 0 the target must be an AdLoadState, or this cast throws
        // ClassCastException.
        if (this.type != 0) {
            ((AdLoadState) this.target).loaded = done;
        }
    }
}
