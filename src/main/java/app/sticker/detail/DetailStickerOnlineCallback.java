/*
 * Zero-argument callback for a DetailStickerOnlineDialogFragment that acts by index: 0 dismisses
 * the dialog, 1 passes the fragment's urlSticker to primaryUrlCallback, and any other value passes
 * it to secondaryUrlCallback. Only index 0 dismisses; the URL branches leave the dialog open.
 * Every branch returns Unit.
 */
package app.sticker.detail;

import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.DetailStickerOnlineDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DetailStickerOnlineCallback implements Function0
{
    /**
     * Chosen at construction; values other than 0 and 1, such as 2, take the secondary-URL branch.
     */
    public final int index;
    public final DetailStickerOnlineDialogFragment fragment;

    public DetailStickerOnlineCallback(final DetailStickerOnlineDialogFragment fragment, final int index)
    {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        switch (index)
        {
            case 0:
            {
                DetailStickerOnlineCompanion companion = DetailStickerOnlineDialogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            case 1:
            {
                DetailStickerOnlineCompanion companion = DetailStickerOnlineDialogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Function1 listener = fragment.primaryUrlCallback;

                // With no listener set the branch does nothing and urlSticker is not read, so an
                // unset URL does not throw here.
                if(listener != null) {
                    String sticker = fragment.urlSticker;

                    // urlSticker is treated as a late-initialised property: reading it before it
                    // is assigned throws instead of passing null to the listener.
                    if(sticker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("urlSticker");
                        throw null;
                    }

                    listener.invoke(sticker);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                DetailStickerOnlineCompanion companion = DetailStickerOnlineDialogFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Function1 listener = fragment.secondaryUrlCallback;

                if(listener != null) {
                    String sticker = fragment.urlSticker;

                    if(sticker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("urlSticker");
                        throw null;
                    }

                    listener.invoke(sticker);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
