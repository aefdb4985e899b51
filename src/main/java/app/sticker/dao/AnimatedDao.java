package app.sticker.dao;

/**
 * Sticker category write operation that suspends until the transaction finishes.
 */
public interface AnimatedDao extends SuspendOperation {}
