package freehand;

import android.view.View;

import ui.binding.CutoutImageBinding;

/**
 * The free-hand cut's two history buttons: kind 0 (bottomImage) undoes the last stroke, kind 1
 * (topImage) redoes it.
 */
public final class FreeHandClickListener implements View.OnClickListener {
    public final CutoutImageBinding binding;
    public final int kind;

    public FreeHandClickListener(CutoutImageBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Every kind other than 0 redoes, so only 0 and 1 are expected.
        if (this.kind == 0) {
            this.binding.cutoutView.undo();
        } else {
            this.binding.cutoutView.redo();
        }
    }
}
