/*
 * Writes the captured bitmap as a PNG file named fileName inside directory and returns the file's
 * absolute path, as a coroutine body that never suspends. It returns null when the free-space
 * check fails or when compress throws. Failures while opening, flushing or closing the stream are
 * rethrown.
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

public final class SaveBitmapAsPng extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final File directory;
    public final String fileName;

    public SaveBitmapAsPng(Bitmap bitmap, File file, String str, Continuation continuation) {
        super(2, continuation);
        this.directory = file;
        this.fileName = str;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveBitmapAsPng(this.bitmap, this.directory, this.fileName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveBitmapAsPng) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            // When this check fails, no file is created and the method returns null.
            if (FileUtils.hasEnoughFreeSpace(FileUtils.instance)) {
                File file = new File(this.directory, this.fileName);
                // Opening creates or truncates the file. If it cannot be opened, the exception
                // reaches the outer catch and is rethrown.
                FileOutputStream fileOutput = new FileOutputStream(file);
                try {
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                    this.bitmap.compress(compressFormat, 50, fileOutput);
                    return file.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    fileOutput.flush();
                    fileOutput.close();
                }
            }
            return null;
        } catch (Throwable thrown) {
            // This catch covers stream open, flush and close errors, which are passed on
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
