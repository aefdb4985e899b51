// Stand-in for the ad SDK's internal request configuration parcel (play-services-ads-lite, not served here): the ad
// settings a settings manager receives. The stand-in carries no settings, so its parcel form is empty.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestConfigurationParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<RequestConfigurationParcel> CREATOR = new Creator<RequestConfigurationParcel>() {
        @Override
        public RequestConfigurationParcel createFromParcel(Parcel source) {
            return new RequestConfigurationParcel();
        }

        @Override
        public RequestConfigurationParcel[] newArray(int size) {
            return new RequestConfigurationParcel[size];
        }
    };
}
