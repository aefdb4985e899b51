/*
 * A hand-written suspend lambda with two modes, chosen by which constructor ran. A non-null
 * context means album mode; otherwise it runs in album-id mode. On its first run it starts the
 * matching loader on viewModel.ioDispatcher with withContext. If that suspends, the lambda returns
 * the suspension marker and is later resumed with label 1 and the loaded value. Either way the
 * value is then stored with LiveData.setValue, which must run on the main thread, so the coroutine
 * has to be launched there.
 */
package alnemex;

import android.content.Context;

import com.ixdatro.stickermaker.ui.screen.gif_trim.ChooseGifViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads on the view model's IO dispatcher and posts the result on the caller's thread. Built with a
 * context it loads the GIF albums into progressLiveData; built with an album id it loads that
 * album's GIFs into resultLiveData.
 */
public final class LoadGifsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChooseGifViewModel viewModel;
    public final Context context;
    public final String albumId;
    /**
     * Holds 0 before the first run and 1 once the load has been dispatched; any other value throws
     * on resume.
     */
    public int label;

    public LoadGifsCoroutine(ChooseGifViewModel viewModel, Context context, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
        this.albumId = null;
    }

    public LoadGifsCoroutine(ChooseGifViewModel viewModel, String albumId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = null;
        this.albumId = albumId;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        if (this.context != null) {
            return new LoadGifsCoroutine(this.viewModel, this.context, completion);
        }
        return new LoadGifsCoroutine(this.viewModel, this.albumId, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh copy, so every launch starts with label 0.
        return ((LoadGifsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                Function2 loader = this.context != null
                        ? new RecentAlbumsLoader(this.viewModel, this.context, null)
                        : new GifImagesLoader(this.viewModel, this.albumId, null);
                // The label is set before withContext, so a later resume goes into case 1.
                this.label = 1;
                obj = BuildersKt.withContext(this.viewModel.ioDispatcher, loader, this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // Rethrows a failure raised by the IO loader, so nothing is posted in that case.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (this.context != null) {
            this.viewModel.progressLiveData.setValue(obj);
        } else {
            this.viewModel.resultLiveData.setValue(obj);
        }
        return Unit.INSTANCE;
    }
}
