/*
 * Immutable Event whose code and event context are always null and whose payload and priority are
 * required. equals reads the other side only through the Event getters, so it can equal any Event
 * implementation holding the same five values. hashCode mixes those same fields by repeated
 * multiply-and-XOR, so equal events hash alike.
 */
package app.event;

public final class AutoEvent extends Event {
    public final Integer code;

    public final Object payload;

    public final Priority priority;

    public final ProductData productData;

    public final EventContext eventContext;

    /**
     * Payload is checked before priority, so when both are null the message is "Null payload";
     * productData may be null.
     */
    public AutoEvent(final Object payload, final Priority priority, final AutoProductData productData) {
        code = null;

        if (payload != null) {
            this.payload = payload;

            if (priority != null) {
                this.priority = priority;
                this.productData = productData;
                eventContext = null;
            } else {
                throw new NullPointerException("Null priority");
            }
        } else {
            throw new NullPointerException("Null payload");
        }
    }

    @Override
    public final Integer getCode() {
        return code;
    }

    @Override
    public final EventContext getEventContext() {
        return eventContext;
    }

    @Override
    public final Object getPayload() {
        return payload;
    }

    @Override
    public final Priority getPriority() {
        return priority;
    }

    @Override
    public final ProductData getProductData() {
        return productData;
    }

    @Override
    public final boolean equals(final Object obj) {
        boolean result = false;

        // The same instance is equal at once; anything that is not an Event is unequal.
        if (obj != this) {
            boolean isEvent = obj instanceof Event;

            if (isEvent) {
                Event event = (Event) obj;
                Integer num = code;

                // Code, productData and eventContext are compared null-safely; payload and
                // priority are compared directly because the constructor never lets them be null.
                if (num != null ? num.equals(event.getCode()) : event.getCode() == null) {
                    Object otherPayload = event.getPayload();

                    if (payload.equals(otherPayload) && priority.equals(event.getPriority())) {
                        ProductData ownProductData = productData;

                        if (ownProductData != null ? ownProductData.equals(event.getProductData()) : event.getProductData() == null) {
                            EventContext ownEventContext = eventContext;
                            result = ownEventContext == null ? event.getEventContext() == null : ownEventContext.equals(event.getEventContext());

                            return result;
                        }
                    }
                }

                return false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int eventContextHash = 0;
        Integer num = code;
        // With code null the first step is 0 ^ 1000003 = 1000003; that is multiplied by 1000003,
        // wrapping on int overflow, and XORed with the payload hash, and each later field repeats
        // multiply-then-XOR, with a null field adding 0.
        int payloadHash = ((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003 ^ payload.hashCode();
        int payloadShifted = payloadHash * 1000003;
        int priorityHash = payloadShifted ^ priority.hashCode();
        ProductData ownProductData = productData;
        int priorityShifted = priorityHash * 1000003;
        int productDataHash = priorityShifted ^ (ownProductData == null ? 0 : ownProductData.hashCode());
        int productDataShifted = productDataHash * 1000003;
        EventContext ownEventContext = eventContext;

        if (ownEventContext != null) {
            eventContextHash = ownEventContext.hashCode();
        }

        return productDataShifted ^ eventContextHash;
    }

    @Override
    public final String toString() {
        Integer num = code;
        Object obj = payload;
        Priority currentPriority = priority;
        ProductData currentProductData = productData;
        EventContext currentEventContext = eventContext;
        // The prefix is "Event{" and not the class name, e.g. "Event{code=null, payload=x,
        // priority=DEFAULT, productData=null, eventContext=null}".
        StringBuilder stringBuilder = new StringBuilder("Event{code=");
        stringBuilder.append(num);
        stringBuilder.append(", payload=");
        stringBuilder.append(obj);
        stringBuilder.append(", priority=");
        stringBuilder.append(currentPriority);
        stringBuilder.append(", productData=");
        stringBuilder.append(currentProductData);
        stringBuilder.append(", eventContext=");
        stringBuilder.append(currentEventContext);
        stringBuilder.append("}");

        return stringBuilder.toString();
    }
}
