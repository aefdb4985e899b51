package ui.events;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier.Node;

public final class RotaryScrollHost extends Node implements RotaryScrollTarget {
    /**
     * Both callbacks are plain public fields and stay null until assigned.
     */
    public Function1 scrollCallback;
    public Function1 preScrollCallback;
}
