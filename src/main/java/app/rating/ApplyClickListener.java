package app.rating;

import android.view.View;

import com.ixdatro.stickermaker.activity.ChooseMultiImageActivity;
import com.ixdatro.stickermaker.ui.custom_view.background.PickBackgroundView;
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragment;
import com.ixdatro.stickermaker.ui.screen.select_sticker.ChoosePhotoActivityVM;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChooseMultiPhotoFragment;

import java.util.ArrayList;

import app.ui.imagepicker.ImagePickerController;
import ui.binding.BannerButtonBinding;
import utils.ViewUtils;

/**
 * Click listener of several screens, picked by id: 6 opens or closes the album list of the
 * multi-image picker, 7 closes the background picker, 9 opens the home menu and 10 clears the
 * chosen images.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final int id;
    public final Object owner;

    public ApplyClickListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Each id expects a specific owner type; the wrong type throws ClassCastException on the
        // click.
        switch (id) {
            case 6: {
                // Same toggle as the photo picker's header: a raised arrow collapses the album
                // list, a lowered one expands it, and the arrow flips.
                ChooseMultiImageActivity activity = (ChooseMultiImageActivity) owner;
                BannerButtonBinding binding = (BannerButtonBinding) activity.binding;
                ChoosePhotoActivityVM viewModel = (ChoosePhotoActivityVM) activity.createViewModel();
                // A selected arrow means the album list is currently open.
                boolean expanded = binding.leftImage.isSelected();
                (expanded ? viewModel.collapseEvent : viewModel.expandEvent).setValue(null);
                binding.leftImage.setSelected(!expanded);
                return;
            }
            case 7:
                // Colours are applied as they are picked; the apply button closes the picker.
                ViewUtils.hide((PickBackgroundView) owner);
                // Only the view is hidden; the colours already picked stay applied.
                return;
            case 9:
                ((HomeFragment) owner).shareMenuPopup.show();
                return;
            // Every id other than 6, 7 and 9 lands here, 10 among them; owner must be a
            // ChooseMultiPhotoFragment.
            default: {
                ChooseMultiPhotoFragment fragment = (ChooseMultiPhotoFragment) owner;
                ImagePickerController picker = fragment.getSelectionModel();
                ArrayList selected = picker.selectedImages;
                // The list and the set are both cleared so that they stay in step.
                selected.clear();
                picker.selectedSet.clear();
                picker.notifyDataSetChanged();
                // The same list instance that was just cleared goes to the adapter and to
                // updateSelectionState, so both see an empty choice.
                fragment.getChooseImageAdapter().setImages(selected);
                fragment.updateSelectionState(selected);
                return;
            }
        }
    }
}
