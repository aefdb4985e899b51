/*
 * Ad listener that forwards load and close events to a Callback, passing the unwrapped request on
 * load and the stored result on close.
 */
package app.ads.client;

import com.google.android.gms.ads.internal.client.AdRequestParcel;

import callback.Callback;

public final class ResultForwarder extends AdListenerStub {
    public final Callback callback;
    public final Object result;

    public ResultForwarder(Callback callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void onAdLoaded(AdRequestParcel adRequest) {
        Callback callback = this.callback;
        if (callback != null) {
            callback.onAdLoaded(adRequest.unwrap());
        }
    }

    @Override
    public final void onAdClosed() {
        Callback callback = this.callback;
        // Close is forwarded only when both callback and result are non-null; with a null
        // callback, both events are dropped.
        if (callback != null && this.result != null) {
            callback.onAdClosed(this.result);
        }
    }
}
