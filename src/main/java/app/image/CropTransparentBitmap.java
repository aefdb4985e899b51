/*
 * Trims a bitmap to the smallest rectangle that holds every non-zero pixel, written as a coroutine
 * body. The constructor captures the source, create builds a fresh copy tied to a new
 * continuation, and invoke runs that copy's invokeSuspend at once with Unit, since the body never
 * suspends. If no pixel is non-zero, the source bitmap itself is returned, not a copy.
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

public final class CropTransparentBitmap extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $this_cropTransparentBitmap;

    public CropTransparentBitmap(Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.$this_cropTransparentBitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CropTransparentBitmap(this.$this_cropTransparentBitmap, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CropTransparentBitmap) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Bitmap bitmap = this.$this_cropTransparentBitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        this.$this_cropTransparentBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The bounds start inverted, with the maxima below 0 and the minima at the size, so the
        // first non-zero pixel sets all four.
        int maxX = -1;
        int maxY = -1;
        int minX = width;
        int minY = height;

        // Bounding box of all non-transparent pixels
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // A pixel counts only when its whole ARGB int is non-zero, so only the value 0 is
                // treated as empty.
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
        // Example: in a 4x3 bitmap whose only non-zero pixels are (1,1) and (2,1), x runs 1..2 and
        // y runs 1..1, giving a 2x1 crop. With no such pixel, maxX stays -1 and minX stays width,
        // so cropWidth is -width and the source is kept.
        if (cropWidth > 0 && cropHeight > 0) {
            bitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            // Offset minY * width + minX with stride width copies just the box rows; for the
            // example above that is offset 5, stride 4.
            bitmap.setPixels(pixels, minY * width + minX, width, 0, 0, cropWidth, cropHeight);
        }
        return bitmap;
    }
}
