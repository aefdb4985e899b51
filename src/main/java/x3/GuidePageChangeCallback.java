package x3;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.ixdatro.stickermaker.activity.StickerPackGuideActivity;

import java.util.List;

import ui.binding.PagerDotsBinding;

/**
 * Follows the guide's pages: on the last step the next button is marked selected, so its drawable
 * shows that the next tap ends the guide.
 */
public final class GuidePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final StickerPackGuideActivity activity;

    public final List steps;

    public GuidePageChangeCallback(StickerPackGuideActivity activity, List steps) {
        this.activity = activity;
        this.steps = steps;
    }

    @Override
    public final void onPageSelected(int position) {
        // The binding must be a PagerDotsBinding. With an empty steps list no position equals -1,
        // so the button is never selected.
        ViewBinding binding = activity.binding;
        // The binding is null until the activity sets it; until then page changes are ignored.
        if (binding != null) {
            ((PagerDotsBinding) binding).imageView.setSelected(position == steps.size() - 1);
        }
    }
}
