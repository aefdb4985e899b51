package app.purchase;

import kotlin.jvm.functions.Function0;

/**
 * Holds both outcomes for the consent form flow.
 */
public final class ConsentCallbacks {
    public final ConsentManager consentInfo;
    public final Function0 onConsentGiven;
    public final Function0 onConsentDenied;

    public ConsentCallbacks(ConsentManager consentInfo, Function0 onConsentGiven, Function0 onConsentDenied) {
        this.consentInfo = consentInfo;
        this.onConsentGiven = onConsentGiven;
        this.onConsentDenied = onConsentDenied;
    }

    /**
     * Runs onConsentGiven when needsConsentForm() is true, otherwise onConsentDenied.
     */
    public final void invokeCallback() {
        (consentInfo.needsConsentForm() ? onConsentGiven : onConsentDenied).invoke();
    }
}
