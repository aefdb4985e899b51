/*
 * Stateless class: the public constructor ignores its int and delegates to the private one.
 */
package app.sessions;

public final class RestartTimerInit {
    public RestartTimerInit(int marker) {
        this();
    }

    private RestartTimerInit() {
    }
}
