package suppression;

import kotlin.internal.jdk8.JDK8PlatformImplementations;

/**
 * Keeps one JDK 8 platform-implementation object reachable from a static field.
 */
public abstract class ProviderHolder {
    public static final JDK8PlatformImplementations factory = new JDK8PlatformImplementations();
}
