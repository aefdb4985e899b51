/*
 * A single Function1 that RenriLiaBottomSheetFragment uses in several roles, chosen by lambdaId.
 * Id 0 feeds a loaded pack list into the fragment's adapter. Ids 1 and 2 show
 * success_sticker_pack_created_message or success_sticker_added_message and then dismiss the
 * sheet. Any other id handles a tapped pack: it enforces a 30-sticker ceiling, then either starts
 * an AddStickerToPackCoroutine in the view model's scope when the fragment has a sticker, or
 * passes the pack id to the fragment's stickerActionHandler and dismisses.
 */
package app.renrilia;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaBottomSheetFragment;
import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import kotlin.Unit;

public final class PackSelectionCallback implements Function1 {

    public final int lambdaId;
    public final RenriLiaBottomSheetFragment fragment;

    public PackSelectionCallback(RenriLiaBottomSheetFragment renriLiaBottomSheetFragment, int i) {
        this.lambdaId = i;
        this.fragment = renriLiaBottomSheetFragment;
    }

    /** Dispatch the result item. */
    @Override
    public final Object invoke(Object result) {
        int i = this.lambdaId;
        RenriLiaBottomSheetFragment fragment = this.fragment;
        switch (i) {
            case 0:
                List packs = (List) result;
                RenriLiaFragmentFactory renriLiaFragmentFactory = RenriLiaBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RenriLiaAdapter renriLiaAdapter = fragment.adapter;
                // When the fragment has no adapter, the list is dropped rather than kept for
                // later.
                if (renriLiaAdapter != null) {
                    renriLiaAdapter.submitList(packs);
                }
                return Unit.INSTANCE;
            case 1:
                // The Unit payload carries nothing; only the arrival of the event matters.
                Unit unit = (Unit) result;
                RenriLiaFragmentFactory renriLiaFragmentFactory2 = RenriLiaBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.showMessage(fragment, R.string.success_sticker_pack_created_message, 3);
                fragment.dismiss();
                return Unit.INSTANCE;
            case 2:
                Unit unit2 = (Unit) result;
                RenriLiaFragmentFactory renriLiaFragmentFactory3 = RenriLiaBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.showMessage(fragment, R.string.success_sticker_added_message, 3);
                fragment.dismiss();
                return Unit.INSTANCE;
            default:
                PackWithStickers packWithStickers = (PackWithStickers) result;
                RenriLiaFragmentFactory renriLiaFragmentFactory4 = RenriLiaBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(packWithStickers, "packWithStickers");
                // A pack that already holds 30 or more stickers is refused before the incoming
                // count is considered.
                if (packWithStickers.getStickers().size() >= 30) {
                    ViewUtils.showMessage(fragment, R.string.warning_pack_maximum_stickers_message, 2);
                } else {
                    // The pack's current count plus the fragment's packInfo$delegate value. For
                    // example, 28 + 2 = 30 is accepted, while 28 + 3 = 31 gets the add-limit
                    // warning, because only a total above 30 is refused.
                    int size = packWithStickers.getStickers().size() + ((Number) fragment.packInfo$delegate.getValue()).intValue();
                    if (size > 30) {
                        ViewUtils.showMessage(fragment, R.string.warning_add_maximum_stickers_message, 2);
                    } else {
                        WhatsappSticker value = (WhatsappSticker) fragment.sticker$delegate.getValue();
                        // With a sticker present, the add runs in a coroutine and the sheet is not
                        // dismissed in this branch.
                        if (value != null) {
                            RenriLiaViewModel renriLiaViewModel = (RenriLiaViewModel) fragment.viewModel$delegate.getValue();
                            String packId = packWithStickers.getPack().getPackId();
                            boolean valueBoolean = ((Boolean) fragment.isAnimated$delegate.getValue()).booleanValue();
                            // EmptyCoroutineContext leaves the view model scope's own context in
                            // place, so the coroutine is cancelled when the view model is cleared.
                            // The two null arguments are passed to AddStickerToPackCoroutine as
                            // they stand.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(renriLiaViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddStickerToPackCoroutine(packId, renriLiaViewModel, null, valueBoolean, value, null));
                        } else {
                            // Without a sticker, the pack id goes to a listener that may be null,
                            // and the sheet closes either way.
                            Function1 stickerActionHandler = fragment.stickerActionHandler;
                            if (stickerActionHandler != null) {
                                stickerActionHandler.invoke(packWithStickers.getPack().getPackId());
                            }
                            fragment.dismiss();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
