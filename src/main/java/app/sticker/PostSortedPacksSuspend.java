/*
 * Coroutine body that writes a sorted pack list into a MediatorLiveData; it finishes in a single
 * step without suspending and returns Unit.
 */
package app.sticker;

import androidx.lifecycle.MediatorLiveData;

import kotlin.coroutines.Continuation;

import com.ixdatro.stickermaker.data.model.PackWithStickers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import utils.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class PostSortedPacksSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediatorLiveData $liveData;
    public final List<PackWithStickers> $packs;

    public PostSortedPacksSuspend(MediatorLiveData liveData, List<PackWithStickers> list, Continuation continuation) {
        super(2, continuation);
        this.$liveData = liveData;
        this.$packs = list;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // create builds a new instance for each run with the same live data and list, because a
        // suspend lambda keeps per-run state.
        return new PostSortedPacksSuspend(this.$liveData, this.$packs, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PostSortedPacksSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the value is written.
        kotlin.ResultKt.throwOnFailure(result);
        // setValue throws when called off the main thread, so the launching dispatcher must be the
        // main one.
        this.$liveData.setValue(this.$packs);
        return Unit.INSTANCE;
    }
}
