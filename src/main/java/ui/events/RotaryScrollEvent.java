/*
 * Immutable value describing one rotary input step: vertical and horizontal scroll amounts in
 * pixels plus the event's uptime timestamp. Two instances are equal when all three fields match,
 * and the hash code and text form use the same three fields.
 */
package ui.events;

import a0.ToStringFormatter;

public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;

    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof RotaryScrollEvent) {
            RotaryScrollEvent event = (RotaryScrollEvent) other;
            // Floats are compared with primitive ==, so an event holding NaN is never equal to any
            // event, including itself.
            return event.verticalScrollPixels == verticalScrollPixels
                    && event.horizontalScrollPixels == horizontalScrollPixels
                    && event.uptimeMillis == this.uptimeMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The vertical value is multiplied by 31 before the horizontal value is folded in, so
        // swapped vertical and horizontal amounts usually hash differently.
        int result = Float.hashCode(this.verticalScrollPixels) * 31;
        result = ToStringFormatter.combineHash(this.horizontalScrollPixels, result, 31);
        // The uptime hash is added last without another multiply.
        return Long.hashCode(this.uptimeMillis) + result;
    }

    @Override
    public final String toString() {
        return "RotaryScrollEvent(verticalScrollPixels=" + this.verticalScrollPixels + ",horizontalScrollPixels=" + this.horizontalScrollPixels + ",uptimeMillis=" + this.uptimeMillis + ")";
    }



}
