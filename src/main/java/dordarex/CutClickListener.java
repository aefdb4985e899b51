package dordarex;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity;

import app.dordarex.BitmapFileCache;
import app.dordarex.RedrawCanvasCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import ui.binding.CutoutEditBinding;

/**
 * Buttons of the cut screen. 0: undo, the state on screen moves to the redo list and the one
 * before it is drawn again. 1: redo, the last undone state comes back. 2: the background behind
 * the cutout switches between plain and the transparency pattern.
 */
public final class CutClickListener implements View.OnClickListener {
    public final DordaRexImageActivity activity;
    public final int id;

    public CutClickListener(DordaRexImageActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                // Index 0 is the state on screen. Undo needs an older state behind it, so a single
                // entry stays put.
                if (activity.undoFiles.size() < 2) {
                    return;
                }
                // Both lists keep their newest entry at index 0. For example, undo [C, B, A]
                // becomes undo [B, A] and redo [C], and B is drawn.
                activity.redoFiles.add(0, activity.undoFiles.remove(0));
                redraw((String) activity.undoFiles.get(0));
                return;
            case 1:
                if (activity.redoFiles.isEmpty()) {
                    return;
                }
                // This is the reverse of undo. For example, redo [C] and undo [B, A] become undo
                // [C, B, A], and C is drawn.
                activity.undoFiles.add(0, activity.redoFiles.remove(0));
                redraw((String) activity.undoFiles.get(0));
                return;
            default: {
                CutoutEditBinding binding = (CutoutEditBinding) activity.binding;
                // A hidden ivBg (INVISIBLE or GONE) becomes VISIBLE and the colour button is
                // selected. A visible one becomes INVISIBLE and is unselected.
                boolean plain = binding.ivBg.getVisibility() != View.VISIBLE;
                binding.ivBg.setVisibility(plain ? View.VISIBLE : View.INVISIBLE);
                binding.ivBgColor.setSelected(plain);
            }
        }
    }

    /** The stored state is read back off the main thread and drawn over the edited content. */
    private void redraw(String fileName) {
        // The buttons follow the lists before the bitmap is loaded, so they are already updated
        // while decoding runs.
        activity.refreshUndoRedoState();
        activity.createViewModel().initialize();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            // Decoding runs on IO. Drawing switches to Main, because views must be touched on the
            // main thread.
            Bitmap bitmap = BitmapFileCache.loadBitmap(fileName);
            return BuildersKt.withContext(Dispatchers.getMain(), new RedrawCanvasCoroutine(bitmap, activity, null), continuation);
        });
    }
}
