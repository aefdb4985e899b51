package app.callbacks;

/**
 * The outcome handed to a ResultCallback once an operation is done.
 */
public class ResultPayload {
}
