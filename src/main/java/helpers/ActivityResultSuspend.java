package helpers;

import com.ixdatro.stickermaker.base.AddStickerPackActivity;

import app.list.AddStickerPackActionHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs once WhatsApp has accepted a pack: the same follow-up as after a download, which decides between
 * the rate prompt and the notification prompt (AddStickerPackActionHandler variant 1).
 */
public final class ActivityResultSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddStickerPackActivity activity;

    public ActivityResultSuspend(AddStickerPackActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ActivityResultSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((ActivityResultSuspend) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        new AddStickerPackActionHandler(this.activity, 1).invoke();
        return Unit.INSTANCE;
    }
}
