/*
 * One callback class handles two ChoosePresetFragment actions, chosen by kind. Kind 0 takes a
 * chosen SybeVik preset and starts the static sticker editor with that preset and the fragment's
 * key_pack_id argument. Any other kind takes a list and passes it to the fragment's adapter. Both
 * branches return Unit.
 */
package raltarex;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;

import app.sybevik.SybeVikAdapter;
import app.ui.glue.EditorStaticStickerIntents;

import com.ixdatro.stickermaker.data.model.SybeVik;
import com.ixdatro.stickermaker.ui.screen.select_sticker.choosepreset.ChoosePresetFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PresetPickAction implements Function1 {
    /**
     * 0 selects the preset-pick branch; every other value goes to the list-update branch.
     */
    public final int kind;
    public final ChoosePresetFragment fragment;

    public PresetPickAction(ChoosePresetFragment choosePresetFragment, int kind) {
        this.kind = kind;
        this.fragment = choosePresetFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int actionKind = this.kind;
        ChoosePresetFragment choosePresetFragment = this.fragment;
        switch (actionKind) {
            case 0:
                SybeVik sybeVik = (SybeVik) value;
                ChoosePresetDefaults choosePresetDefaults = ChoosePresetFragment.Companion;
                Intrinsics.checkNotNullParameter(choosePresetFragment, "this$0");
                Intrinsics.checkNotNullParameter(sybeVik, "preset");
                BaseBundle arguments = choosePresetFragment.getArguments();
                // The pack id stays null when the fragment has no arguments or lacks the key, and
                // is passed on as null.
                String str = arguments != null ? arguments.getString("key_pack_id") : null;
                FragmentActivity activity = choosePresetFragment.getActivity();
                // When the fragment has no activity, the editor is not started, but Unit is still
                // returned.
                if (activity != null) {
                    choosePresetFragment.startActivity(EditorStaticStickerIntents.createIntent(activity, str, null, sybeVik));
                }
                return Unit.INSTANCE;
            default:
                // value must be a List here; any other type throws ClassCastException.
                List list = (List) value;
                ChoosePresetDefaults choosePresetDefaults2 = ChoosePresetFragment.Companion;
                Intrinsics.checkNotNullParameter(choosePresetFragment, "this$0");
                SybeVikAdapter sybeVikAdapter = choosePresetFragment.adapter;
                // Presets that arrive before the adapter exists are dropped.
                if (sybeVikAdapter != null) {
                    sybeVikAdapter.updatePresets(null, list);
                }
                return Unit.INSTANCE;
        }
    }
}
