package com.ixdatro.stickermaker.data.model;

/**
 * Step of the generated hashCode of the model classes.
 */
public final class HashHelper {

    private HashHelper() {
    }

    /** Adds the hash of value to hash, then multiplies by multiplier. */
    public static int addBoolean(boolean value, int hash, int multiplier) {
        // This is the same step as DataClassHelpers.combineBooleanHash. Overflow wraps silently.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
