/*
 * Packages a dispatcher, a request and an integer mode so the dispatch can run later as a
 * Runnable, for example on another thread or a queue. When run is called, the stored request is
 * handed to the stored dispatcher.
 */
package app.dispatch;

import dispatch.Dispatcher;
import task.Request;
import task.Task;

public final class DispatchRunnable implements Runnable {

    public final int mode;

    public final Dispatcher dispatcher;

    public final Request request;

    /**
     * Takes a Task but stores it as a Request, so Task must be assignable to Request. No argument
     * is checked, so a null dispatcher only fails later, when run is called.
     */
    public DispatchRunnable(
            final Dispatcher dispatcher,
            final Task request,
            final int mode
    ) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public final void run() {
        // The fields are final, so these locals always hold the values the constructor stored.
        final int mode = this.mode;
        final Request request = this.request;
        final Dispatcher dispatcher = this.dispatcher;
        // Every mode hands the request to the dispatcher the same way.
        switch (mode) {
            case 0:
                dispatcher.dispatch(request);
                break;
            default:
                dispatcher.dispatch(request);
                break;
        }
    }
}
