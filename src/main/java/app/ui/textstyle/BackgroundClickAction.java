/*
 * Click action for the text-background screen, chosen by classId. Case 0 calls onSelectColor with
 * false and then applyColorToSticker; any other id calls onSelectColor with true and nothing else.
 * Both routes use the fragment's current category through its listener, and they skip the call
 * when the listener is null.
 */
package app.ui.textstyle;

import com.ixdatro.stickermaker.base.BaseEditActivity;
import com.ixdatro.stickermaker.ui.screen.add_text.style.background.TextBackgroundFragment;

import kotlin.jvm.functions.Function0;

import edit.EditActivityHost;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import style.ColorOption;

public final class BackgroundClickAction implements Function0 {
    /**
     * 0 selects the branch that selects and then applies the color; every other value selects the
     * default branch.
     */
    public final int classId;
    public final TextBackgroundFragment fragment;

    public BackgroundClickAction(TextBackgroundFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        TextBackgroundFragment textBackgroundFragment = this.fragment;
        switch (classId) {
            case 0: {
                TextStyleConstants companion = TextBackgroundFragment.Companion;
                Intrinsics.checkNotNullParameter(textBackgroundFragment, "this$0");
                EditActivityHost host = textBackgroundFragment.listener;
                ColorOption option = textBackgroundFragment.category;
                // The listener must be a BaseEditActivity, or the cast throws ClassCastException.
                if (host != null) {
                    ((BaseEditActivity) host).onSelectColor(option, false);
                }
                // The listener is read again after onSelectColor, and the same option is applied
                // with a null second argument.
                EditActivityHost host2 = textBackgroundFragment.listener;
                if (host2 != null) {
                    ((BaseEditActivity) host2).applyColorToSticker(option, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                TextStyleConstants companion2 = TextBackgroundFragment.Companion;
                Intrinsics.checkNotNullParameter(textBackgroundFragment, "this$0");
                EditActivityHost host3 = textBackgroundFragment.listener;
                if (host3 != null) {
                    ((BaseEditActivity) host3).onSelectColor(textBackgroundFragment.category, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
