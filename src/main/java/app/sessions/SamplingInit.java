/*
 * Stateless class: the public constructor ignores its int and delegates to the private one.
 */
package app.sessions;

public final class SamplingInit {
    public SamplingInit(int marker) {
        this();
    }

    private SamplingInit() {
    }
}
