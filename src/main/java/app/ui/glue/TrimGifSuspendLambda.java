/*
 * One-shot suspend block that seeks the activity's GIF to the trim start. invoke builds a fresh
 * copy bound to the given continuation and runs it at once, with Unit as its input.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.TrimGifActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pl.droidsonroids.gif.GifDrawable;
import utils.ViewUtils;

public final class TrimGifSuspendLambda extends SuspendLambda implements Function1<Object, Object>
{

    public final TrimGifActivity activity;

    public TrimGifSuspendLambda(TrimGifActivity activity, Continuation completion) {
        super(1, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new TrimGifSuspendLambda(activity, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation completion = (Continuation) obj;
        return ((TrimGifSuspendLambda) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the block was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        TrimGifActivity trimGifActivity = activity;
        GifDrawable gifDrawable = trimGifActivity.gifDrawable;
        // The drawable must be set before this runs, or an uninitialized-property exception is
        // thrown; trimStart is narrowed to int by the cast.
        if (gifDrawable != null) {
            // move the animation to the start of the trim range
            gifDrawable.seekTo((int) trimGifActivity.trimStart);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gifDrawable");
        throw null;
    }
}
