/*
 * Value object whose name, required at construction, alone decides equality, hash and string form.
 */
package app.event;

public final class Encoding {
    public final String name;

    public Encoding(final String str) {
        // Rejecting null here lets equals and hashCode use name without null checks.
        if (str != null) {
            name = str;
        } else {
            throw new NullPointerException("name is null");
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        boolean result = true;

        if (this != obj) {
            if (obj instanceof Encoding) {
                String str = name;
                String otherName = ((Encoding) obj).name;
                // Only another Encoding can be equal, by case-sensitive string comparison of the
                // names.
                result = str.equals(otherName);
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int nameHash = name.hashCode();
        int seed = 1000003;

        return nameHash ^ seed;
    }

    @Override
    public final String toString() {
        String value = name;
        // Produces e.g. Encoding{name="abc"}, with the name in double quotes.
        StringBuilder stringBuilder = new StringBuilder("Encoding{name=\"");
        stringBuilder.append(value);
        stringBuilder.append("\"}");
        return stringBuilder.toString();
    }
}
