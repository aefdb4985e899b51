// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK; not served here). Initialization
// completes at once with no mediation adapter; no ad is ever served afterwards.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    private static final InitializationStatus STATUS = Collections::emptyMap;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(STATUS));
        }
    }

    public static InitializationStatus getInitializationStatus() {
        return STATUS;
    }
}
