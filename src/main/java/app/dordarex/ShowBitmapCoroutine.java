/*
 * Coroutine body that records a bitmap as an undo state through
 * DordaRexImageActivity.saveUndoState. When the bitmap is null, nothing is saved and the coroutine
 * still finishes normally. invoke builds a fresh instance through create and runs it once with
 * Unit.
 */
package app.dordarex;

import android.graphics.Bitmap;

import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity;

import utils.ViewUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowBitmapCoroutine extends SuspendLambda
	implements Function2<Object, Object, Object> {
	public final Bitmap bitmap;
	public final DordaRexImageActivity activity;

	public ShowBitmapCoroutine(Bitmap bitmap, DordaRexImageActivity activity,
							   Continuation continuation) {
		super(2, continuation);
		this.bitmap = bitmap;
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ShowBitmapCoroutine(this.bitmap, activity, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ShowBitmapCoroutine) create((CoroutineScope) obj,
			(Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		// A null bitmap is skipped silently rather than passed on.
		if (this.bitmap != null) {
			DordaRexImageActivity.saveUndoState(bitmap, activity);
		}
		return Unit.INSTANCE;
	}
}
