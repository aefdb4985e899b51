package com.ixdatro.stickermaker.data.model;

/**
 * Steps of the generated hashCode and toString of the model classes.
 */
public final class DataClassHelpers {

    /**
     * Holds only static helpers, so no instance is ever made.
     */
    private DataClassHelpers() {
    }

    /** Adds the hash of value (0 for null) to hash, then multiplies by multiplier. */
    public static int combineStringHash(String value, int hash, int multiplier) {
        // A null value counts as 0. Example: hash 5, value "a" (hash 97) and multiplier 31 give (5
        // + 97) * 31 = 3162. Overflow wraps silently.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Adds the hash of value to hash, then multiplies by multiplier. */
    public static int combineBooleanHash(boolean value, int hash, int multiplier) {
        // Boolean.hashCode is 1231 for true and 1237 for false.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        // No separators are added, so callers pass them inside the parts.
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
