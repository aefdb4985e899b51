/*
 * Stateless class: the public constructor ignores its int and delegates to the private one.
 */
package app.sessions;

public final class RemoteFetchInit {
    public RemoteFetchInit(int marker) {
        this();
    }

    private RemoteFetchInit() {
    }
}
