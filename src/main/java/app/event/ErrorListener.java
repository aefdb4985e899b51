/*
 * Callback that receives an Exception through its single method.
 */
package app.event;

public interface ErrorListener {
    void onError(Exception exc);
}
