/*
 * Runs as a two-state coroutine around trimVideoTask: the first resume calls it with the stored
 * activity and video path and returns if it suspends, and the next resume enters case 1 and
 * finishes with Unit. Its result is not used, so only a thrown failure reaches the caller.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.TrimVideoActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the trim screen's save action: runs trimVideoTask on the picked video, which encodes the
 * selection into an animated WebP and opens the animated sticker editor on it.
 */
public final class EncodeWebPTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimVideoActivity activity;
    public final String videoPath;
    /**
     * 0 before the first resume, 1 after trimVideoTask has been started.
     */
    public int label;

    public EncodeWebPTask(TrimVideoActivity activity, String videoPath, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.videoPath = videoPath;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new EncodeWebPTask(this.activity, this.videoPath, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so it must be one, and Unit seeds the
        // first resume.
        return ((EncodeWebPTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call so the resume after a suspension goes to case 1.
                this.label = 1;
                if (TrimVideoTaskKt.trimVideoTask(this.activity, this.videoPath, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label means the body was resumed without being started through invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
