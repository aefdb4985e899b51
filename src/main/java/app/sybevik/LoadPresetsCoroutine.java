/*
 * Runs as a two-state coroutine: the first resume starts LoadTextPresets on the IO dispatcher and
 * returns if that suspends, and the next resume enters case 1 with its result. Both paths end by
 * setting presetsLiveData after withContext has returned to the launching context, and setValue
 * needs the main thread.
 */
package app.sybevik;

import com.ixdatro.stickermaker.ui.screen.add_text.preset.SybeVikViewModel;

import app.sticker.repository.LoadTextPresets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body that reads the bundled text presets on the IO dispatcher and publishes them in
 * the view model's presetsLiveData.
 */
public final class LoadPresetsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SybeVikViewModel viewModel;
    /**
     * 0 before the first resume, 1 while the IO load is pending.
     */
    public int label;

    public LoadPresetsCoroutine(SybeVikViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance, so label restarts at 0.
        return new LoadPresetsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPresetsCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set first so that a suspended call resumes into case 1.
                result = BuildersKt.withContext(Dispatchers.getIO(), new LoadTextPresets(2, null), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure of the IO block is rethrown here instead of being published.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.viewModel.presetsLiveData.setValue(result);
        return Unit.INSTANCE;
    }
}
