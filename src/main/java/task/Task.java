package task;

/**
 * A task: a request that can be handed to a Dispatcher.
 */
public interface Task extends Request {
}
