/*
 * Wraps the UMP ConsentInformation for an activity together with ConsentPrefs, which opens the
 * package-named "_preferences" file in private mode. It answers whether ads may be requested.
 * canRequestAds trusts the SDK's own answer first and falls back to the stored consent status.
 */
package app.purchase;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    public static volatile ConsentManager instance;
    public final ConsentInformation consentInfo;
    public final ConsentPrefs prefs;
    public static final SingletonKey dummyKey = new SingletonKey(0);

    public ConsentManager(AppCompatActivity activity) {
        // Both fields are bound to the activity passed in; ConsentGate and the form code read
        // prefs from here.
        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(activity);
        this.consentInfo = consentInfo;
        this.prefs = new ConsentPrefs(activity);
    }

    /**
     * True when the consent SDK allows ad requests, or after an update with status 1 or
     * 3.
     */
    public final boolean canRequestAds() {
        ConsentInformation consentInfo = this.consentInfo;
        boolean z = false;
        if (!consentInfo.canRequestAds()) {
            int status;
            // UNKNOWN maps to 0, so an unresolved status returns false.
            if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN) {
                status = 0;
            } else {
                status = consentInfo.getConsentStatus();
            }
            // Only the stored statuses 1 and 3 count as settled.
            if (status != 1 && status != 3) {
                return z;
            }
        }
        return true;
    }
}
