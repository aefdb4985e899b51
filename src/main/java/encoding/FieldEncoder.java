/*
 * Writes typed values to named fields; each method returns an encoder so calls can be chained, and
 * each may throw IOException.
 */
package encoding;

import java.io.IOException;

/** Used to write data to a field. */
public interface FieldEncoder {
    FieldEncoder encodeObject(FieldDescriptor field, Object value) throws IOException;

    FieldEncoder encodeDouble(FieldDescriptor field, double value) throws IOException;

    FieldEncoder encodeInt(FieldDescriptor field, int value) throws IOException;

    FieldEncoder encodeLong(FieldDescriptor field, long value) throws IOException;

    FieldEncoder encodeBoolean(FieldDescriptor field, boolean value) throws IOException;
}
