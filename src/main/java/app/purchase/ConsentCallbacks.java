/*
 * Routes the consent SDK's update-failure and form-dismissed events into one decision. Whichever
 * event fires, invokeCallback asks ConsentManager.canRequestAds and runs one of the two stored
 * actions. Neither path reads the FormError, so an error and a normal dismissal lead to the same
 * outcome.
 */
package app.purchase;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;

public final class ConsentCallbacks implements ConsentInformation.OnConsentInfoUpdateFailureListener, ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager consentInfo;
    public final Function0 onConsentGiven;
    public final Function0 onConsentDenied;

    public ConsentCallbacks(ConsentManager consentInfo, Function0 onConsentGiven, Function0 onConsentDenied) {
        this.consentInfo = consentInfo;
        this.onConsentGiven = onConsentGiven;
        this.onConsentDenied = onConsentDenied;
    }

    /**
     * Runs onConsentGiven when ads may be requested, otherwise onConsentDenied.
     */
    public final void invokeCallback() {
        (consentInfo.canRequestAds() ? onConsentGiven : onConsentDenied).invoke();
    }

    /** A failed consent update goes on with what the last session allowed. */
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        invokeCallback();
    }

    /**
     * A dismissal re-reads consent state, so a choice just made in the form decides which action
     * runs.
     */
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        invokeCallback();
    }
}
