// Stand-in for the ad SDK's internal video options parcel (play-services-ads-lite, not served here): whether a video
// ad starts muted, asks for custom controls and asks for click-to-expand.
package com.google.android.gms.ads.internal.client;

public final class VideoOptionsParcel {
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public VideoOptionsParcel(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }
}
