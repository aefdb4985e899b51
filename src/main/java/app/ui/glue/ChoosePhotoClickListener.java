/*
 * Handles clicks on the two header tabs of ChoosePhotoActivity. Each click stores the chosen tab
 * key in the user preference and leaves exactly one of titleText and subtitleText selected. The
 * selected flags on titleText and backImage also serve as state: a click on the photo tab while
 * titleText is already selected does not move the pager, and instead toggles between firing the
 * view model's expand and collapse events, with backImage recording which one fired last. A click
 * on the text tab fires collapse first if backImage still marks the expanded state.
 */
package app.ui.glue;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import preference.UserPreference;

import com.ixdatro.stickermaker.activity.ChoosePhotoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import ui.binding.CustomHeaderBinding;

/** Tab clicks of ChoosePhotoActivity: index 0 for the photo tab, otherwise the text sticker tab. */
public final class ChoosePhotoClickListener implements View.OnClickListener {
    public final int index;
    public final ChoosePhotoActivity activity;

    public ChoosePhotoClickListener(ChoosePhotoActivity choosePhotoActivity, int index) {
        this.index = index;
        this.activity = choosePhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ChoosePhotoActivity activity = this.activity;
        switch (index) {
            case 0:
                ChoosePhotoCompanion choosePhotoCompanion = ChoosePhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                UserPreference userPreference = activity.createViewModel().userPreference;
                userPreference.getClass();
                // Both branches pass slot 5 of the delegated property table to the same delegate,
                // so the two tabs overwrite one stored preference value.
                KProperty property = UserPreference.delegatedProperties[5];
                userPreference.selectedTabDelegate.setValue(userPreference, property, "tab_photo");
                ViewBinding viewBinding = activity.binding;
                Intrinsics.checkNotNull(viewBinding);
                // If titleText is not selected, as after a text tab click, the click only moves
                // the pager to page 0.
                if (!((CustomHeaderBinding) viewBinding).titleText.isSelected()) {
                    ViewBinding viewBinding2 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ((CustomHeaderBinding) viewBinding2).pager.setCurrentItem(0);
                } else {
                    // A repeat photo tab click fires collapse when backImage is selected and
                    // expand otherwise, then flips backImage. For example, a first repeat click
                    // fires expand and selects backImage, and the next one fires collapse and
                    // clears it.
                    ViewBinding viewBinding2 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    (((CustomHeaderBinding) viewBinding2).backImage.isSelected() ? activity.createViewModel().collapseEvent : activity.createViewModel().expandEvent).setValue(null);
                    ViewBinding viewBinding3 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    CustomHeaderBinding headerBinding = (CustomHeaderBinding) viewBinding3;
                    ViewBinding viewBinding4 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    boolean selected = !((CustomHeaderBinding) viewBinding4).backImage.isSelected();
                    headerBinding.backImage.setSelected(selected);
                }
                // These two calls run after either branch, so after any photo tab click titleText
                // is selected and subtitleText is not.
                ViewBinding viewBinding5 = activity.binding;
                Intrinsics.checkNotNull(viewBinding5);
                ((CustomHeaderBinding) viewBinding5).titleText.setSelected(true);
                ViewBinding viewBinding6 = activity.binding;
                Intrinsics.checkNotNull(viewBinding6);
                ((CustomHeaderBinding) viewBinding6).subtitleText.setSelected(false);
                break;
            default:
                ChoosePhotoCompanion choosePhotoCompanion2 = ChoosePhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                UserPreference userPreference2 = activity.createViewModel().userPreference;
                userPreference2.getClass();
                KProperty property2 = UserPreference.delegatedProperties[5];
                userPreference2.selectedTabDelegate.setValue(userPreference2, property2, "tab_text_sticker");
                ViewBinding viewBinding7 = activity.binding;
                Intrinsics.checkNotNull(viewBinding7);
                // Leaving an expanded photo tab fires collapse and clears backImage, so the next
                // repeat click on the photo tab starts again from expand.
                if (((CustomHeaderBinding) viewBinding7).backImage.isSelected()) {
                    activity.createViewModel().collapseEvent.setValue(null);
                    ViewBinding viewBinding8 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding8);
                    ((CustomHeaderBinding) viewBinding8).backImage.setSelected(false);
                }
                ViewBinding viewBinding9 = activity.binding;
                Intrinsics.checkNotNull(viewBinding9);
                ((CustomHeaderBinding) viewBinding9).pager.setCurrentItem(1);
                ViewBinding viewBinding10 = activity.binding;
                Intrinsics.checkNotNull(viewBinding10);
                ((CustomHeaderBinding) viewBinding10).subtitleText.setSelected(true);
                ViewBinding viewBinding11 = activity.binding;
                Intrinsics.checkNotNull(viewBinding11);
                ((CustomHeaderBinding) viewBinding11).titleText.setSelected(false);
                break;
        }
    }
}
