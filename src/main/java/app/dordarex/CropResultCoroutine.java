/*
 * Coroutine body that hands a finished crop bitmap back to the activity. invoke builds a fresh
 * instance through create, then runs invokeSuspend once with Unit. invokeSuspend passes the bitmap
 * to the callback, refreshes the activity's undo/redo state and completes the view model, in that
 * order. It never suspends.
 */
package app.dordarex;

import android.graphics.Bitmap;

import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity;

import utils.ViewUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class CropResultCoroutine extends SuspendLambda
	implements Function2<Object, Object, Object> {
	public final Function1 callback;
	public final Bitmap bitmap;
	public final DordaRexImageActivity activity;

	public CropResultCoroutine(Function1 callback, Bitmap bitmap,
							   DordaRexImageActivity activity,
							   Continuation continuation) {
		super(2, continuation);
		this.callback = callback;
		this.bitmap = bitmap;
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new CropResultCoroutine(callback, bitmap, activity, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The scope argument is not used; only the continuation is carried into the new instance.
		return ((CropResultCoroutine) create((CoroutineScope) obj,
			(Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the coroutine was resumed with a failure, before any activity state is
		// touched.
		kotlin.ResultKt.throwOnFailure(obj);
		Bitmap bitmap = this.bitmap;
		// A null bitmap throws a NullPointerException here, so neither the callback nor the
		// refresh runs.
		Intrinsics.checkNotNull(bitmap);
		callback.invoke(bitmap);
		activity.refreshUndoRedoState();
		activity.createViewModel().complete();
		return Unit.INSTANCE;
	}
}
