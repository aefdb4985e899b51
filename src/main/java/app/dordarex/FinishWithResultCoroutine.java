/*
 * Coroutine body that ends the image screen once the result file path is known. It either returns
 * the path to the calling activity or opens the sticker editor with that path, depending on an
 * intent flag. In both cases it then recycles the bitmap and finishes the activity. invoke makes a
 * fresh instance through create and runs it once with Unit.
 */
package app.dordarex;

import android.content.Intent;
import android.graphics.Bitmap;

import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity;

import utils.ViewUtils;

import app.ui.glue.EditorStaticStickerIntents;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class FinishWithResultCoroutine extends SuspendLambda
	implements Function2<Object, Object, Object> {
	public final DordaRexImageActivity activity;
	public final String resultPath;
	public final Bitmap bitmap;

	public FinishWithResultCoroutine(DordaRexImageActivity activity, String str, Bitmap bitmap,
									 Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
		this.resultPath = str;
		this.bitmap = bitmap;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new FinishWithResultCoroutine(activity, resultPath, bitmap, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((FinishWithResultCoroutine) create((CoroutineScope) obj,
			(Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows a failed resume result before anything is returned or started.
		kotlin.ResultKt.throwOnFailure(obj);
		// getBooleanExtra gives false when INTENT_RESULT is absent, so a missing flag takes the
		// editor branch.
		if (Intrinsics.areEqual(
			activity.getIntent().getBooleanExtra("INTENT_RESULT", false), Boolean.TRUE)) {
			Intent intent = new Intent();
			intent.putExtra("key_path_result", resultPath);
			Unit unit = Unit.INSTANCE;
			// -1 is Activity.RESULT_OK; the caller reads the path from key_path_result.
			activity.setResult(-1, intent);
		} else {
			// Passes along key_pack_id from the launching intent, which is null if that extra was
			// never set.
			activity.startActivity(EditorStaticStickerIntents.createIntent(
				activity, activity.getIntent().getStringExtra("key_pack_id"), resultPath, null));
		}
		// Recycled after the result or editor intent is built, and only the path string is handed
		// on; the bitmap must not be drawn after this point.
		bitmap.recycle();
		activity.finish();
		return Unit.INSTANCE;
	}
}
