/*
 * Each seek bar move updates a visible label and sends a value on; the kind set at construction
 * picks the type the untyped owner is cast to and which views change. Kinds 2, 3 and 4 share one
 * pattern: label first, then editor.
 */
package listeners;

import android.widget.SeekBar;

import com.ixdatro.stickermaker.base.BaseEditActivity;
import com.ixdatro.stickermaker.ui.screen.add_text.style.background.TextBackgroundFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.border.TextBorderFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.text.TextColorFragment;
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelPhotoActivity;

import ui.FrameAnimationDrawable;
import ui.binding.SeekBarListBinding2;
import ui.binding.FragmentTextBackgroundBinding;
import ui.binding.SeekTextRowBinding;

/**
 * Seek bar listener of the text style panels and of the animated editor; kind picks the owner.
 * Kinds 2 (background), 3 (border) and 4 (text colour) show the value and pass it to the editor
 * as a fraction (progress 35 gives 0.35). Kind 5 sets how long the animation plays.
 */
public final class ColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Fixed per instance and must match the owner's real type, or the cast in onProgressChanged
     * throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public ColorSeekBarListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs on every progress change, from the user or set in code, since fromUser is not
        // checked.
        switch (this.kind) {
            case 2: {
                TextBackgroundFragment fragment = (TextBackgroundFragment) this.owner;
                ((FragmentTextBackgroundBinding) fragment.binding).textProgress.setText(String.valueOf(progress));
                // With no editor attached the label still changes but no value is sent.
                if (fragment.listener != null) {
                    ((BaseEditActivity) fragment.listener).applySliderValue(fragment.category, progress / 100.0f);
                }
                return;
            }
            case 3: {
                TextBorderFragment fragment = (TextBorderFragment) this.owner;
                ((SeekTextRowBinding) fragment.binding).text.setText(String.valueOf(progress));
                if (fragment.listener != null) {
                    ((BaseEditActivity) fragment.listener).applySliderValue(fragment.category, progress / 100.0f);
                }
                return;
            }
            case 4: {
                // Same as kinds 2 and 3, except the editor is keyed by panelType, not category.
                TextColorFragment fragment = (TextColorFragment) this.owner;
                ((SeekBarListBinding2) fragment.binding).label.setText(String.valueOf(progress));
                if (fragment.listener != null) {
                    ((BaseEditActivity) fragment.listener).applySliderValue(fragment.panelType, progress / 100.0f);
                }
                return;
            }
            // Reached by any kind other than 2, 3 or 4.
            default: {
                // The whole animation lasts from 0.5 s (progress 0) to 5 s (progress 100), spread
                // evenly over the frames.
                ZenneVelPhotoActivity activity = (ZenneVelPhotoActivity) this.owner;
                int totalMs = 500 + progress * 45;
                FrameAnimationDrawable drawable = activity.getColorPicker();
                // At least 1, so a drawable with no frames does not divide by zero; progress 20
                // gives 1400 ms, and 7 frames get 200 ms each (integer division drops any
                // remainder).
                int frames = Math.max(drawable.getNumberOfFrames(), 1);
                drawable.frameDelay = totalMs / frames;
                android.widget.TextView textDuration = activity.findViewById(com.ixdatro.stickermaker.R.id.textDuration);
                if (textDuration != null) {
                    // The US locale keeps a dot as the decimal mark on any device language, so
                    // 1400 ms shows as 1.4s.
                    textDuration.setText(String.format(java.util.Locale.US, "%.1fs", totalMs / 1000.0f));
                }
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
