package execution;

/**
 * What an ObservedTask is handed when it runs.
 */
public interface TaskContext {
}
