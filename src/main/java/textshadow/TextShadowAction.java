/*
 * Two no-argument callbacks for TextShadowFragment, chosen by kind. Both send the fragment's
 * panelType colour option to its host edit activity. Kind 0 calls onSelectColor with false and
 * then applyColor with null; any other kind only calls onSelectColor with true.
 */
package textshadow;

import com.ixdatro.stickermaker.base.BaseEditActivity;
import com.ixdatro.stickermaker.ui.screen.add_text.style.shadow.TextShadowFragment;

import edit.EditActivityHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import style.ColorOption;

public final class TextShadowAction implements Function0 {
    /**
     * 0 selects the select-and-apply branch; any other value selects the select-only branch.
     */
    public final int kind;
    public final TextShadowFragment fragment;

    public TextShadowAction(TextShadowFragment textShadowFragment, int kind) {
        this.kind = kind;
        this.fragment = textShadowFragment;
    }

    @Override
    public final Object invoke() {
        int actionKind = this.kind;
        TextShadowFragment textShadowFragment = this.fragment;
        switch (actionKind) {
            case 0:
                TextShadowDefaults companion = TextShadowFragment.companion;
                Intrinsics.checkNotNullParameter(textShadowFragment, "this$0");
                EditActivityHost editActivityHost = textShadowFragment.listener;
                ColorOption colorOption = textShadowFragment.panelType;
                // The host must be a BaseEditActivity; a host of another type throws
                // ClassCastException.
                if (editActivityHost != null) {
                    ((BaseEditActivity) editActivityHost).onSelectColor(colorOption, false);
                }
                // listener is read again instead of reusing the first read, so each of the two
                // calls is skipped on its own when the host is null at that moment.
                EditActivityHost editActivityHost2 = textShadowFragment.listener;
                if (editActivityHost2 != null) {
                    ((BaseEditActivity) editActivityHost2).applyColor(colorOption, null);
                }
                return Unit.INSTANCE;
            default:
                TextShadowDefaults companion2 = TextShadowFragment.companion;
                Intrinsics.checkNotNullParameter(textShadowFragment, "this$0");
                EditActivityHost editActivityHost3 = textShadowFragment.listener;
                if (editActivityHost3 != null) {
                    BaseEditActivity baseEditActivity = (BaseEditActivity) editActivityHost3;
                    // The true flag is the only difference from kind 0's first call, and no colour
                    // is applied afterwards.
                    baseEditActivity.onSelectColor(textShadowFragment.panelType, true);
                }
                return Unit.INSTANCE;
        }
    }
}
