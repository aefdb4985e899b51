package textborder;

import com.ixdatro.stickermaker.base.BaseEditActivity;
import com.ixdatro.stickermaker.ui.screen.add_text.style.border.TextBorderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The two special cards of the border colour list. Kind 0 ("NONE") selects the border option and
 * removes the border colour; kind 1 opens the custom colour picker for the border.
 */
public final class BorderAction implements Function0<Object> {
    public final TextBorderFragment fragment;
    public final int kind;

    public BorderAction(TextBorderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TextBorderFragment fragment = this.fragment;
        // Only kind 0 removes the border. Every other kind opens the picker.
        if (this.kind == 0) {
            // Each call checks listener for null, so with no listener the card does nothing. The
            // option is selected before its colour is set to null.
            if (fragment.listener != null) {
                ((BaseEditActivity) fragment.listener).onSelectColor(fragment.category, false);
            }
            if (fragment.listener != null) {
                ((BaseEditActivity) fragment.listener).applyColorToSticker(fragment.category, null);
            }
        } else if (fragment.listener != null) {
            ((BaseEditActivity) fragment.listener).onSelectColor(fragment.category, true);
        }
        return Unit.INSTANCE;
    }
}
