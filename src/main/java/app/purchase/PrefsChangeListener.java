/*
 * Pushes the current pro status into a coroutine channel whenever a watched preference key
 * changes, turning SharedPreferences callbacks into a stream of values.
 */
package app.purchase;

import android.content.SharedPreferences;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import kotlin.collections.CollectionsKt;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final List keys;
    public final SendChannel onChange;
    public final ProStatusStore consentManager;

    public PrefsChangeListener(List keys, SendChannel onChange, ProStatusStore consentManager) {
        this.keys = keys;
        this.onChange = onChange;
        this.consentManager = consentManager;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Other keys are ignored; a null key, which Android passes when preferences are cleared,
        // matches only if keys holds null. offer does not suspend, so a value the channel cannot
        // take at once is not queued.
        if (CollectionsKt.contains(this.keys, str)) {
            ((ProducerScope) this.onChange).offer(consentManager.isProUser());
        }
    }
}
