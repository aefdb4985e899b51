package util.random;

import kotlin.internal.PlatformImplementationsKt;
import kotlin.random.jdk8.PlatformThreadLocalRandom;
import kotlin.internal.jdk8.JDK8PlatformImplementations.ReflectSdkVersion;

public abstract class RandomSources {
    public static final SerializableRandomSource DEFAULT_SOURCE = new SerializableRandomSource(0);
    public static final RandomSource SOURCE;

    static {
        PlatformImplementationsKt.implementation.getClass();
        Integer sdkVersion = ReflectSdkVersion.value;
        // Below SDK 34 a per-thread java.util.Random is used
        SOURCE = (sdkVersion == null || sdkVersion.intValue() >= 34) ? new PlatformThreadLocalRandom() : new ThreadLocalRandomSource();
    }
}
