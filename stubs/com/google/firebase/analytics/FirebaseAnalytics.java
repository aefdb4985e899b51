// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Google Analytics for Firebase; its measurement
// classes are not served here). Events are not sent anywhere: logEvent writes them to the device log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";

    /** Event names of the public API that the app logs. */
    public static final class Event {
        public static final String CAMPAIGN_DETAILS = "campaign_details";
        public static final String SCREEN_VIEW = "screen_view";

        private Event() {
        }
    }

    /** Parameter names of the public API that the app logs. */
    public static final class Param {
        public static final String ACLID = "aclid";
        public static final String CAMPAIGN = "campaign";
        public static final String CAMPAIGN_ID = "campaign_id";
        public static final String CONTENT = "content";
        public static final String MEDIUM = "medium";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";
        public static final String SOURCE = "source";
        public static final String TERM = "term";

        private Param() {
        }
    }
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "Logging event: name=" + name + ", params=" + params);
    }
}
