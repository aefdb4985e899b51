package m1;

import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontFragment;

import ui.binding.FrameListBinding;

/**
 * Posted to the font list once the font of the edited text is found: scrolls the list to that row (after
 * the pending row updates). Does nothing once the fragment's view is gone.
 */
public final class ScrollRunnable implements Runnable {
    public final TextFontFragment fragment;
    public final int position;

    /** kind is the number the caller passes for this scroll; it selects nothing. */
    public ScrollRunnable(TextFontFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        // binding is read when the runnable runs, not when it is built, because the view may be
        // destroyed between posting and running.
        FrameListBinding binding = (FrameListBinding) fragment.binding;
        if (binding != null) {
            // This jumps without animation and only brings the row into view.
            binding.recyclerView.scrollToPosition(position);
        }
    }
}
