/*
 * Continuation for RemoteConfigFetcher.fetchConfigs. It holds the resume result, a state label and
 * the fields kept across suspension, and on resume it calls fetchConfigs again with itself.
 */
package app.sessions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class RemoteConfigFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteConfigFetcher fetcher;
    public Object savedState;
    public Mutex mutex;

    public RemoteConfigFetchContinuation(RemoteConfigFetcher fetcher, Continuation completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's sign bit while keeping its lower bits, then re-enters.
        this.label = label | Integer.MIN_VALUE;
        return fetcher.fetchConfigs(this);
    }
}
