/*
 * Immutable value holder for cached session settings: an enabled flag, a sampling rate, a restart
 * timeout, a cache duration and a cache update time, each of which can be null. equals and
 * hashCode compare all five fields with null-safe checks, so two instances with the same values,
 * including matching nulls, are equal and hash alike. toString prints every field.
 */
package app.sessions;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionConfigs)) {
            return false;
        } else {
            SessionConfigs configs = (SessionConfigs) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
            // field only matches another null.
            if (!Intrinsics.areEqual(this.sessionEnabled, configs.sessionEnabled)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sessionSamplingRate, configs.sessionSamplingRate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sessionRestartTimeout, configs.sessionRestartTimeout)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cacheDuration, configs.cacheDuration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cacheUpdatedTime, configs.cacheUpdatedTime)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null field adds 0, and each step multiplies the running total by 31 before adding the
        // next field. For example, all five null gives 0, while sessionEnabled=true with the rest
        // null gives 1231 × 31^4 = 1136854351.
        int result = this.sessionEnabled == null ? 0 : this.sessionEnabled.hashCode();
        result = result * 31 + (this.sessionSamplingRate == null ? 0 : this.sessionSamplingRate.hashCode());
        result = result * 31 + (this.sessionRestartTimeout == null ? 0 : this.sessionRestartTimeout.hashCode());
        result = result * 31 + (this.cacheDuration == null ? 0 : this.cacheDuration.hashCode());
        result = result * 31 + (this.cacheUpdatedTime == null ? 0 : this.cacheUpdatedTime.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order, and null fields show as "null".
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
