/*
 * One-argument callback bound to an OnlineCategoryFragment, with the action chosen by kind. Kind 0
 * opens RalviRenDetailActivity for a clicked pack, and kind 1 passes the pack to
 * HomeViewModel.addPackToWhatsapp. Any other kind handles an updated CategoryWithRalviRen: it logs
 * the category, shows or hides the loading group, and hands a shuffled copy of the packs to the
 * fragment's adapter. RalviRenAdapter takes instances of this class as its callbacks.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixdatro.stickermaker.activity.RalviRenDetailActivity;
import com.ixdatro.stickermaker.data.model.CategoryWithRalviRen;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;
import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel;
import com.ixdatro.stickermaker.ui.screen.home.online.OnlineCategoryFragment;

import app.ui.glue.RalviRenDetailTag;
import app.ads.resume.ChooseMultiPhotoLayoutManagerFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import ui.binding.FragmentOnlineBinding;

import java.util.Collections;
import java.util.List;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;

public final class OnlineCategoryCallback implements Function1 {


    /**
     * kind must match the argument given to invoke: 0 and 1 expect a WhatsappRalviRen and other
     * kinds a CategoryWithRalviRen, or the cast throws ClassCastException.
     */
    public OnlineCategoryCallback(OnlineCategoryFragment onlineCategoryFragment, int kind) {
        this.kind = kind;
        this.fragment = onlineCategoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        OnlineCategoryFragment onlineCategoryFragment = this.fragment;
        switch (kind) {
            case 0: {
                WhatsappRalviRen whatsappRalviRen = (WhatsappRalviRen) obj;
                OnlineCategoryFragmentCompanion onlineCategoryFragmentCompanion = OnlineCategoryFragment.FACTORY;
                Intrinsics.checkNotNullParameter(onlineCategoryFragment, "this$0");
                Intrinsics.checkNotNullParameter(whatsappRalviRen, "it");
                RalviRenDetailTag ralviRenDetailTag = RalviRenDetailActivity.Companion;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click after detach fails here.
                Context context = onlineCategoryFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                long onlinePackId = whatsappRalviRen.getOnlinePackId();
                ralviRenDetailTag.getClass();
                Intent intent = new Intent(context, RalviRenDetailActivity.class);
                // The pack id travels as a long extra under key_pack_id.
                intent.putExtra("key_pack_id", onlinePackId);
                onlineCategoryFragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                WhatsappRalviRen whatsappRalviRen = (WhatsappRalviRen) obj;
                OnlineCategoryFragmentCompanion onlineCategoryFragmentCompanion = OnlineCategoryFragment.FACTORY;
                Intrinsics.checkNotNullParameter(onlineCategoryFragment, "this$0");
                // The pack is passed together with a ChooseMultiPhotoLayoutManagerFactory built
                // from 8 and this fragment.
                Intrinsics.checkNotNullParameter(whatsappRalviRen, "whatsappRalviRen");
                ((HomeViewModel) onlineCategoryFragment.homeViewModel.getValue()).addPackToWhatsapp(whatsappRalviRen, new ChooseMultiPhotoLayoutManagerFactory(8, onlineCategoryFragment));
                return Unit.INSTANCE;
            }
            default: {
                CategoryWithRalviRen categoryWithRalviRen = (CategoryWithRalviRen) obj;
                OnlineCategoryFragmentCompanion onlineCategoryFragmentCompanion = OnlineCategoryFragment.FACTORY;
                Intrinsics.checkNotNullParameter(onlineCategoryFragment, "this$0");
                AppLogger appLogger = AppLogger.INSTANCE;
                // For example, a category named Cats with 12 packs logs "categoryWithPacks
                // observe: Cats = 12".
                String message = "categoryWithPacks observe: " + categoryWithRalviRen.getCategoryOnline().getName() + " = " + categoryWithRalviRen.getListRalviRen().size();
                appLogger.getClass();
                AppLogger.log(message);
                List listRalviRen = categoryWithRalviRen.getListRalviRen();
                ViewBinding viewBinding = onlineCategoryFragment.binding;
                // Updates must arrive while the fragment holds a binding, or this check throws.
                Intrinsics.checkNotNull(viewBinding);
                View view = ((FragmentOnlineBinding) viewBinding).groupLoading;
                Intrinsics.checkNotNullExpressionValue(view, "groupLoading");
                // 0 is View.VISIBLE and 8 is View.GONE: an empty pack list keeps the loading group
                // shown, while three packs, for example, hide it.
                view.setVisibility(categoryWithRalviRen.getListRalviRen().isEmpty() ? 0 : 8);
                RalviRenAdapter ralviRenAdapter = onlineCategoryFragment.adapter;
                // With no adapter, only the visibility changes and the packs are not shown.
                if (ralviRenAdapter != null) {
                    Intrinsics.checkNotNullParameter(listRalviRen, "<this>");
                    // toMutableList makes a new list, so shuffling leaves the category's own list
                    // unchanged, and each update shows the packs in a fresh random order.
                    List copy = CollectionsKt.toMutableList((java.util.Collection) listRalviRen);
                    Collections.shuffle(copy);
                    // RalviRenAdapter.submitList filters the list to packs and inserts the ad item
                    // before passing it to the base adapter.
                    ralviRenAdapter.submitList(copy);
                }
                return Unit.INSTANCE;
            }
        }
    }


    public final int kind;

    public final OnlineCategoryFragment fragment;
}
