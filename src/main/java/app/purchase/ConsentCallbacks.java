package app.purchase;

import callback.Action;

/**
 * Holds both outcomes for the consent form flow.
 */
public final class ConsentCallbacks {
    public final ConsentManager consentInfo;
    public final Action onConsentGiven;
    public final Action onConsentDenied;

    public ConsentCallbacks(ConsentManager consentInfo, Action onConsentGiven, Action onConsentDenied) {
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
