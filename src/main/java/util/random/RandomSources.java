/*
 * Holds two shared sources created when the class is initialized. DEFAULT_SOURCE is a stateless
 * serializable instance. SOURCE is chosen from the running SDK level.
 */
package util.random;

import kotlin.internal.PlatformImplementationsKt;
import kotlin.random.jdk8.PlatformThreadLocalRandom;
import android.os.Build;

public abstract class RandomSources {
    /**
     * The int argument is ignored by SerializableRandomSource.
     */
    public static final SerializableRandomSource DEFAULT_SOURCE = new SerializableRandomSource(0);
    /**
     * Typed as Object because the two possible sources share no declared type here.
     */
    public static final Object SOURCE;

    static {
        // Reading the field forces its holder class to initialize before SOURCE is chosen.
        PlatformImplementationsKt.IMPLEMENTATIONS.getClass();
        Integer sdkVersion = Build.VERSION.SDK_INT;
        // Below SDK 34 a per-thread java.util.Random is used
        SOURCE = (sdkVersion == null || sdkVersion.intValue() >= 34) ? new PlatformThreadLocalRandom() : new ThreadLocalRandomSource();
    }
}
