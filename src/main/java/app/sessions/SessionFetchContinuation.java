/*
 * Continuation for SessionFetcher.fetchSession. It keeps the resume result, a label whose sign bit
 * is set on resume, and a saved fetcher, then calls fetchSession again with itself.
 */
package app.sessions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SessionFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SessionFetcher savedFetcher;
    public final SessionFetcher owner;

    public SessionFetchContinuation(SessionFetcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = label | Integer.MIN_VALUE;
        return owner.fetchSession(this);
    }
}
