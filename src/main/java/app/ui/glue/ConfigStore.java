package app.ui.glue;

/**
 * Configuration handed to SplashAdManager when the splash screen builds it; the manager keeps it
 * and reads nothing from it.
 */
public final class ConfigStore {

    /**
     * Holds no state, so any two instances are interchangeable.
     */
    public ConfigStore() {
    }
}
