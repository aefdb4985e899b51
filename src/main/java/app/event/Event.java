/*
 * Abstract event with five values; AutoEvent compares any Event through these getters.
 */
package app.event;

public abstract class Event {
    public abstract Integer getCode();

    public abstract EventContext getEventContext();

    public abstract Object getPayload();

    public abstract Priority getPriority();

    public abstract ProductData getProductData();
}
