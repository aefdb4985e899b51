/*
 * Runs the two-argument callbacks of the user pack detail screen, with the action fixed by the
 * mode. Mode 0 handles a sticker tap. It starts a native ad load when no ad is loading or held,
 * passing a mode 1 instance as the completion callback, and then opens a detail dialog for the
 * tapped sticker. Every other mode writes the outcome of the ad load into the view model's
 * nativeAdState, which mode 0 reads on the next tap to decide whether to load again. Both branches
 * return Unit.
 */
package app.ui.glue;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixdatro.stickermaker.activity.PackUserDetailActivity;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.DetailStickerUserDialogFragment;
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel;

import adload.AdLoadResult;
import app.ads.AdGsManagerProvider;
import ads.AdLoader;
import adconfig.AdUnitConfig;
import ads.NativeAdItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import ui.binding.WhatsappActionBinding;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import utils.BitmapUtils;
import utils.ViewUtils;
import androidx.lifecycle.LiveData;
import detail.PackUserDetailCompanion;
import extensions.KotlinExtensionsKt;

/**
 * Callbacks of {@link PackUserDetailActivity}: mode 0 opens the sticker detail dialog,
 * any other mode stores the result of a native ad load.
 */
public final class PackUserDetailCallback implements Function2 {

    /**
     * The value 0 selects the sticker-tap branch, and every other value selects the ad-result
     * branch.
     */
    public final int mode;
    public final PackUserDetailActivity activity;

    public PackUserDetailCallback(PackUserDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PackUserDetailActivity activity = this.activity;
        switch (this.mode) {
            // In mode 0 the first argument must be a non-null Integer, or unboxing throws. The
            // sticker must also be non-null.
            case 0:
                ((Integer) obj).intValue();
                WhatsappSticker whatsappSticker = (WhatsappSticker) obj2;
                PackUserDetailCompanion packUserDetailCompanion = PackUserDetailActivity.COMPANION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(whatsappSticker, "sticker");
                NativeAdItem adItem = (NativeAdItem) activity.createViewModel().nativeAdState.getValue();
                // A new load starts only when no load is running and no ad is held, so repeated
                // taps do not stack requests while one is pending.
                if (!adItem.loading && adItem.nativeAd == null) {
                    AdUnitConfig config = KotlinExtensionsKt.nativeAdConfig(activity, "detail_user_sticker");
                    AdLoader.INSTANCE.getClass();
                    AdLoader.load(AdGsManagerProvider.getAdGsManager(), activity, config, null, new PackUserDetailCallback(activity, 1));
                }
                // The dialog opens only when the pack LiveData, its value and its pack are all
                // present. Otherwise the tap does nothing beyond the ad request.
                LiveData liveData = activity.createViewModel().packWithStickers;
                if (liveData != null) {
                    PackWithStickers packWithStickers = (PackWithStickers) liveData.getValue();
                    if (packWithStickers != null) {
                        WhatsappPackLocal pack = packWithStickers.getPack();
                        if (pack != null) {
                            DetailStickerUserDialogFragment.Companion.getClass();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("KEY_WHATSAPP_PACK", pack);
                            bundle.putParcelable("KEY_WHATSAPP_STICKER", whatsappSticker);
                            DetailStickerUserDialogFragment detailStickerUserDialogFragment = new DetailStickerUserDialogFragment();
                            detailStickerUserDialogFragment.setArguments(bundle);
                            // The dialog's dismiss callback and action listener are bound to this
                            // activity through handlers in modes 8 and 6.
                            detailStickerUserDialogFragment.dismissCallback = new PackUserDetailActionHandler(activity, 8);
                            detailStickerUserDialogFragment.actionListener = new PackUserDetailCallbackHandler(activity, 6);
                            detailStickerUserDialogFragment.show(activity.getSupportFragmentManager(), (String) null);
                            WhatsappActionBinding binding = (WhatsappActionBinding) activity.binding;
                            if (binding != null) {
                                FrameLayout bottomFrame = binding.bottomFrame;
                                if (bottomFrame != null) {
                                    // The bottom frame is hidden once the dialog is shown. It is
                                    // left untouched when the binding or the frame is null.
                                    ViewUtils.hideView(bottomFrame);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // In the default branch, a null load result stores a null ad together with the
            // Boolean. A null Boolean throws when it is unboxed.
            default:
                AdLoadResult adLoadResult = (AdLoadResult) obj;
                boolean booleanValue = (Boolean) obj2;
                PackUserDetailCompanion companion = PackUserDetailActivity.COMPANION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PackUserDetailViewModel viewModel = activity.createViewModel();
                NativeAd nativeAd = adLoadResult != null ? adLoadResult.nativeAd : null;
                MutableStateFlow nativeAdState = viewModel.nativeAdState;
                ((NativeAdItem) nativeAdState.getValue()).getClass();
                // The state is replaced with a new NativeAdItem built from the ad and the flag,
                // not changed in place.
                nativeAdState.setValue(new NativeAdItem(nativeAd, booleanValue));
                return Unit.INSTANCE;
        }
    }
}
