package h1;

import android.view.View;
import android.view.ViewTreeObserver;

import com.ixdatro.stickermaker.activity.ChooseBackgroundActivity;

import ui.binding.RecyclerHeaderBinding;

/**
 * One-shot pre-draw listener of the background chooser (kind 1): when the album list is first about to be drawn it
 * takes the state of the activity's isPreviewVisible flag without animation, then the listener removes itself.
 */
public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onPreDraw() {
        ChooseBackgroundActivity activity = (ChooseBackgroundActivity) this.target;
        RecyclerHeaderBinding binding = (RecyclerHeaderBinding) activity.binding;
        // Without a binding the listener stays registered and runs again at the next pre-draw.
        if (binding == null) {
            return true;
        }
        // Removed before the visibility changes, so it acts once per registration.
        binding.firstList.getViewTreeObserver().removeOnPreDrawListener(this);
        binding.firstList.setVisibility(activity.isPreviewVisible ? View.VISIBLE : View.GONE);
        // True lets this frame draw.
        return true;
    }
}
