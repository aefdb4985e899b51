// Stand-in for the ad wrapper library's base ad holder (com.core.gsadmob, published nowhere): the state of one
// loaded ad (listener, loading, showing, load time).
package app.ads.holder;

public abstract class AdHolder extends BaseAdHolder {
    public boolean loading;
    public boolean showing;
    public long loadTime;

    /** Forgets the held ad; with clearListener the caller's listener is dropped too. */
    public void reset(boolean clearListener) {
        loading = false;
        showing = false;
        loadTime = 0L;
        if (clearListener) {
            listener = null;
        }
    }
}
