/*
 * Seek bar listener for TextShadowFragment with two behaviours, chosen by kind. On each progress
 * change it writes the raw number into a label of the fragment's SeekBarPairBinding. If the
 * fragment has a host, it divides progress by 100. Kind 0 passes that value with panelType to the
 * activity's slider handler. Any other kind stores it as the edited text sticker's shadow alpha
 * and redraws the sticker view. Start and stop tracking do nothing.
 */
package textshadow;

import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

import com.ixdatro.stickermaker.base.BaseEditActivity;
import com.ixdatro.stickermaker.ui.screen.add_text.style.shadow.TextShadowFragment;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import edit.EditActivityHost;

import kotlin.jvm.internal.Intrinsics;

import sticker.text.TextSticker;
import sticker.text.TextEditable;

import ui.binding.SeekBarPairBinding;

public final class TextShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 selects the slider-forwarding branch; any other value selects the shadow-alpha branch.
     */
    public final int kind;
    public final TextShadowFragment fragment;

    public TextShadowSeekBarListener(TextShadowFragment textShadowFragment, int kind) {
        this.kind = kind;
        this.fragment = textShadowFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TextShadowFragment textShadowFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ViewBinding viewBinding = textShadowFragment.binding;
                // Throws when the fragment's binding is null.
                Intrinsics.checkNotNull(viewBinding);
                ((SeekBarPairBinding) viewBinding).textTwo.setText(String.valueOf(progress));
                EditActivityHost editActivityHost = textShadowFragment.listener;
                if (editActivityHost != null) {
                    // For example, progress 40 gives 0.4.
                    float value = ((float) progress) / 100.0f;
                    BaseEditActivity baseEditActivity = (BaseEditActivity) editActivityHost;
                    baseEditActivity.applySliderValue(textShadowFragment.panelType, value);
                    return;
                }
                return;
            default:
                // This branch shows progress in textOne, while kind 0 uses textTwo.
                ViewBinding viewBinding2 = textShadowFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((SeekBarPairBinding) viewBinding2).textOne.setText(String.valueOf(progress));
                EditActivityHost editActivityHost2 = textShadowFragment.listener;
                if (editActivityHost2 != null) {
                    float value = ((float) progress) / 100.0f;
                    BaseEditActivity baseEditActivity2 = (BaseEditActivity) editActivityHost2;
                    // The model is changed in place through the sticker returned here.
                    TextEditable textSticker = baseEditActivity2.getDrawableSticker();
                    // With no sticker being edited, the model is not changed, but the sticker view
                    // is still invalidated below.
                    if (textSticker != null) {
                        TextStickerModel model = textSticker.getModel();
                        // Skips the update when the value is unchanged, such as a repeated
                        // callback at the same progress.
                        if (model.shadowAlphaPercent != value) {
                            model.shadowAlphaPercent = value;
                            String str = model.shadowColor;
                            // only redraw the text when a shadow value is set
                            if (!(str == null || str.length() == 0)) {
                                // The updated model is handed back to the activity only when the
                                // condition above holds.
                                baseEditActivity2.applyTextModel(model);
                            }
                        }
                    }
                    // Runs whether or not the model changed.
                    baseEditActivity2.getStickerView().invalidate();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
