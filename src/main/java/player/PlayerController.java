package player;

/**
 * A video player the trim screens move to a time.
 */
public interface PlayerController {
    /**
     * The target position, in milliseconds.
     */
    void seekPlayerTo(long timeMs);
}
