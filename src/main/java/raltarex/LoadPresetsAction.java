/*
 * The coroutine runs as a two-state machine in invokeSuspend: the first pass starts the load and
 * may suspend, and the resumed pass receives the loaded value and posts it.
 */
package raltarex;

import app.sticker.repository.LoadTextPresets;

import com.ixdatro.stickermaker.ui.screen.select_sticker.choosepreset.ChoosePresetViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads the bundled text presets on the IO dispatcher and posts the list to the view model's
 * presets, which the preset grid observes.
 */
public final class LoadPresetsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChoosePresetViewModel viewModel;
    public int label;

    public LoadPresetsAction(ChoosePresetViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each start gets a fresh copy, so label begins at 0.
        return new LoadPresetsAction(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPresetsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before suspending so the resume enters case 1 instead of starting the load
                // again.
                this.label = 1;
                obj = BuildersKt.withContext(Dispatchers.getIO(), new LoadTextPresets(2, null), this);
                // When withContext finishes without suspending, obj already holds the list and
                // control drops straight to setValue.
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // On resume obj is the load's result; a failed load is rethrown here, so presets
                // keeps its old value.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.viewModel.presets.setValue(obj);
        return Unit.INSTANCE;
    }
}
