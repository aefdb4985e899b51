// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK; not served here).
// No instance is ever created here: no native ad is filled.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;

public abstract class NativeAd {
    public abstract void setOnPaidEventListener(OnPaidEventListener onPaidEventListener);

    public abstract void destroy();
}
