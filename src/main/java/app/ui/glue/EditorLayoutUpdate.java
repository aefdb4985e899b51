/*
 * Runs as a two-state coroutine around editorLayoutUpdate: the first resume calls it with the
 * stored activity, position and value, and returns at once if it suspends, and the resume after
 * that enters case 1. The callee's result is dropped, and the body completes with Unit unless it
 * throws.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that saves the shown image of a multi-image edit and then selects value, or the next
 * unedited image when value is null (editorLayoutUpdate).
 */
public final class EditorLayoutUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorStaticStickerActivity activity;
    public final int position;
    public final Integer value;
    /**
     * 0 before the first resume, 1 after editorLayoutUpdate has been started.
     */
    public int label;

    public EditorLayoutUpdate(EditorStaticStickerActivity activity, int position, Integer value, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.position = position;
        this.value = value;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // A new instance per launch copies the three arguments, so label restarts at 0.
        return new EditorLayoutUpdate(this.activity, this.position, this.value, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EditorLayoutUpdate) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so a suspended call resumes into case 1 rather than running
                // it again.
                this.label = 1;
                if (EditorLayoutUpdateKt.editorLayoutUpdate(this.activity, this.position, this.value, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from editorLayoutUpdate is thrown here out of the coroutine.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
