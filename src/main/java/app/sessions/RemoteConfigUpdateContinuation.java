/*
 * Continuation for SessionConfigsUpdater.update. It stores the resume result, sets the sign bit of
 * label, and calls update again with null for the first two arguments and itself as the
 * continuation.
 */
package app.sessions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RemoteConfigUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionConfigsUpdater owner;

    public RemoteConfigUpdateContinuation(SessionConfigsUpdater owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = label | Integer.MIN_VALUE;
        return owner.update(null, null, this);
    }
}
