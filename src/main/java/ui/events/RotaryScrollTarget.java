package ui.events;

import input.RotaryInputListener;

/**
 * Marker type; it adds no members beyond RotaryInputListener's own.
 */
public interface RotaryScrollTarget extends RotaryInputListener {}
