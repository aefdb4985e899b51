// Stand-in for com.google.android.gms.ads.VideoController (play-services-ads-lite, not served here): only its
// VideoLifecycleCallbacks, which the ad views' callers extend. No video ad is ever loaded, so none is called.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoController() {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }
    }
}
