package com.ixdatro.stickermaker.activity.crop_image;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import ui.binding.CutoutEditBinding;

/**
 * Work the cut screen posts to the UI thread. 27: the picture loaded for cutting becomes the
 * original (compare/restore backdrop) and a mutable copy of it the edited content, drawn through
 * the activity's canvas; it is the first undo state. 28: the undo/redo buttons and counts follow
 * the history lists (undoFiles[0] is the state on screen, so undo needs two entries).
 */
public final class ActivityRunnable implements Runnable {
    public final int id;
    public final DordaRexImageActivity activity;
    public final Bitmap bitmap;

    public ActivityRunnable(int id, DordaRexImageActivity activity) {
        this(null, id, activity);
    }

    public ActivityRunnable(Bitmap bitmap, int id, DordaRexImageActivity activity) {
        this.id = id;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        CutoutEditBinding binding = (CutoutEditBinding) activity.binding;
        if (binding == null) {
            return;
        }
        // Only the three-argument constructor sets bitmap, so id 27 must be posted with a picture;
        // with the two-argument form the copy below throws NullPointerException.
        if (id == 27) {
            // A mutable copy, because a Canvas can only draw into a mutable bitmap; the loaded
            // picture stays as it was for compare and restore.
            Bitmap content = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            binding.cutoutView.setupOriginBitmap(bitmap);
            activity.canvas = new Canvas(content);
            binding.cutoutView.setBitmap(content);
            // Seeds the history with the untouched content, so undoFiles holds one entry before
            // any edit.
            DordaRexImageActivity.saveUndoState(content, activity);
            activity.createViewModel().complete();
            return;
        }
        // Worked example: 3 saved states give 2 undos; an empty list gives 0 rather than -1.
        int undoCount = Math.max(activity.undoFiles.size() - 1, 0);
        int redoCount = activity.redoFiles.size();
        binding.ivUndo.setEnabled(undoCount > 0);
        binding.tvUndoCount.setEnabled(undoCount > 0);
        binding.tvUndoCount.setText(String.valueOf(undoCount));
        binding.ivRedo.setEnabled(redoCount > 0);
        binding.tvRedoCount.setEnabled(redoCount > 0);
        binding.tvRedoCount.setText(String.valueOf(redoCount));
    }
}
