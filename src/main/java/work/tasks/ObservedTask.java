/*
 * Base for a unit of work that carries a fixed index and size. Subclasses implement handle to act
 * on a TaskContext.
 */
package work.tasks;

import execution.TaskContext;

public abstract class ObservedTask {

    public final int index;
    public final int size;

    public ObservedTask(int index, int size) {
        this.index = index;
        this.size = size;
    }

    public abstract void handle(TaskContext taskContext);

}
