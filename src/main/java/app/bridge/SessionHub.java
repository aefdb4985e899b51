/*
 * Holds the hub's listener list and the store and dispatcher, starting with in-memory and queue
 * implementations, then registers a ListenerAdapter bound to this hub with the host, which must be
 * a Registry.
 */
package app.bridge;

import java.util.ArrayList;

import registry.Registry;
import app.callbacks.Host;
import storage.Store;
import storage.MemoryStore;
import dispatch.Dispatcher;
import dispatch.QueueDispatcher;

public final class SessionHub {

    public final ArrayList listeners = new ArrayList();
    public volatile Store store;
    public volatile Dispatcher dispatcher;

    public SessionHub(final Host host) {
        store = new MemoryStore();
        dispatcher = new QueueDispatcher();
        // The adapter gets this hub before construction finishes, so registration must not depend
        // on later setup.
        final ListenerAdapter listener = new ListenerAdapter(this);
        ((Registry) host).register(listener);
    }

}
