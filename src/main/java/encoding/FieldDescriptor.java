/*
 * Value type pairing a field name with a property map. Equality and hashing use both, so two
 * descriptors with the same name but different properties are not equal.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

import com.google.firebase.encoders.FieldDescriptor.Builder;

/**
 * A named field together with its properties.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder builder(String name) {
        // A builder for the named field, with no properties yet.
        return com.google.firebase.encoders.FieldDescriptor.builder(name);
    }

    public static FieldDescriptor of(String name) {
        // The empty property map means of("x") equals any descriptor named x whose map is empty.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        return this.name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here and in equals, so name and properties must be
        // non-null.
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints only the property values, not their keys.
        return "FieldDescriptor{" + "name="
                + name + ", properties=" + properties.values() + "}";
    }
}
