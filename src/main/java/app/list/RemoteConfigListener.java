/*
 * Handles the completion of a remote-config task or an intent hand-off, with the constructor's
 * type choosing how contextWrapper and data are cast. Type 0 follows a fetch-and-activate: it
 * clears the background flag and, only on success, sets the app-open flag and applies the config
 * to the activity's user preference. Type 1 follows an activate from a realtime update and does
 * the same without checking for success. Any other type passes data as an Intent to an
 * IntentHandler.
 */
package app.list;

import android.content.ContextWrapper;
import android.content.Intent;

import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.base.BaseActivity;

import app.remoteconfig.AdsRemoteConfigLoader;

import handlers.IntentHandler;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RemoteConfigListener implements OnCompleteListener {

    public final int type;

    public final ContextWrapper contextWrapper;

    /**
     * Holds a FirebaseRemoteConfig for types 0 and 1 and an Intent for other types; if it does not
     * match type, the cast fails.
     */
    public final Object data;

    public RemoteConfigListener(ContextWrapper contextWrapper, Object data, int type) {
        this.type = type;
        this.contextWrapper = contextWrapper;
        this.data = data;
    }

    @Override
    public final void onComplete(Task convertedResult) {
        int type = this.type;
        Object obj = this.data;
        ContextWrapper contextWrapper = this.contextWrapper;
        switch (type) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) contextWrapper;
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) obj;
                // Cleared before the success check, so after a failed fetch a later
                // NetworkCheckSuspend run, which needs this flag false, can start another fetch.
                MainApp.isBackgrounded = false;
                if (!convertedResult.isSuccessful()) {
                    return;
                }
                // Set only after a successful fetch. Because NetworkCheckSuspend runs only while
                // this flag is false, later network checks no longer fetch.
                MainApp.isAppOpenShown = true;
                AdsRemoteConfigLoader.applyRemoteConfig(baseActivity.getUserPreference(), remoteConfig);
                return;
            case 1:
                BaseActivity baseActivity2 = (BaseActivity) contextWrapper;
                FirebaseRemoteConfig remoteConfig2 = (FirebaseRemoteConfig) obj;
                MainApp.isBackgrounded = false;
                MainApp.isAppOpenShown = true;
                AdsRemoteConfigLoader.applyRemoteConfig(baseActivity2.getUserPreference(), remoteConfig2);
                return;
            default:
                IntentHandler intentHandler = (IntentHandler) contextWrapper;
                Intent intent = (Intent) obj;
                int defaultCode = IntentHandler.DEFAULT_CODE;
                intentHandler.handleIntent(intent);
                return;
        }
    }
}
