/*
 * Works as a Kotlin suspend lambda: create() makes a copy for a new completion, invoke() starts
 * that copy, and invokeSuspend runs a state machine driven by label. It calls syncCategories once,
 * passing itself as the continuation so the sync can resume it.
 */
package gg;

import com.ixdatro.stickermaker.ui.screen.language.LanguageViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * First run: while the user picks a language, the online sticker categories are synced, so the home
 * screen that follows already has them.
 */
public final class LanguageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public final LanguageViewModel viewModel;

    public LanguageLoadCoroutine(LanguageViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LanguageLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LanguageLoadCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first entry and is set to 1 before the call, so a resume after suspension
        // lands in case 1, which only rethrows a failure from the sync and then finishes. Any
        // other label means resume came before a start.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.viewModel.whatsappOnlineRepository.syncCategories(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
