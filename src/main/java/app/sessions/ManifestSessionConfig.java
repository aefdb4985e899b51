/*
 * Reads session settings from the app's manifest meta-data. The constructor loads the
 * application's meta-data Bundle once, and each getter then returns the value for its key, or null
 * when the key is absent. That lets callers tell "not set" apart from a default value.
 * fetchRemoteConfig does no work and returns Unit immediately.
 */
package app.sessions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationKt;

public final class ManifestSessionConfig implements SessionConfigProvider {
    public final Bundle metaData;

    static {
        new SessionConfigsInit(0);
    }

    @Override
    public final Boolean getSessionEnabled() {
        // containsKey is checked first because Bundle.getBoolean returns false for a missing key,
        // which would look the same as an explicit false.
        return this.metaData.containsKey("firebase_sessions_enabled") ? this.metaData.getBoolean("firebase_sessions_enabled") : null;
    }

    @Override
    public final Double getSamplingRate() {
        return this.metaData.containsKey("firebase_sessions_sampling_rate") ? this.metaData.getDouble("firebase_sessions_sampling_rate") : null;
    }

    @Override
    public final Object fetchRemoteConfig(Continuation completion) {
        return Unit.INSTANCE;
    }

    @Override
    public final Duration getRestartTimeout() {
        if (this.metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The timeout is stored as whole seconds; for example, a meta-data value of 1800 gives
            // a duration of 1800 seconds.
            int seconds = this.metaData.getInt("firebase_sessions_sessions_restart_timeout");
            long duration = DurationKt.toDuration(seconds, DurationUnit.SECONDS);
            return SessionDurations.ofSeconds(seconds);
        } else {
            return null;
        }
    }

    @Inject
    public ManifestSessionConfig(Context appContext) {
        try {
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            // An app with no meta-data gets a null Bundle here, and falling back to Bundle.EMPTY
            // keeps every getter from dereferencing null.
            if (bundle == null) {
                bundle = Bundle.EMPTY;
            }

            this.metaData = bundle;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
