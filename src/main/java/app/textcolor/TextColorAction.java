/*
 * A zero-argument callback bound to a TextColorFragment. Its index picks one of two actions on the
 * fragment's host activity, both keyed by the fragment's panel type. Index 0 selects the colour
 * with false and then applies the colour option. Any other index only selects it with true.
 */
package app.textcolor;

import style.ColorOption;

import com.ixdatro.stickermaker.base.BaseEditActivity;
import com.ixdatro.stickermaker.ui.screen.add_text.style.text.TextColorFragment;

import edit.EditActivityHost;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TextColorAction implements Function0 {
    public final int index;
    public final TextColorFragment fragment;

    public TextColorAction(TextColorFragment textColorFragment, int index) {
        this.index = index;
        this.fragment = textColorFragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        TextColorFragment textColorFragment = this.fragment;
        // Only 0 is matched; every other index, negative ones included, falls to the default
        // branch.
        switch (index) {
            case 0:
                TextColorCompanion textColorCompanion = TextColorFragment.Companion;
                Intrinsics.checkNotNullParameter(textColorFragment, "this$0");
                // The listener is read afresh before each host call, and each call is skipped when
                // it is null, so a fragment without a host turns this into a no-op that still
                // returns Unit.
                EditActivityHost editActivityHost = textColorFragment.listener;
                ColorOption colorOption = textColorFragment.panelType;
                // The host is cast to BaseEditActivity, so a listener of any other
                // EditActivityHost type throws ClassCastException here.
                if (editActivityHost != null) {
                    ((BaseEditActivity) editActivityHost).onSelectColor(colorOption, false);
                }
                EditActivityHost editActivityHost2 = textColorFragment.listener;
                if (editActivityHost2 != null) {
                    ((BaseEditActivity) editActivityHost2).applyColorOption(colorOption, null);
                }
                return Unit.INSTANCE;
            default:
                TextColorCompanion textColorCompanion2 = TextColorFragment.Companion;
                Intrinsics.checkNotNullParameter(textColorFragment, "this$0");
                EditActivityHost editActivityHost3 = textColorFragment.listener;
                if (editActivityHost3 != null) {
                    ((BaseEditActivity) editActivityHost3).onSelectColor(textColorFragment.panelType, true);
                }
                return Unit.INSTANCE;
        }
    }
}
