/*
 * Stateless singleton: one instance made at class load, nothing else constructs it.
 */
package app.image;

public final class ConfigHolder {
    public static final ConfigHolder instance;

    static {
        instance = new ConfigHolder();
    }

    private ConfigHolder() {
    }
}
