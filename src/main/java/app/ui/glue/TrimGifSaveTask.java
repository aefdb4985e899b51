/*
 * Coroutine body that turns the trimmed range of TrimGifActivity's GIF into an animated WebP and
 * hands it to the animated sticker editor. It reads the activity's state directly. gifDrawable
 * must be initialised, trimStart and trimEnd bound the range, cropMode and the crop view decide
 * how each frame is drawn onto frameCanvas, and frameBitmap is what the encoder receives. Frames
 * are sampled at a fixed step and added to the encoder, which assembles them into a new cache file
 * and is then released. EditorAnimatedStickerActivity is then started with that file's path. The
 * body has no suspension point, so it finishes in one call.
 */
package app.ui.glue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;

import androidx.viewbinding.ViewBinding;

import com.aureusapps.android.webpandroid.encoder.WebPAnimEncoder;
import com.ixdatro.stickermaker.activity.EditorAnimatedStickerActivity;
import com.ixdatro.stickermaker.activity.TrimGifActivity;
import com.ixdatro.stickermaker.ui.screen.gif_trim.GifTrimViewModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import options.EditOption;
import utils.ViewUtils;
import logging.AppLogger;
import app.math.ClampUtils;
import utils.BitmapUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import pl.droidsonroids.gif.GifDrawable;
import ui.binding.CropBinding;

