package show;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Runs the splash ad waits on the main thread. lastRunTime is the start of the latest wait, so
 * callers can skip a second start that comes too soon after it.
 */
public final class Scheduler {
    public static final Scheduler instance = new Scheduler();
    /**
     * SupervisorJob keeps one failed wait from cancelling the others, and Dispatchers.Main runs
     * every wait on the main thread.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    public static long lastRunTime;

    private Scheduler() {
    }
}
