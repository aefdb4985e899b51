package encoding;

import java.io.IOException;

/** Used to write data to the field. */
public interface ValueWriter {
    /**
     * Returns a writer so calls can be chained.
     */
    ValueWriter writeString(String key) throws IOException;

    ValueWriter writeBoolean(boolean key) throws IOException;
}