public final class TrimGifSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimGifActivity activity;

    public TrimGifSaveTask(TrimGifActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same activity and the new continuation.
        return new TrimGifSaveTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TrimGifSaveTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure instead of Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        TrimGifActivity trimGifActivity = this.activity;
        GifDrawable gifDrawable = trimGifActivity.gifDrawable;
        // An unset gifDrawable throws UninitializedPropertyAccessException, so the activity must
        // have loaded the GIF before this runs.
        if (gifDrawable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gifDrawable");
            throw null;
        }
        int duration = gifDrawable.getDuration();
        GifDrawable gifDrawable2 = trimGifActivity.gifDrawable;
        if (gifDrawable2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gifDrawable");
            throw null;
        }
        // The step is the average frame time in whole milliseconds, raised to at least 100. For
        // example, 2000 ms over 40 frames gives 50, so 100 is used and at most ten frames per
        // second are sampled. A GIF reporting zero frames throws ArithmeticException here.
        long step = duration / gifDrawable2.getNumberOfFrames();
        if (step < 100L) {
            step = 100L;
        }
        long frameTime = trimGifActivity.trimStart;
        long endTime = trimGifActivity.trimEnd;
        if (step <= 0L) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        // Align the end time to the last time reachable from the start time in whole steps.
        if (step > 0L) {
            if (frameTime < endTime) {
                long endMod = endTime % step;
                long endRem = endMod < 0L ? endMod + step : endMod;
                long startMod = frameTime % step;
                long diff = (endRem - (startMod < 0L ? startMod + step : startMod)) % step;
                endTime -= diff < 0L ? diff + step : diff;
            }
        } else {
            if (step >= 0L) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (frameTime > endTime) {
                long negStep = -step;
                long startMod = frameTime % negStep;
                long startRem = startMod < 0L ? startMod + negStep : startMod;
                long endMod = endTime % negStep;
                long diff = (startRem - (endMod < 0L ? endMod + negStep : endMod)) % negStep;
                endTime += diff < 0L ? diff + negStep : diff;
            }
        }
        // When the start is after the end, no frames are added, but the file step and the editor
        // launch still run.
        if (frameTime <= endTime) {
            int i = 0;
            while (true) {
                i++;
                AppLogger appLogger = AppLogger.INSTANCE;
                String str = "extract time = " + frameTime + " -- count = " + i;
                appLogger.getClass();
                AppLogger.log(str);
                GifDrawable gifDrawable3 = trimGifActivity.gifDrawable;
                if (gifDrawable3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gifDrawable");
                    throw null;
                }
                // The frame time is cast to int milliseconds for seeking, while the same long
                // value becomes the frame's timestamp for the encoder.
                Bitmap frame = gifDrawable3.seekToPositionAndGet((int) frameTime);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG ignores the quality value, so this round trip yields a separately decoded
                // copy of the frame without loss.
                frame.compress(Bitmap.CompressFormat.PNG, 10, byteArrayOutputStream);
                Bitmap decodeStream = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
                Intrinsics.checkNotNullExpressionValue(decodeStream, "decodeStream(...)");
                Canvas canvas = trimGifActivity.frameCanvas;
                // Without a canvas nothing is drawn, yet frameBitmap is still added below if it is
                // present.
                if (canvas != null) {
                    GifTrimViewModel viewModel = (GifTrimViewModel) trimGifActivity.createViewModel();
                    EditOption cropOption = trimGifActivity.cropMode;
                    ViewBinding binding = trimGifActivity.binding;
                    // These reads need the binding to be non-null whenever a canvas exists, or
                    // checkNotNull throws.
                    Intrinsics.checkNotNull(binding);
                    Rect cropRect = ((CropBinding) binding).cropView.getCropRect();
                    ViewBinding binding2 = trimGifActivity.binding;
                    Intrinsics.checkNotNull(binding2);
                    int width = ((CropBinding) binding2).frame.getWidth();
                    ViewBinding binding3 = trimGifActivity.binding;
                    Intrinsics.checkNotNull(binding3);
                    int height = ((CropBinding) binding3).frame.getHeight();
                    Intrinsics.checkNotNullParameter(cropOption, "cropOption");
                    // Clearing first keeps the previous frame from showing through the corners
                    // outside the circle or the margins around the fitted frame.
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    switch (cropOption) {
                        case VIDEO_CROP_TO_SQUARE:
                            // A missing crop rect leaves the cleared canvas empty for this frame.
                            if (cropRect != null) {
                                Matrix matrix = new Matrix();
                                float cropWidth = cropRect.width();
                                float frameWidth = width;
                                // The scale maps the crop width, converted from view pixels to
                                // bitmap pixels, onto the canvas width. For example, a 400-pixel
                                // bitmap in an 800-pixel frame view with a 400-pixel crop covers
                                // 200 bitmap pixels, so a 512-pixel canvas gives 2.56.
                                float scale = canvas.getWidth() / (decodeStream.getWidth() * (cropWidth / frameWidth));
                                matrix.postScale(scale, scale * 1.0f, 0.0f, 0.0f);
                                int left = cropRect.left;
                                // The crop's top-left corner is converted the same way and shifted
                                // to the origin, so a left of 100 becomes 100 × 400 / 800 × 2.56 =
                                // 128 canvas pixels; vertically, the bitmap height and frame view
                                // height are used.
                                float offsetX = decodeStream.getWidth() * left * scale / frameWidth;
                                int top = cropRect.top;
                                matrix.postTranslate(-offsetX, -(decodeStream.getHeight() * top * scale / height));
                                canvas.drawBitmap(decodeStream, matrix, null);
                            }
                            break;
                        case VIDEO_CROP_TO_CIRCLE:
                            if (cropRect != null) {
                                Matrix matrix2 = new Matrix();
                                float cropWidth = cropRect.width();
                                float frameWidth = width;
                                float scale = canvas.getWidth() / (decodeStream.getWidth() * (cropWidth / frameWidth));
                                matrix2.postScale(scale, 1.0f * scale, 0.0f, 0.0f);
                                int left = cropRect.left;
                                float offsetX = decodeStream.getWidth() * left * scale / frameWidth;
                                int top = cropRect.top;
                                matrix2.postTranslate(-offsetX, -(decodeStream.getHeight() * top * scale / height));
                                // Restore undoes the clip to the view model's circle path, so the
                                // clip does not narrow further on each frame.
                                canvas.save();
                                canvas.clipPath(viewModel.circlePath);
                                canvas.drawBitmap(decodeStream, matrix2, viewModel.circlePaint);
                                canvas.restore();
                            }
                            break;
                        default:
                            {
                                // Any other mode fits the whole frame into the canvas, scaling by
                                // ClampUtils.fitScale of the width and height ratios and centring
                                // it with half the leftover space on each axis.
                                Matrix matrix3 = new Matrix();
                                float fitScale = ClampUtils.fitScale((float) canvas.getWidth() / decodeStream.getWidth(),
                                        (float) canvas.getHeight() / decodeStream.getHeight());
                                matrix3.postScale(fitScale, fitScale * 1.0f);
                                matrix3.postTranslate((canvas.getWidth() - decodeStream.getWidth() * fitScale) / 2.0f,
                                        (canvas.getHeight() - fitScale * decodeStream.getHeight() * 1.0f) / 2.0f);
                                canvas.drawBitmap(decodeStream, matrix3, null);
                                break;
                            }
                    }
                }
                Bitmap frameBitmap = trimGifActivity.frameBitmap;
                if (frameBitmap != null) {
                    // lastUpdateTime ends up holding the timestamp of the last frame added, which
                    // is later passed to assemble.
                    trimGifActivity.lastUpdateTime = frameTime;
                    WebPAnimEncoder webpEncoder = trimGifActivity.webpEncoder;
                    if (webpEncoder != null) {
                        webpEncoder.addFrame(frameTime, frameBitmap);
                    }
                }
                // Reaching endTime exactly ends the loop; otherwise the next sample is one step
                // later.
                if (frameTime != endTime) {
                    frameTime += step;
                    continue;
                }
                break;
            }
        }
        // Loading is dismissed before the file is named and the encoder assembles it.
        trimGifActivity.dismissLoading();
        File file;
        // Names the output TRIM_ plus the current milliseconds in the cache directory. If that
        // file exists, it is deleted and a new name is built, repeating until an unused name is
        // found.
        for (file = new File(BitmapUtils.getCacheDirectory(trimGifActivity), "TRIM_" + System.currentTimeMillis() + ".webp"); file.exists(); file = new File(BitmapUtils.getCacheDirectory(trimGifActivity),
                "TRIM_" + System.currentTimeMillis() + ".webp")) {
            file.delete();
        }
        WebPAnimEncoder webpEncoder2 = trimGifActivity.webpEncoder;
        // Without an encoder no file is assembled, yet the editor is still opened with the path.
        if (webpEncoder2 != null) {
            long lastUpdateTime = trimGifActivity.lastUpdateTime;
            Uri fromFile = Uri.fromFile(file);
            Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(...)");
            webpEncoder2.assemble(trimGifActivity, lastUpdateTime, fromFile);
        }
        WebPAnimEncoder webpEncoder3 = trimGifActivity.webpEncoder;
        if (webpEncoder3 != null) {
            // Released only after assembling, so assemble must come first.
            webpEncoder3.release();
        }
        Intent intent = trimGifActivity.getIntent();
        // The pack id is forwarded as it is, and is null when the activity has no intent or no
        // key_pack_id extra.
        String stringExtra = intent != null ? intent.getStringExtra("key_pack_id") : null;
        EditorAnimatedStickerCompanion companion = EditorAnimatedStickerActivity.Companion;
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        companion.getClass();
        Intent intent2 = new Intent(trimGifActivity, EditorAnimatedStickerActivity.class);
        intent2.putExtra("key_pack_id", stringExtra);
        // The editor receives the new WebP path under key_add_video.
        intent2.putExtra("key_add_video", absolutePath);
        trimGifActivity.startActivity(intent2);
        return Unit.INSTANCE;
    }
}
