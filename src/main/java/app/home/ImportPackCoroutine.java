/*
 * Imports a sticker pack zip from a content Uri through StickerZipImporter as one suspend step.
 * The view model, context and Uri are captured at construction and copied by create into each new
 * task. invoke runs the task, and invokeSuspend builds the importer with the context's
 * ContentResolver, awaits importStickers and ends with Unit.
 */
package app.home;

import android.content.Context;
import android.net.Uri;
import app.list.StickerZipImporter;
import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that imports the pack zip the app was opened with (a content Uri) as a new user pack
 * with its stickers (StickerZipImporter).
 */
public final class ImportPackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final Context context;
    public final Uri uri;
    /**
     * Step counter of the state machine: 0 before the import, 1 once it has started.
     */
    public int label;

    public ImportPackCoroutine(HomeViewModel viewModel, Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ImportPackCoroutine task = new ImportPackCoroutine(this.viewModel, this.context, this.uri, continuation);
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImportPackCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // A new importer is built for each run. If importStickers finishes without
                // suspending, its return value is discarded.
                result = new StickerZipImporter(this.context.getContentResolver(), this.uri, this.viewModel).importStickers(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed import arrives here as a failure result and is rethrown to the
                // coroutine's caller.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
