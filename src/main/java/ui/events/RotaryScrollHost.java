package ui.events;

import functions.BackgroundChangeListener;

import widgets.BaseWidget;

public final class RotaryScrollHost extends BaseWidget implements RotaryScrollTarget {
    /**
     * Both callbacks are plain public fields and stay null until assigned.
     */
    public BackgroundChangeListener scrollCallback;
    public BackgroundChangeListener preScrollCallback;
}
