package app.purchase;

import android.content.SharedPreferences;

import java.util.List;

import channels.ValueChannel;
import channels.ValueSink;

import collections.ImageListUtils;

/**
 * Forwards pro-status changes for watched preference keys.
 */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final List keys;
    public final ValueSink onChange;
    public final ProStatusStore consentManager;

    public PrefsChangeListener(List keys, ValueSink onChange, ProStatusStore consentManager) {
        this.keys = keys;
        this.onChange = onChange;
        this.consentManager = consentManager;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Other keys are ignored. The current isProUser() value is re-read and offered, not the
        // changed value.
        if (ImageListUtils.contains(this.keys, str)) {
            ((ValueChannel) this.onChange).offer(consentManager.isProUser());
        }
    }
}
