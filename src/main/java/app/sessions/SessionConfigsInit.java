/*
 * Stateless class: the public constructor ignores its int and delegates to the private one.
 */
package app.sessions;

public final class SessionConfigsInit {
    public SessionConfigsInit(int marker) {
        this();
    }

    private SessionConfigsInit() {
    }
}
