/*
 * Seek bar listener with two behaviours, picked by mode. Mode 0 drives the cutout brush from a
 * CutoutSeekBinding and records the value on CutoutPhotoActivity. Any other mode shows the value
 * in a text view and forwards it to a Function1 as a fraction. What target and extra hold depends
 * on mode.
 */
package app.ui.glue;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixdatro.stickermaker.activity.CutoutPhotoActivity;
import com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView;

import kotlin.jvm.functions.Function1;
import app.edit.BrushType;
import ui.binding.CutoutSeekBinding;

public final class SeekBarHandler implements SeekBar.OnSeekBarChangeListener
{

    public final int mode;
    /**
     * Cast per mode in onProgressChanged, so a mismatched pair throws ClassCastException on the
     * first change.
     */
    public final Object target, extra;

    public SeekBarHandler(Object target, int mode, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // brush size of the cutout screen, remembered separately for the eraser and the brush
                CutoutSeekBinding binding = (CutoutSeekBinding) target;
                binding.titleText.setText(String.valueOf(progress));
                CutoutImageView cutoutImageView = binding.cutoutView;
                // The brush type is read at each change, so switching tools sends later values to
                // the other field.
                if (cutoutImageView.getBrushType() == BrushType.ERASER) {
                    ((CutoutPhotoActivity) extra).brushSize = progress;
                } else {
                    ((CutoutPhotoActivity) extra).brushFeather = progress;
                }
                cutoutImageView.setBrushSize(progress);
                break;
            default:
                // percentage bar: shows the value and passes it on as a fraction
                ((AppCompatTextView) target).setText(String.valueOf(progress));
                ((Function1) extra).invoke(progress / 100.0f);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
