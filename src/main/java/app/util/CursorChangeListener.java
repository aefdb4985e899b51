package app.util;

/**
 * Told by the advanced cutout view when its cursor moves; the cut screen's CutActivityHolder
 * plays this part.
 */
public interface CursorChangeListener {
}
