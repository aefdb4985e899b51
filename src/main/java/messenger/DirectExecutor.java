package messenger;

import java.util.concurrent.Executor;

/**
 * An executor that runs the task on the calling thread.
 *
 * <p>{@link #instance} is a singleton instance of this class.
 */
public final class DirectExecutor implements Executor {

  /**
   * Shared instance, since the class holds no state.
   */
  public static final DirectExecutor instance = new DirectExecutor();

  private DirectExecutor() {
  }

  @Override
  public final void execute(Runnable command) {
    // Runs inline, so exceptions reach the caller of execute.
    command.run();
  }
}
