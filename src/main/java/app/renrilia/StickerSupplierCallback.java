/*
 * A Function0 that RenriLiaBottomSheetFragment uses in several roles, chosen by lambdaId. Ids 0 to
 * 2 read the sticker, the number of stickers to add and the animated flag from the fragment's
 * arguments. Any other id acts on the create-pack item: it opens a CreatePackDialogFragment when
 * the fragment holds a sticker, and otherwise calls the fragment's packSelectionListener and
 * dismisses.
 */
package app.renrilia;

import android.os.Bundle;
import android.os.Parcelable;

import app.rating.ActionCallback;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaBottomSheetFragment;
import com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import createpack.CreatePackCompanion;

import kotlin.Unit;

public final class StickerSupplierCallback implements Function0 {

    public final int lambdaId;
    public final RenriLiaBottomSheetFragment fragment;

    public StickerSupplierCallback(RenriLiaBottomSheetFragment renriLiaBottomSheetFragment, int i) {
        this.lambdaId = i;
        this.fragment = renriLiaBottomSheetFragment;
    }

    /** Runs the action selected by lambdaId. */
    @Override
    public final Object invoke() {
        Object cast;
        // Stays null unless the stored value really is a WhatsappSticker, so a missing key and a
        // value of another type both give null.
        Parcelable parcelable = null;
        switch (this.lambdaId) {
            case 0:
                RenriLiaFragmentFactory renriLiaFragmentFactory = RenriLiaBottomSheetFragment.Companion;
                RenriLiaBottomSheetFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    Parcelable stored = arguments.getParcelable("KEY_WHATSAPP_STICKER");
                    if (stored instanceof WhatsappSticker) {
                        parcelable = stored;
                    }
                    cast = (WhatsappSticker) parcelable;
                } else {
                    cast = null;
                }
                return cast;
            case 1:
                RenriLiaFragmentFactory renriLiaFragmentFactory2 = RenriLiaBottomSheetFragment.Companion;
                RenriLiaBottomSheetFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Bundle arguments2 = fragment2.getArguments();
                // The default of 1 applies only when the fragment has no arguments at all; with
                // arguments but no key, Bundle.getInt gives 0.
                return Integer.valueOf(arguments2 != null ? arguments2.getInt("KEY_NUMBER_OF_STICKER_TO_ADD") : 1);
            case 2:
                RenriLiaFragmentFactory renriLiaFragmentFactory3 = RenriLiaBottomSheetFragment.Companion;
                RenriLiaBottomSheetFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Bundle arguments3 = fragment3.getArguments();
                // Missing arguments and a missing key both give false.
                return Boolean.valueOf(arguments3 != null ? arguments3.getBoolean("KEY_ANIMATED", false) : false);
            default:
                RenriLiaFragmentFactory renriLiaFragmentFactory4 = RenriLiaBottomSheetFragment.Companion;
                RenriLiaBottomSheetFragment fragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // The value of sticker$delegate decides between creating a pack around the sticker
                // and reporting the selection.
                WhatsappSticker whatsappSticker = (WhatsappSticker) fragment4.sticker$delegate.getValue();
                if (whatsappSticker != null) {
                    CreatePackDialogFragment.companion.getClass();
                    CreatePackDialogFragment dialog = CreatePackCompanion.newInstance();
                    // The dialog's navigator is an ActionCallback that holds the fragment and the
                    // sticker. The dialog is shown on the child fragment manager with no tag.
                    dialog.navigator = new ActionCallback(fragment4, 20, whatsappSticker);
                    dialog.show(fragment4.getChildFragmentManager(), null);
                } else {
                    // Without a sticker, the sheet closes even when no listener is set.
                    Function0 listener = fragment4.packSelectionListener;
                    if (listener != null) {
                        listener.invoke();
                    }
                    fragment4.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
