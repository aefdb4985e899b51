package dispatch;

import task.Request;

/**
 * Takes requests handed to it, e.g. by a DispatchRunnable.
 */
public interface Dispatcher {
    /**
     * The caller gets no result back. Any outcome has to be reported by the implementation.
     */
    void dispatch(Request request);
}
