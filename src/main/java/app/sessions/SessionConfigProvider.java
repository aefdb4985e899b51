/*
 * Nullable getters for session settings plus a suspending fetchRemoteConfig hook, as implemented
 * by ManifestSessionConfig.
 */
package app.sessions;

import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface SessionConfigProvider {
    Boolean getSessionEnabled();

    Double getSamplingRate();

    Duration getRestartTimeout();

    Object fetchRemoteConfig(Continuation completion);
}
