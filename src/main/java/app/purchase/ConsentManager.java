package app.purchase;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import messaging.ConsentSdk;
import com.google.android.ump.ConsentInformation;
import messaging.PrefsHolder;

public final class ConsentManager {
    /**
     * Volatile, so a published instance is seen fully by other threads.
     */
    public static volatile ConsentManager instance;
    public final ConsentInformation consentInfo;
    public final ConsentPrefs prefs;
    public static final SingletonKey dummyKey = new SingletonKey(0);

    public ConsentManager(AppCompatActivity activity) {
        ConsentInformation consentInfo = ConsentSdk.from(activity).getConsentState();
        this.consentInfo = consentInfo;
        this.prefs = new ConsentPrefs(activity);
    }

    /**
     * True when the publisher is flagged misconfigured, or after an update with stored status 1 or
     * 3.
     */
    public final boolean needsConsentForm() {
        ConsentInformation consentInfo = this.consentInfo;
        PrefsHolder store = consentInfo.store;
        SharedPreferences prefs = store.prefs;
        boolean z = false;
        if (!prefs.getBoolean("is_pub_misconfigured", false)) {
            int status;
            if (!consentInfo.isUpdateCalled()) {
                // Before any update, the status counts as 0, so the result is false.
                status = 0;
            } else {
                status = store.prefs.getInt("consent_status", 0);
            }
            // Only the stored statuses 1 and 3 count as settled.
            if (status != 1 && status != 3) {
                return z;
            }
        }
        return true;
    }
}
