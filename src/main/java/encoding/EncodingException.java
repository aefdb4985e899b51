/*
 * Unchecked exception carrying a message and, optionally, the cause that triggered it.
 */
package encoding;

public final class EncodingException extends RuntimeException {

    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
