/*
 * create copies the constructor arguments into a new instance for each launch. invokeSuspend runs
 * as a two-step state machine: label 0 calls onStart and starts the delay, and label 1 is the
 * resume after it. onEvent runs only after the delay ends normally.
 */
package show;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine body of one splash ad wait: runs onStart (the consent and ad request), waits up to
 * timeoutMs, then hands ShowEvent.TIMEOUT to onEvent. onEvent's caller decides whether the splash
 * has already gone on by then.
 */
public final class ShowAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;
    /**
     * Milliseconds handed to delay; zero or less returns at once without suspending.
     */
    public final int timeoutMs;
    public final Function0 onStart;
    public final Function1 onEvent;
    public int label;

    public ShowAdCoroutine(int kind, Context context, int timeoutMs, Function0 onStart, Function1 onEvent, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.timeoutMs = timeoutMs;
        this.onStart = onStart;
        this.onEvent = onEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowAdCoroutine(this.kind, this.context, this.timeoutMs, this.onStart, this.onEvent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Runs before the wait starts; if it throws, the coroutine fails and no TIMEOUT is
                // sent.
                this.onStart.invoke();
                // Set first so that resuming after the delay enters case 1.
                this.label = 1;
                if (DelayKt.delay(this.timeoutMs, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // If the coroutine was cancelled while waiting, the resume carries a
                // CancellationException that is rethrown here, so onEvent is skipped.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.onEvent.invoke(ShowEvent.TIMEOUT);
        return Unit.INSTANCE;
    }
}
