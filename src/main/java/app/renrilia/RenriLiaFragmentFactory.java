/*
 * Builds RenriLiaBottomSheetFragment instances; RenriLiaBottomSheetFragment.Companion is an
 * instance of this type. The int constructor ignores its argument.
 */
package app.renrilia;

import android.os.Bundle;

import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaBottomSheetFragment;

public final class RenriLiaFragmentFactory {

    private RenriLiaFragmentFactory() {
    }

    public RenriLiaFragmentFactory(int i) {
        this();
    }

    /**
     * Stores the count under KEY_NUMBER_OF_STICKER_TO_ADD and the flag under KEY_ANIMATED. No
     * KEY_WHATSAPP_STICKER entry is written, so StickerSupplierCallback's branch 0 returns null
     * for fragments made only here.
     */
    public static RenriLiaBottomSheetFragment newInstance(int stickerLimitPerPack, boolean animated) {
        RenriLiaBottomSheetFragment fragment = new RenriLiaBottomSheetFragment();
        Bundle payload = new Bundle();
        payload.putInt("KEY_NUMBER_OF_STICKER_TO_ADD", stickerLimitPerPack);
        payload.putBoolean("KEY_ANIMATED", animated);
        fragment.setArguments(payload);
        return fragment;
    }
}
