/*
 * Shared click handling for several screens. Each instance stores an id, an owner and an extra,
 * and onClick casts owner and extra to the types that id expects before acting. The guide branch
 * advances the pager or ends the guide, and several branches forward to callbacks held in extra or
 * in the owner adapter. The photo branch flips multi-select mode and resets the picker, and the
 * rate branch counts lit stars. A wrong owner or extra type for an id fails with a
 * ClassCastException at click time.
 */
package app.rating;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.activity.StickerPackGuideActivity;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.data.model.entity_db.BackgroundColor;
import com.ixdatro.stickermaker.data.model.entity_db.StickerModel;
import com.ixdatro.stickermaker.ui.custom_view.SelectImageHeader;

import app.ui.background.BackgroundAdapter;
import app.ui.sticker.StickerAdapter;

import java.util.List;

import preference.UserPreference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.binding.PagerDotsBinding;
import databinding.FragmentChoosePhotoBinding;
import app.ui.imagepicker.ImagePickerController;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChoosePhotoFragment;

/**
 * One click listener for several views; id picks the owner and what the click does: 2 the guide's
 * next button, 3 a header's left icon (the owner header runs the given action), 4 the image header's album row, 5 a background colour, 6 the
 * photo picker's select-mode switch, 7 a sticker, 8 the rate dialog's rate button.
 */
public final class HeaderClickListener implements View.OnClickListener {
    /**
     * Any id other than 2 to 6 and 8, including 7, falls through to the sticker branch.
     */
    public final int id;

    public final Object owner;

    public final Object extra;

    public HeaderClickListener(Object owner, int id, Object extra) {
        this.id = id;
        this.owner = owner;
        this.extra = extra;
    }

    /** The rate button of the rate dialog: the stars it counts and the dialog it closes. */
    public HeaderClickListener(List<AppCompatImageView> stars, RateUsDialog dialog) {
        // Rate button listeners always use id 8, with the star list as owner and the dialog as
        // extra.
        this(stars, 8, dialog);
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 2: {
                PagerDotsBinding screen = (PagerDotsBinding) this.owner;
                StickerPackGuideActivity activity = (StickerPackGuideActivity) this.extra;
                // For example, with 3 pages, pages 0 and 1 advance and page 2 closes the guide.
                int current = screen.pager.getCurrentItem();
                RecyclerView.Adapter adapter = screen.pager.getAdapter();
                // Before the last step the button turns the page; on the last it closes the guide.
                if (adapter != null && current < adapter.getItemCount() - 1) {
                    screen.pager.setCurrentItem(current + 1, true);
                    return;
                }
                // Opened from the splash (its left header button hidden), the guide ends the first run and
                // hands over to the home screen; otherwise it returns to the screen that opened it.
                if (((Boolean) activity.isHeaderLeftHidden.getValue()).booleanValue()) {
                    UserPreference preference = ((MainApp) activity.getApplication()).getUserPreference();
                    // Writes false to the stored isFirstTime flag through its property delegate
                    // before the home screen starts.
                    preference.isFirstTime.set(preference, UserPreference.delegatedProperties[0], false);
                    Intent intent = new Intent(activity, HomeActivity.class);
                    // NEW_TASK combined with CLEAR_TASK makes home the only activity in a fresh
                    // task, so back does not return to the guide.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
                // Called on both paths, so the guide always closes once it is past its last page.
                activity.finish();
                return;
            }
            case 3: {
                ((Function0) this.extra).invoke();
                return;
            }
            case 4: {
                // The album row opens or closes the album list; the arrow shows which.
                SelectImageHeader header = (SelectImageHeader) this.owner;
                // The new state is the opposite of the arrow's current selection; for example,
                // closed becomes open.
                boolean open = !header.getBinding().iconImage.isSelected();
                header.setArrowSelected(open);
                ((Function1) this.extra).invoke(Boolean.valueOf(open));
                return;
            }
            case 5: {
                BackgroundAdapter adapter = (BackgroundAdapter) this.owner;
                adapter.onColorSelected.invoke((BackgroundColor) this.extra);
                return;
            }
            case 6: {
                // Multi-select mode is the selected state of textChosenImage (see ChoosePhotoFragment.isUnselected).
                FragmentChoosePhotoBinding binding = (FragmentChoosePhotoBinding) this.owner;
                ChoosePhotoFragment fragment = (ChoosePhotoFragment) this.extra;
                TextView textOne = binding.textChosenImage;
                boolean multiSelect = !textOne.isSelected();
                textOne.setSelected(multiSelect);
                // In multi-select mode the grid shows its check boxes and a tap adds to or removes from the choice;
                // switching the mode starts a new choice.
                ImagePickerController picker = fragment.getImageAdapter();
                picker.hideCheckbox = !multiSelect;
                picker.selectedImages.clear();
                // Every row is notified, since both the check box flag and the cleared selection
                // affect all of them.
                picker.notifyItemRangeChanged(0, picker.getItemCount(), Boolean.TRUE);
                // hasSelection gets the inverse of multiSelect: true when leaving multi-select
                // mode and false when entering it.
                fragment.getActivityViewModel().hasSelection.setValue(!multiSelect);
                return;
            }
            case 8: {
                // The rating is the number of lit stars; the button is enabled only after a tap on a star.
                int rate = 0;
                for (AppCompatImageView star : (List<AppCompatImageView>) this.owner) {
                    if (star.isSelected()) {
                        rate++;
                    }
                }
                RateUsDialog dialog = (RateUsDialog) this.extra;
                // The dialog closes on every click, whether or not a rating is reported.
                dialog.dismiss();
                Function1 onRate = dialog.getOnRate();
                // With no star lit the rating is 0 and onRate is skipped; for example, three lit
                // stars report 3.
                if (rate > 0 && onRate != null) {
                    onRate.invoke(Integer.valueOf(rate));
                }
                return;
            }
            default: {
                StickerAdapter adapter = (StickerAdapter) this.owner;
                // Same pattern as the background branch: the owner adapter's onStickerSelected
                // receives the sticker bound to this listener.
                adapter.onStickerSelected.invoke((StickerModel) this.extra);
                return;
            }
        }
    }
}
