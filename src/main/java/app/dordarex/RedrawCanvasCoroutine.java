/*
 * Coroutine body that replaces what the cutout editor shows with a given bitmap. It wipes the
 * activity's shared canvas, draws the bitmap at the top-left corner, invalidates the cutout view
 * so it repaints, and then completes the view model. invoke builds a fresh instance through create
 * and runs it once with Unit, and the body never suspends.
 */
package app.dordarex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;

import androidx.viewbinding.ViewBinding;

import ui.binding.CutoutEditBinding;

import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity;

import utils.ViewUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class RedrawCanvasCoroutine extends SuspendLambda
	implements Function2<Object, Object, Object> {
	public final Bitmap bitmap;
	public final DordaRexImageActivity activity;

	public RedrawCanvasCoroutine(Bitmap bitmap, DordaRexImageActivity activity,
								 Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new RedrawCanvasCoroutine(bitmap, activity, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((RedrawCanvasCoroutine) create((CoroutineScope) obj,
			(Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		Canvas canvas = activity.canvas;
		// CLEAR mode ignores the colour and makes every pixel transparent. Without it, transparent
		// areas of the new bitmap would still show the old drawing, because a null paint draws
		// over the existing pixels.
		canvas.drawColor(-1, PorterDuff.Mode.CLEAR);
		Bitmap bitmap = this.bitmap;
		Intrinsics.checkNotNull(bitmap);
		canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
		ViewBinding binding = activity.binding;
		// Throws if the activity's binding is null, after the canvas has already been redrawn.
		Intrinsics.checkNotNull(binding);
		((CutoutEditBinding) binding).cutoutView.invalidate();
		activity.createViewModel().complete();
		return Unit.INSTANCE;
	}
}
