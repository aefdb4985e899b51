package a0;

/**
 * Small helpers for building strings and hash codes: three-part concatenation, the tail of a
 * data class's toString, and one step of a 31-based hash.
 */
public final class ToStringFormatter {
    private ToStringFormatter() {
    }

    /**
     * Plain concatenation: a null part is written as the text "null" rather than throwing.
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends two parts to a started builder and returns the whole string. */
    public static String concat(StringBuilder builder, String second, String third) {
        return builder.append(second).append(third).toString();
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String appendTail(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    /** Folds a float into a running hash: (result + hash(value)) * multiplier. */
    public static int combineHash(float value, int result, int multiplier) {
        // Example: result 7, value 1.0f (hash 1065353216), multiplier 31 gives (7 + 1065353216) *
        // 31. The int product wraps silently on overflow.
        return (result + Float.hashCode(value)) * multiplier;
    }
}
