/*
 * Stateless Serializable source. The public int constructor ignores its argument and delegates.
 */
package util.random;

import java.io.Serializable;

public final class SerializableRandomSource extends RandomSources implements Serializable {

    private SerializableRandomSource() {}

    public SerializableRandomSource(int i) {
        this();
    }
}
