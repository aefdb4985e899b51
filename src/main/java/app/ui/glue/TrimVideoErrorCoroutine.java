/*
 * Coroutine body that hides the trim screen's loading state and then shows an error dialog with an
 * OK action. It has no suspension points, so it finishes in a single pass of invokeSuspend. It
 * works with views, so it needs to run on the main thread.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.TrimVideoActivity;

import app.image.DialogUtils;
import utils.ViewUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class TrimVideoErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimVideoActivity $this_run;

    public TrimVideoErrorCoroutine(TrimVideoActivity trimVideoActivity, Continuation continuation) {
        super(2, continuation);
        this.$this_run = trimVideoActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation completion) {
        // Builds a fresh instance bound to the same activity each time the coroutine starts.
        return new TrimVideoErrorCoroutine(this.$this_run, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments, creates a fresh instance and starts its body with Unit as the
        // incoming result.
        return ((TrimVideoErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any UI work.
        kotlin.ResultKt.throwOnFailure(obj);
        TrimVideoActivity trimVideoActivity = this.$this_run;
        // Loading is hidden before the dialog appears, so the two are never shown together.
        trimVideoActivity.hideLoading();
        // The dialog call's return value becomes the coroutine's result; the OK action is a
        // TrimVideoCallback bound to the same activity with selector 2.
        return DialogUtils.showDialogWithDefaults(DialogUtils.instance, trimVideoActivity, trimVideoActivity.getString(R.string.something_went_wrong), trimVideoActivity.getString(R.string.text_ok), new TrimVideoCallback(trimVideoActivity, 2), 241);
    }
}
