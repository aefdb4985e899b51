/*
 * Callback for the my-sticker screen whose behaviour is chosen by kind: 0 reacts to a new pack
 * list, 1 reacts to a Boolean change, 2 opens a pack's detail screen, and any other value selects
 * the pack and asks the home view model to add it. Each branch reads or writes state on the owning
 * fragment, such as its binding, adapter, pack count and view-model delegates. Kind 0 asserts that
 * the binding is non-null, so it must run while the fragment's view exists. Kinds 0 and 1 finish
 * by launching follow-up coroutines in the fragment's lifecycle scope, and every branch returns
 * Unit.
 */
package app.sticker;

import android.content.Context;
import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import logging.AppLogger;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.activity.PackUserDetailActivity;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel;
import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerFragment;
import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerViewModel;

import detail.PackUserDetailCompanion;

import java.util.List;

import utils.BitmapUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import ui.binding.FragmentMyStickerBinding;

import utils.ViewUtils;

import kotlin.Unit;

public final class MyStickerCallback implements Function1 {
    /**
     * Chooses the branch in invoke; fixed at construction.
     */
    public final int kind;
    /**
     * Fragment whose views and view models every branch works on.
     */
    public final MyStickerFragment fragment;

    public MyStickerCallback(MyStickerFragment myStickerFragment, int i) {
        this.kind = i;
        this.fragment = myStickerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MyStickerFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                List list = (List) obj;
                MyStickerCompanion companion = MyStickerFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // First pass at the empty-state layout: shown for a null or empty list, hidden
                // otherwise; the check against the merged data further down sets the final state.
                if (list != null && !list.isEmpty()) {
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ConstraintLayout layoutNoItemWithAd = ((FragmentMyStickerBinding) binding).layoutNoItemWithAd;
                    Intrinsics.checkNotNullExpressionValue(layoutNoItemWithAd, "layoutNoItemWithAd");
                    ViewUtils.gone(layoutNoItemWithAd);
                } else {
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ConstraintLayout layoutNoItemWithAd = ((FragmentMyStickerBinding) binding).layoutNoItemWithAd;
                    Intrinsics.checkNotNullExpressionValue(layoutNoItemWithAd, "layoutNoItemWithAd");
                    ViewUtils.visible(layoutNoItemWithAd);
                }
                // The old count is saved before it is overwritten, so the scroll check below can
                // compare the old size with the new one.
                int previousCount = fragment.packCount;
                fragment.packCount = list.size();
                AppLogger logger = AppLogger.INSTANCE;
                String event = "viewModelObserve_" + list.size();
                logger.getClass();
                AppLogger.logEvent(event);
                PackAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    // With no adapter yet, the list is not shown, but the count and the log entry
                    // still change.
                    adapter.submitList(list);
                }
                // Scroll to the top when packs were added.
                if (previousCount != 0 && previousCount < list.size()) {
                    // Example: going from 3 packs to 5 scrolls to the top; going from 0 to 5
                    // (first load) or from 5 to 3 does not.
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentMyStickerBinding) binding).recyclerPack.scrollToPosition(0);
                }
                // The final empty-state decision reads the view model's merged data: the layout
                // shows only when that value exists and is empty, and hides when it is null or
                // non-empty, whatever the list above held.
                List sortedPacks = (List) ((MyStickerViewModel) fragment.viewModel$delegate.getValue()).mergedLiveData.getValue();
                if (sortedPacks != null && sortedPacks.isEmpty()) {
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ConstraintLayout layoutNoItemWithAd = ((FragmentMyStickerBinding) binding).layoutNoItemWithAd;
                    Intrinsics.checkNotNullExpressionValue(layoutNoItemWithAd, "layoutNoItemWithAd");
                    ViewUtils.visible(layoutNoItemWithAd);
                } else {
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ConstraintLayout layoutNoItemWithAd = ((FragmentMyStickerBinding) binding).layoutNoItemWithAd;
                    Intrinsics.checkNotNullExpressionValue(layoutNoItemWithAd, "layoutNoItemWithAd");
                    ViewUtils.gone(layoutNoItemWithAd);
                }
                // Follow-up work runs in the lifecycle scope, so it is cancelled once the
                // fragment's lifecycle is destroyed.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PacksChangedSuspend(fragment, null));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Boolean) obj).booleanValue();
                MyStickerCompanion companion = MyStickerFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StatusChangedSuspend(fragment, null));
                return Unit.INSTANCE;
            }
            case 2: {
                PackWithStickers stickers = (PackWithStickers) obj;
                MyStickerCompanion companion = MyStickerFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(stickers, "it");
                PackUserDetailCompanion detailCompanion = PackUserDetailActivity.Companion;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The pack's ID is the only data passed to the detail screen, under the
                // key_pack_id extra.
                String packId = stickers.getPack().getPackId();
                detailCompanion.getClass();
                // A null ID throws here, before any Intent is built.
                Intrinsics.checkNotNullParameter(packId, "packId");
                Intent intent = new Intent(context, PackUserDetailActivity.class);
                intent.putExtra("key_pack_id", packId);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                PackWithStickers stickers = (PackWithStickers) obj;
                MyStickerCompanion companion = MyStickerFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(stickers, "it");
                // ViewModelLazy caches its value, so both calls below reach the same view model;
                // the selection is set before the add call is made.
                ViewModelLazy homeViewModel = fragment.homeViewModel$delegate;
                ((HomeViewModel) homeViewModel.getValue()).setSelectedPack(stickers);
                ((HomeViewModel) homeViewModel.getValue()).addSelectedPackToWhatsapp();
                return Unit.INSTANCE;
            }
        }
    }
}
