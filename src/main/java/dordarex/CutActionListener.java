/*
 * Runs one cut-screen action chosen by the id fixed at construction, reading the activity's
 * current binding first. Work that takes time, segmentation and saving, is launched in the
 * activity's lifecycle scope, so it stops when the activity is destroyed; the picture is loaded
 * through BitmapSaver with a callback instead.
 */
package dordarex;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity;
import com.ixdatro.stickermaker.ui.custom_view.cutout.custom_view.CutoutImageView;

import app.dordarex.OriginBitmapCutoutCoroutineKt;
import app.dordarex.SaveCutoutCoroutineKt;
import app.image.BitmapSaver;
import app.ui.glue.ImageCallbackAdapter;
import app.util.CutoutTool;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import processing.ConsentResult;
import ui.binding.CutoutEditBinding;

/**
 * Actions of the cut screen. 0: a tool tab was tapped (auto selfie, manual eraser, repair, zoom);
 * the tool and its controls follow, and auto selfie cuts the subject out of the original picture
 * with the segmentation model. 1: next, the edited picture is saved and handed on. 2: the
 * picture is centred again. 3: the cutout view has its size, the picture from the launching intent
 * is loaded. 4: back, the screen closes.
 */
public final class CutActionListener implements Function1<Object, Object> {
    public final DordaRexImageActivity activity;
    public final int id;

    public CutActionListener(DordaRexImageActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Without a binding no view exists yet to act on, so every id, even back, does nothing.
        CutoutEditBinding binding = (CutoutEditBinding) activity.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        CutoutImageView cutoutView = binding.cutoutView;
        switch (id) {
            case 0: {
                View tab = (View) obj;
                // Only lnManual and lnRepair pick drawing tools; every other tab, auto selfie
                // included, sets ZOOM, e.g. tapping auto selfie disables the size controls and the
                // offset.
                CutoutTool tool = tab == binding.lnManual ? CutoutTool.ERASER
                        : tab == binding.lnRepair ? CutoutTool.RESTORE : CutoutTool.ZOOM;
                cutoutView.setDrawMode(tool);
                DordaRexImageActivity.setSizeControlsEnabled(activity, tool != CutoutTool.ZOOM);
                activity.setEraserBlurEnabled(tool == CutoutTool.ERASER);
                activity.setOffsetEnabled(tool != CutoutTool.ZOOM);
                // The radius is taken again from the seek bar so the new tool starts at the size
                // shown.
                cutoutView.setRadius(binding.seekBarSize.getProgress());
                if (tab == binding.lnAutoSelfie && cutoutView.getOriginBitmap() != null) {
                    activity.createViewModel().initialize();
                    ConsentResult model = new ConsentResult(activity);
                    // Segmentation runs on the Default dispatcher, off the main thread, and only
                    // when an original picture is loaded.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> OriginBitmapCutoutCoroutineKt.originBitmapCutout(model, activity, continuation));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Bitmap content = cutoutView.getBitmapContent();
                if (content == null) {
                    return Unit.INSTANCE;
                }
                // Bitmap.copy returns a new immutable ARGB_8888 bitmap, so the save works on a
                // snapshot that later edits in the view do not change.
                Bitmap result = content.copy(Bitmap.Config.ARGB_8888, false);
                activity.createViewModel().initialize();
                // An empty context keeps the lifecycle scope's own dispatcher, the main thread.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> SaveCutoutCoroutineKt.saveCutout(activity, result, continuation));
                return Unit.INSTANCE;
            }
            case 2:
                cutoutView.resetCenter();
                return Unit.INSTANCE;
            case 3: {
                // The path is null when the extra is missing; it is passed on unchanged.
                String path = activity.getIntent().getStringExtra("key_cut_image");
                activity.createViewModel().initialize();
                BitmapSaver.loadBitmap(activity, path, new ImageCallbackAdapter(1, activity));
                return Unit.INSTANCE;
            }
            // Id 4 and any other unknown id close the screen.
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
