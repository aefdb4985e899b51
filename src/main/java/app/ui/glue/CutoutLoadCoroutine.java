/*
 * Runs as a coroutine body that applies an already computed bitmap to a CutoutImageView and then
 * tells the CutoutViewModel it was applied. create copies the captured view, bitmap and activity
 * into a new instance for each start, and invoke runs that copy at once. The body has no
 * suspension points, so it finishes in one step and always returns Unit.INSTANCE. Because it
 * touches a view, it must be started on a dispatcher that runs on the main thread.
 */
package app.ui.glue;

import android.graphics.Bitmap;

import com.ixdatro.stickermaker.activity.CutoutPhotoActivity;
import com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView;
import com.ixdatro.stickermaker.ui.screen.cutout.CutoutViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import utils.ViewUtils;

public final class CutoutLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CutoutImageView imageView;
public final Bitmap bitmap;
public final CutoutPhotoActivity activity;

public CutoutLoadCoroutine(CutoutImageView imageView,Bitmap bitmap,CutoutPhotoActivity activity,Continuation continuation){
// The arity 2 matches the Function2 form (scope, continuation) used by coroutine builders.
super(2,continuation);
        this.imageView=imageView;
        this.bitmap=bitmap;
        this.activity=activity;}
@Override
public final Continuation create(Object obj,Continuation continuation){
// Each start gets its own instance with the new continuation, so one captured lambda can be
// launched more than once.
return new CutoutLoadCoroutine(imageView, bitmap,activity,continuation);}
@Override
public final Object invoke(Object obj,Object obj2){
Unit unit=Unit.INSTANCE;
// The CoroutineScope cast means invoke must be called with a scope as its first argument.
return((CutoutLoadCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(unit);}
@Override

public final Object invokeSuspend(Object obj){
CoroutineSingletons coroutineSuspended=CoroutineSingletons.COROUTINE_SUSPENDED;

            // Rethrows if the coroutine was resumed with a failure, so the bitmap is never applied
            // after an error.
            kotlin.ResultKt.throwOnFailure(obj);
            CutoutImageView cutoutImageView=imageView;
            // The view's AI bitmap is replaced first and then invalidate requests a redraw. The
            // view model is notified only after both, so anything it triggers sees the new bitmap
            // in place.
            cutoutImageView.setAIBitmap(bitmap);
            cutoutImageView.invalidate();
            ((CutoutViewModel)activity.viewModel.getValue()).onAIBitmapApplied();
            return Unit.INSTANCE;
        }
}
