/*
 * Saves the captured bitmap as a WebP file in directory under fileName and returns its absolute
 * path. A coroutine wrapper runs the body at once, since it never suspends. It returns null when
 * the free-space check fails or compression throws; other I/O errors propagate.
 */
package app.image;
import kotlin.ResultKt;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import utils.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveBitmapAsWebp extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;

    public final File directory;

    public final String fileName;

    public SaveBitmapAsWebp(Bitmap bitmap, File file, String str, Continuation continuation) {
        super(2, continuation);
        this.directory = file;
        this.fileName = str;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveBitmapAsWebp(this.bitmap, this.directory, this.fileName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveBitmapAsWebp) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            // Returning before the File is built means nothing touches the disk when space is
            // short.
            if (!FileUtils.hasEnoughFreeSpace(FileUtils.instance)) {
                return null;
            }

            File file = new File(this.directory, this.fileName);

            FileOutputStream fileOutput = new FileOutputStream(file);

            try {
                // ViewUtils.chance(30) picks the format: true selects WEBP_LOSSY, otherwise the
                // WEBP constant. Quality is 75 either way.
                boolean useLossyConversion = ViewUtils.chance(30);
                Bitmap.CompressFormat compressFormat = useLossyConversion ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
                this.bitmap.compress(compressFormat, 75, fileOutput);

                // The path is taken after compress returns, so only files that compressed without
                // throwing are reported.
                $result = file.getAbsolutePath();

                return $result;
            } catch (Exception e) {
                e.printStackTrace();

                return null;
            } finally {
                // This runs after the return value is chosen. An IOException from flush or close
                // replaces that result and is rethrown by the outer catch.
                fileOutput.flush();
                fileOutput.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
