/*
 * Finds the bounding box of the non-zero pixels in the captured bitmap and returns a new ARGB_8888
 * bitmap cut to that box, or null when the box is empty. The coroutine plumbing is the same as in
 * the cropping variant: create copies the lambda for a new continuation, and invoke runs
 * invokeSuspend directly with Unit because nothing suspends. Callers must handle null for fully
 * empty or zero-sized input.
 */
package app.image;
import kotlin.ResultKt;

import android.graphics.Bitmap;

import utils.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CropTransparentBitmapOrNull extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $this_cropTransparentBitmapOrNullInternal;

    public CropTransparentBitmapOrNull(Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.$this_cropTransparentBitmapOrNullInternal = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CropTransparentBitmapOrNull(this.$this_cropTransparentBitmapOrNullInternal, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CropTransparentBitmapOrNull) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Bitmap source = this.$this_cropTransparentBitmapOrNullInternal;
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        this.$this_cropTransparentBitmapOrNullInternal.getPixels(pixels, 0, width, 0, 0, width, height);
        // The minima start at the size and the maxima at -1, so they stay crossed unless some
        // pixel is found.
        int maxX = -1;
        int minY = height;
        int maxY = -1;
        int minX = width;

        // Bounding box of all non-transparent pixels
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Only an int value of exactly 0 counts as background; any set bit, even with
                // alpha 0, widens the box.
                if (pixels[y * width + x] != 0) {
                    if (x < minX) {
                        minX = x;
                    }

                    if (x > maxX) {
                        maxX = x;
                    }

                    if (y < minY) {
                        minY = y;
                    }

                    if (y > maxY) {
                        maxY = y;
                    }
                }
            }
        }

        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        Bitmap bitmap;
        // An empty scan leaves maxX = -1 and minX = width, so cropWidth = -width, which is not
        // positive and selects null. A 0x0 bitmap reaches the same branch.
        if (cropWidth > 0 && cropHeight > 0) {
            bitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            // The source offset is the top-left of the box in the row-major buffer, and stride
            // width skips the rest of each source row.
            bitmap.setPixels(pixels, minY * width + minX, width, 0, 0, cropWidth, cropHeight);
        } else {
            bitmap = null;
        }
        return bitmap;
    }
}
