package app.sticker;

import androidx.lifecycle.f0_2;

import ci.Continuation;

import com.ixdatro.stickermaker.data.model.PackWithStickers;

import di.CoroutineSingletons;

import java.util.List;

import ei.SuspendLambda;

import li.e_2;

import util.ViewUtils;

import wi.CoroutineScope;

import yh.Unit;

/**
 * Posts the given pack list to the LiveData from inside a coroutine.
 */
public final class PostPacksSuspend extends SuspendLambda implements e_2 {
    public final f0_2 $liveData;
    public final List<PackWithStickers> $packs;

    public PostPacksSuspend(f0_2 liveData, List<PackWithStickers> list, Continuation continuation) {
        super(2, continuation);
        this.$liveData = liveData;
        this.$packs = list;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new PostPacksSuspend(this.$liveData, this.$packs, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PostPacksSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(result);
        // Sets the value directly rather than posting it, so this has to run on the main thread.
        this.$liveData.k(this.$packs);
        return Unit.INSTANCE;
    }
}
