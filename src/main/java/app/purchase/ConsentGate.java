/*
 * Decides, once a consent-information update succeeds, whether to run the accept action at once or
 * to show the privacy options form. When the SDK says privacy options are required, it reads the
 * stored TCF strings from ConsentManager's preferences. It needs purpose 1 consent, bit 755 of the
 * vendor consent string, and for purposes 2, 7, 9 and 10 either consent or legitimate interest. If
 * these hold, onAccept runs; otherwise the form is shown after timeoutMillis, and ConsentCallbacks
 * picks onAccept or onDeny when the form closes.
 */
package app.purchase;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;


public final class ConsentGate implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager manager;
    public final long timeoutMillis;
    public final Function0 onAccept;
    public final Activity activity;
    public final Function0 onDeny;

    public ConsentGate(ConsentManager consentManager, long timeoutMillis, Function0 onAccept, AppCompatActivity activity, Function0 onDeny) {
        this.manager = consentManager;
        this.timeoutMillis = timeoutMillis;
        this.onAccept = onAccept;
        this.activity = activity;
        this.onDeny = onDeny;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        Function0 action = this.onAccept;
        Activity activity = this.activity;
        Function0 action2 = this.onDeny;
        ConsentManager consentManager = this.manager;
        // If privacy options are not required, no stored string is read and onAccept runs at the
        // end.
        if (consentManager.consentInfo.getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.REQUIRED) {
            SharedPreferences values = consentManager.prefs.prefs;
            // A null from getString becomes empty so isBitSet cannot throw; an empty or missing
            // string fails every bit test, which leads to the form.
            String string = values.getString("IABTCF_PurposeConsents", "");
            if (string == null) {
                string = "";
            }
            String string2 = values.getString("IABTCF_VendorConsents", "");
            if (string2 == null) {
                string2 = "";
            }
            String string3 = values.getString("IABTCF_VendorLegitimateInterests", "");
            if (string3 == null) {
                string3 = "";
            }
            String string4 = values.getString("IABTCF_PurposeLegitimateInterests", "");
            if (string4 == null) {
                string4 = "";
            }
            String str = string4;
            // a is the vendor consent bit and a2 the vendor legitimate-interest bit, both at
            // position 755.
            boolean a = ConsentPrefs.isBitSet(755, string2);
            boolean a2 = ConsentPrefs.isBitSet(755, string3);
            // Leaving this block early shows the consent form after the delay.
            checks:
            {
                List purposes = CollectionsKt.listOf(1);
                for (Object purpose : purposes) {
                    if (!ConsentPrefs.isBitSet(((Number) purpose).intValue(), string)) {
                        break checks;
                    }
                }
                // If vendor consent is absent, the block is left without running onAccept, so the
                // form is shown.
                if (a) {
                    List legitimatePurposes = CollectionsKt.listOf(new Integer[]{Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(9), Integer.valueOf(10)});
                    if (legitimatePurposes instanceof Collection && legitimatePurposes.isEmpty()) {
                        action.invoke();
                        return;
                    }
                    Iterator it = legitimatePurposes.iterator();
                    while (it.hasNext()) {
                        int intValue2 = ((Number) it.next()).intValue();
                        // A purpose passes with legitimate interest on both purpose and vendor, or
                        // with consent on both. For example, if PurposeConsents is "1" and
                        // PurposeLegitimateInterests has '1' at 2, purpose 2 passes only when a2
                        // is true.
                        if ((!ConsentPrefs.isBitSet(intValue2, str) || !a2) && (!ConsentPrefs.isBitSet(intValue2, string) || !a)) {
                            break checks;
                        }
                    }
                    // All four purposes passed, so onAccept runs now and no form is scheduled.
                    action.invoke();
                    return;
                }
            }
            // Posted to the main looper: the consent SDK shows its privacy options form only from
            // the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> { if (!activity.isFinishing()) { consentManager.prefs.prefs.edit().putBoolean("CHECK_GDPR", true).apply(); UserMessagingPlatform.showPrivacyOptionsForm(activity, new ConsentCallbacks(consentManager, action, action2)); } }, this.timeoutMillis);
            // Returning here leaves the decision to ConsentCallbacks once the delayed form is
            // dismissed.
            return;
        }
        action.invoke();
    }
}
