/*
 * Coroutine body that marks a sticker-pack view model as downloading and publishes TRUE on its
 * errorLiveData. Both happen in one step, without suspending.
 */
package app.list;
import kotlin.ResultKt;

import com.ixdatro.stickermaker.base.AddStickerPackViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import utils.ViewUtils;

public final class PackStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddStickerPackViewModel this$0;

    public PackStateUpdate(AddStickerPackViewModel addStickerPackViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = addStickerPackViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PackStateUpdate(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PackStateUpdate) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so neither field changes in that case.
        ResultKt.throwOnFailure(obj);
        // The flag is set before the value is published, so anything the publish triggers already
        // sees isDownloading as true.
        this.this$0.isDownloading = true;
        this.this$0.errorLiveData.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
