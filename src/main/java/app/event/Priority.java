/*
 * Three priority levels; declaration order gives ordinals DEFAULT 0, VERY_LOW 1, HIGHEST 2.
 */
package app.event;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    private Priority() {}
}
