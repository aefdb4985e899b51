/*
 * Compose modifier node that hands rotary input to two optional callbacks. Compose delivers the
 * pre-event on the way down the tree and the event on the way up. Each method returns true only
 * when its callback exists and reports the event as consumed.
 */
package ui.events;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.input.rotary.RotaryScrollEvent;

public final class RotaryScrollHost extends Node implements RotaryScrollTarget {
    public Function1 scrollCallback;
    public Function1 preScrollCallback;

    @Override
    public boolean onRotaryScrollEvent(RotaryScrollEvent event) {
        // No callback means the event is not consumed.
        return scrollCallback != null && (Boolean) scrollCallback.invoke(event);
    }

    @Override
    public boolean onPreRotaryScrollEvent(RotaryScrollEvent event) {
        // Same rule as onRotaryScrollEvent: a null callback leaves the pre-event unconsumed.
        return preScrollCallback != null && (Boolean) preScrollCallback.invoke(event);
    }
}
