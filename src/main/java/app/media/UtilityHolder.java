package app.media;

/**
 * Holder class with no state; both constructors do nothing beyond chaining.
 */
public final class UtilityHolder {

    // The argument is ignored; it only selects this public constructor.
    public UtilityHolder(int i) {
        this();
    }

    private UtilityHolder() {
    }
}
