package util.random;

import platform.PlatformHolder;
import random.PlatformRandomSource;
import sdk.SdkVersion;

public abstract class RandomSources {
    public static final SerializableRandomSource DEFAULT_SOURCE = new SerializableRandomSource(0);
    public static final RandomSource SOURCE;

    static {
        PlatformHolder.implementation.getClass();
        Integer sdkVersion = SdkVersion.value;
        // Below SDK 34 a per-thread java.util.Random is used
        SOURCE = (sdkVersion == null || sdkVersion.intValue() >= 34) ? new PlatformRandomSource() : new ThreadLocalRandomSource();
    }
}
