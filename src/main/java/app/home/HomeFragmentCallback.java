/*
 * Zero-argument callback bound to a HomeFragment, whose action depends on kind. Kind 0 hides the
 * guide image in the fragment's binding and dismisses whatsappMenuPopup when one exists. Any other
 * kind asks the fragment's HomeFragmentViewModel to refreshVersion. Both return Unit.
 */
package app.home;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ListPopupWindow;

import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragment;
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.FragmentHomeBinding;
import utils.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class HomeFragmentCallback implements Function0 {
    /**
     * The fragment whose binding, popup and view model the actions read each time invoke runs.
     */
    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        HomeFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                HomeFragmentCompanion homeFragmentCompanion = HomeFragment.FACTORY;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewBinding viewBinding = fragment.binding;
                // A null binding throws here, so kind 0 must only run while the fragment holds a
                // binding.
                Intrinsics.checkNotNull(viewBinding);
                AppCompatImageView imageGuide = ((FragmentHomeBinding) viewBinding).imageGuide;
                Intrinsics.checkNotNullExpressionValue(imageGuide, "imageGuide");
                ViewUtils.hide(imageGuide);
                ListPopupWindow popup = fragment.whatsappMenuPopup;
                // A null popup is simply skipped.
                if (popup != null) {
                    popup.dismiss();
                }
                return Unit.INSTANCE;
            }
            default: {
                HomeFragmentCompanion homeFragmentCompanion = HomeFragment.FACTORY;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((HomeFragmentViewModel) fragment.viewModelDelegate.getValue()).refreshVersion();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects the action: 0 for the guide-and-popup action, anything else for the version refresh.
     */
    public final int kind;
}
