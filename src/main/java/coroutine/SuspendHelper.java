package coroutine;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;

import app.sticker.dao.PackDaoImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Small coroutine helpers of the pack screens and the pack DAO.
 */
public final class SuspendHelper {
    private SuspendHelper() {
    }

    /** Starts block in scope with the scope's own context, at once. */
    public static Job launchInScope(CoroutineScope scope, Function2 block) {
        // EmptyCoroutineContext adds nothing, so the job takes the scope's dispatcher and parent
        // job; DEFAULT schedules it at once instead of waiting for start().
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Writes the pack row (suspending; the DAO runs it on Room's query executor). */
    public static Object insertPack(PackDaoImpl dao, WhatsappPackLocal pack, Continuation continuation) {
        // Returns what the DAO returns. This may be the coroutine suspension marker, and the
        // result then comes through continuation.
        return dao.insertPack(pack, continuation);
    }
}
