package app.sessions;

import coroutines.Continuation;
import duration.Duration;

/**
 * Getters return boxed types so that an unset value can be null.
 */
public interface SessionConfigProvider {
    Boolean getSessionEnabled();

    Double getSamplingRate();

    Duration getRestartTimeout();

    Object fetchRemoteConfig(Continuation completion);
}
