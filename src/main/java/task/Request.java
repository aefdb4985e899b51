package task;

/**
 * A request that a Dispatcher carries out.
 */
public interface Request {
}
