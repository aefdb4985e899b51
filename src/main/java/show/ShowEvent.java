package show;

/**
 * What ShowAdCoroutine reports to its caller once the splash wait is over.
 */
public enum ShowEvent {
    /**
     * This is the only value, so onEvent never receives any other event from ShowAdCoroutine.
     */
    TIMEOUT
}
