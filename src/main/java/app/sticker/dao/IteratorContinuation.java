/*
 * A resumable frame whose resume records the incoming value and re-enters DaoSync.runForEach with
 * this frame as the last argument.
 */
package app.sticker.dao;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.DaoSync;

public final class IteratorContinuation extends ContinuationImpl {

    public Object result;

    public int flags;

    public VersionSuspendFunction dao;

    public String name;

    public Iterator iterator;

    public IteratorContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of flags while keeping its lower bits, then re-enters with null for
        // the other three arguments.
        flags |= Integer.MIN_VALUE;
        return DaoSync.runForEach(null, null, null, this);
    }
}
