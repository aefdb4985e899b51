/*
 * Defines a callback contract: an implementer receives a ResultPayload through its single onResult
 * method.
 */
package app.callbacks;

public interface ResultCallback {

    void onResult(ResultPayload payload);
}
