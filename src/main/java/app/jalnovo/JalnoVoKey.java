package app.jalnovo;

/**
 * Marker type exposed as JalnoVoFragment.Companion. The int argument is ignored.
 */
public final class JalnoVoKey {
    public JalnoVoKey(int i) {
        this();
    }

    private JalnoVoKey() {
    }
}
