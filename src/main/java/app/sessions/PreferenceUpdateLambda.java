/*
 * Suspend lambda that writes one preference entry. It captures a key, a value and the owning
 * SessionConfigsUpdater, and create copies these into a new instance bound to the
 * MutablePreferences being edited. invokeSuspend sets the key, or removes it when the value is
 * null, then passes the edited preferences to SessionConfigsUpdater.applyUpdate. It completes
 * without suspending.
 */
package app.sessions;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import utils.ViewUtils;

public final class PreferenceUpdateLambda extends SuspendLambda implements Function2 {
    public final Object value;
    public Object preferences;
    public final Key key;
    public final SessionConfigsUpdater store;

    public PreferenceUpdateLambda(Key key, SessionConfigsUpdater store, Object value, Continuation completion) {
        super(2, completion);
        this.value = value;
        this.key = key;
        this.store = store;
    }

    @Override
    public final Continuation create(Object preferences, Continuation completion) {
        PreferenceUpdateLambda lambda = new PreferenceUpdateLambda(this.key, this.store, this.value, completion);
        lambda.preferences = preferences;
        return lambda;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // create runs first, so each invocation works on its own instance that holds that call's
        // preferences.
        return ((PreferenceUpdateLambda) create((MutablePreferences) preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        Key key = this.key;
        Object value = this.value;

        // Both branches change the same preferences object before applyUpdate, so applyUpdate
        // always sees the state after this single change.
        if (value != null) {
            Intrinsics.checkNotNullParameter(key, "key");
            preferences.set(key, value);
        } else {
            // A null value removes the key.
            Intrinsics.checkNotNullParameter(key, "key");
            // Removal goes straight to the backing map instead of through set, so checkNotFrozen
            // is called explicitly before the map is touched.
            preferences.checkNotFrozen();
            preferences.preferencesMap.remove(key);
        }

        SessionConfigsUpdater.applyUpdate(this.store, preferences);
        return Unit.INSTANCE;
    }
}
