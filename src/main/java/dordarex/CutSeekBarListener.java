/*
 * Drives one cutout setting from a seek bar and mirrors the progress number in the label beside
 * it; the id fixed at construction picks the setting, so one class serves all three bars. The
 * binding is read on every change, so the activity's binding must already be a CutoutEditBinding
 * when the first change arrives.
 */
package dordarex;

import android.widget.SeekBar;

import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity;
import com.ixdatro.stickermaker.ui.custom_view.cutout.custom_view.CutoutImageView;

import ui.binding.CutoutEditBinding;

/**
 * Seek bars of the cut screen, each with the value shown beside it. 0: eraser blur. 1: brush
 * size. 2: distance of the cursor from the finger.
 */
public final class CutSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final DordaRexImageActivity activity;
    public final int id;

    public CutSeekBarListener(DordaRexImageActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CutoutEditBinding binding = (CutoutEditBinding) activity.binding;
        CutoutImageView cutoutView = binding.cutoutView;
        String value = String.valueOf(progress);
        // Ids 0 and 1 return after their own setting; every other id drives the cursor offset,
        // e.g. id 2 with progress 30 sets offset 30 and shows "30".
        switch (id) {
            case 0:
                cutoutView.setBlurEraser(progress);
                binding.tvBlur.setText(value);
                return;
            case 1:
                cutoutView.setRadius(progress);
                binding.tvSizeLevel.setText(value);
                return;
            default:
                cutoutView.setCursorOffset(progress);
                binding.tvOffset.setText(value);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
