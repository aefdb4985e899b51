/*
 * Runs the album listing as a resumable coroutine body. invoke starts a copy made by create,
 * invokeSuspend passes the listing to VideoAlbumLoader on the view model's IO dispatcher with the
 * given context, and the result is set on albumData once withContext returns. label records
 * whether the listing has already been started.
 */
package app.video;

import android.content.Context;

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
 * Loads the video albums on the view model's IO dispatcher (VideoAlbumLoader) and posts them to albumData, which the
 * video picker observes to pick the album to show.
 */
public final class LoadVideosJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChooseVideoViewModel viewModel;
    public final Context context;
    /**
     * 0 before the first run and 1 once VideoAlbumLoader has been handed the work; other values
     * are rejected.
     */
    public int label;

    public LoadVideosJob(ChooseVideoViewModel viewModel, Context context, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy keeps the same view model and context, but its label starts at 0 for the new
        // completion.
        return new LoadVideosJob(this.viewModel, this.context, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadVideosJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Must be set before the suspending call, or the resume would reach case 0 again
                // and start a second listing.
                this.label = 1;
                obj = BuildersKt.withContext(this.viewModel.ioDispatcher, new VideoAlbumLoader(this.viewModel, this.context, null), this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // A load that failed is rethrown here, and albumData is not touched.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached either straight from case 0 when withContext did not suspend, or from case 1
        // after a resume.
        this.viewModel.albumData.setValue(obj);
        return Unit.INSTANCE;
    }
}
