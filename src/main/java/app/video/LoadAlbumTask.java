/*
 * Runs one album load as a resumable coroutine body. invoke starts a fresh copy made by create,
 * invokeSuspend passes the query to VideoLoader on the view model's IO dispatcher, and the
 * returned list is set on selectedData in the context the coroutine was launched from. label
 * carries the step across the suspension.
 */
package app.video;

import com.ixdatro.stickermaker.ui.screen.select_video.ChooseVideoViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the videos of one album (all of them for "recently_id") on the view model's IO dispatcher (VideoLoader) and
 * posts them to selectedData, which the video picker's grid observes.
 */
public final class LoadAlbumTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChooseVideoViewModel viewModel;
    public final String albumId;
    /**
     * 0 before the first run and 1 while VideoLoader's work is pending; any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public LoadAlbumTask(ChooseVideoViewModel viewModel, String albumId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.albumId = albumId;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each start gets its own copy bound to the new completion, so its label begins at 0.
        return new LoadAlbumTask(this.viewModel, this.albumId, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAlbumTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call, so a resume after suspension lands in case 1 and does not
                // run a second query.
                this.label = 1;
                obj = BuildersKt.withContext(this.viewModel.ioDispatcher, new VideoLoader(this.viewModel, this.albumId, null), this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // Rethrows a failure from VideoLoader, so selectedData is left unchanged when the
                // load fails.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // This line runs only after withContext has returned, so the value is set outside the IO
        // dispatcher.
        this.viewModel.selectedData.setValue(obj);
        return Unit.INSTANCE;
    }
}
