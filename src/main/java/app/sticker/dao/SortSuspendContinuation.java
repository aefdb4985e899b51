/*
 * A resumable frame whose resume records the incoming value and re-enters DaoSync.runOperation
 * with this frame as its last argument.
 */
package app.sticker.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.DaoSync;

public final class SortSuspendContinuation extends ContinuationImpl {

    public Object result;

    public int flags;

    public Object input;

    public SuspendOperation callback;

    public SortSuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits of flags stay as they were.
        flags |= Integer.MIN_VALUE;
        return DaoSync.runOperation(null, null, this);
    }
}
