/*
 * Multi-select version of the photo-picking page. It turns on the select-mode label, shows a strip
 * of chosen images and keeps a header text in step with the picker's limit and the number of
 * images chosen. After each pick, onImageClick gives the strip adapter the picker's
 * selectedImages, and updateSelectionState sends the new count to ChoosePhotoActivityVM through
 * selectedCountLiveData. When the choice is done, a selection with exactly one non-null image is
 * refused with a toast. Any other selection sends every image path, together with the pack id from
 * the arguments, to ZenneVelPhotoActivity.
 */
package com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage;

import android.content.Context;
import app.ui.imagepicker.ImagePickerController;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.rating.ApplyClickListener;

import app.ads.resume.ChooseMultiPhotoLayoutManagerFactory;

import app.zennevel.actions.ZenneVelActivityCompanion;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.ui.custom_view.SpeedyLinearLayoutManager;
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelPhotoActivity;
import com.ixdatro.stickermaker.ui.screen.select_sticker.ChoosePhotoActivityVM;

import app.list.ViewModelExtrasProvider;

import album.ChooseImageAdapter;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import choosephoto.ChooseMultiPhotoCompanion;
import choosephoto.ChooseMultiPhotoKeyModule;

import utils.ViewUtils;

import app.ui.imagepicker.ImagePickerController;

import databinding.FragmentChoosePhotoBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.tallanex.ViewModelFactoryProvider;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class ChooseMultiPhotoFragment extends ChoosePhotoFragment {
    public static final ChooseMultiPhotoCompanion Companion = new ChooseMultiPhotoCompanion(0);
    /**
     * ViewModelLazy creates the view model on the first getValue(), using the store, factory and
     * extras returned by the three producers; later calls return the same instance.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Holds the chosen-image strip's adapter; getChooseImageAdapter casts its value to
     * ChooseImageAdapter.
     */
    public final Lazy adapterLazy;

    public ChooseMultiPhotoFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChoosePhotoActivityVM.class);
        ViewModelFactoryProvider storeProducer = new ViewModelFactoryProvider(this, 19);
        ViewModelExtrasProvider extrasProducer = new ViewModelExtrasProvider(this, 11);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, 20);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The adapter is not built until the first getChooseImageAdapter call, which is the
        // notifyDataSetChanged inside updateSelectionState during onViewCreated.
        adapterLazy = LazyKt.lazy(new ChooseMultiPhotoLayoutManagerFactory(10, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super.onViewCreated runs first. Every binding check below expects this.binding to be set
        // by then, and Intrinsics.checkNotNull throws NullPointerException if it is not.
        super.onViewCreated(view, savedInstanceState);
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentChoosePhotoBinding) binding).textSelectMode.setSelected(true);
        ViewBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        AppCompatTextView textSelectMode = ((FragmentChoosePhotoBinding) binding1).textSelectMode;
        Intrinsics.checkNotNullExpressionValue(textSelectMode, "textSelectMode");
        ViewUtils.markSelectMode(textSelectMode);
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ConstraintLayout layoutChosenImage = ((FragmentChoosePhotoBinding) binding2).layoutChosenImage;
        Intrinsics.checkNotNullExpressionValue(layoutChosenImage, "layoutChosenImage");
        ViewUtils.show(layoutChosenImage);
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        FragmentChoosePhotoBinding paddingBinding = (FragmentChoosePhotoBinding) binding3;
        // setPadding takes left, top, right, bottom in that order, so dp_4 goes on three sides and
        // dp_160 only on the bottom.
        paddingBinding.recyclerAlbumImage.setPadding(
            this.getResources().getDimensionPixelSize(R.dimen.dp_4),
            this.getResources().getDimensionPixelSize(R.dimen.dp_4),
            this.getResources().getDimensionPixelSize(R.dimen.dp_4),
            this.getResources().getDimensionPixelSize(R.dimen.dp_160)
        );
        // Fills the header text and the clear button from any selection the picker already holds
        // before any click on this view.
        this.updateSelectionState(this.getSelectionModel().selectedImages);
        ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        FragmentChoosePhotoBinding clickBinding = (FragmentChoosePhotoBinding) binding4;
        clickBinding.imageClear.setOnClickListener(new ApplyClickListener(10, this));
        ViewBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        RecyclerView chosenRecycler = ((FragmentChoosePhotoBinding) binding5).recyclerChosenImage;
        Intrinsics.checkNotNullExpressionValue(chosenRecycler.getContext(), "getContext(...)");
        chosenRecycler.setLayoutManager(new SpeedyLinearLayoutManager(0, false));
        // Tells RecyclerView that adapter changes never resize the strip itself, so it can skip
        // measuring itself again on each change.
        chosenRecycler.setHasFixedSize(true);
        ViewUtils.configureRecycler(chosenRecycler);
        chosenRecycler.setAdapter(this.getChooseImageAdapter());
    }

    @Override
    public final void onImageClick(Image image) {
        Intrinsics.checkNotNullParameter(image, "image");
        int size = this.getSelectionModel().selectedImages.size();
        this.getChooseImageAdapter().notifyItemInserted(size - 1);
        // updateSelectionState then calls notifyDataSetChanged as well, so the strip gets both the
        // insert and a full refresh.
        this.getChooseImageAdapter().setImages(this.getSelectionModel().selectedImages);
        this.updateSelectionState(this.getSelectionModel().selectedImages);
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentChoosePhotoBinding)binding).recyclerChosenImage.post(new ChooseMultiPhotoKeyModule(0, this));
    }

    @Override
    public final void openEditorWithSelection() {
        // filterNotNull counts only non-null entries; for example, a list of one image plus one
        // null gives 1, so the toast shows and nothing opens.
        if (CollectionsKt.filterNotNull(this.getSelectionModel().selectedImages).size() == 1) {
            ViewUtils.showToast(this, R.string.error_cannot_create_animated_message, 2);
            return;
        }
        Bundle arguments = this.getArguments();
        // The id is null when there are no arguments or no key_pack_id entry, and it is put in the
        // intent as it is.
        String packId = arguments != null ? arguments.getString("key_pack_id") : null;
        ZenneVelActivityCompanion Companion = ZenneVelPhotoActivity.Companion;
        Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ArrayList images = this.getSelectionModel().selectedImages;
        // collectionSizeOrDefault returns the list's own size because the list is a Collection; 10
        // is only the fallback for iterables that are not collections.
        ArrayList selectedPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
        for (Image image : (ArrayList<Image>) images) {
            selectedPaths.add(image.getPath());
        }
        // putStringArrayListExtra needs an ArrayList, so the paths are copied into a new one that
        // keeps the selectedImages order.
        ArrayList pathList = new ArrayList<>(selectedPaths);
        Companion.getClass();
        Intent result = new Intent(requireContext, ZenneVelPhotoActivity.class);
        result.putExtra("key_pack_id", packId);
        result.putStringArrayListExtra("key_list_path", pathList);
        this.startActivity(result);
    }

    /** The page's picker: it holds the chosen images. */
    public final ImagePickerController getSelectionModel() {
        return getImageAdapter();
    }

    /**
     * The first call creates the adapter through adapterLazy, and every later call returns that
     * same instance.
     */
    public final ChooseImageAdapter getChooseImageAdapter() {
        return (ChooseImageAdapter) this.adapterLazy.getValue();
    }

    /**
     * Builds the header text; with maxSelect 30 and 3 images it reads action_select_label + "30" +
     * label_photos_label + "  (3)".
     */
    public final void updateSelectionState(ArrayList selectedImages) {
        String layoutOptionText = "" + this.getSelectionModel().maxSelect;
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentChoosePhotoBinding)binding).textChosenImage.setText(
            this.getString(R.string.action_select_label) + layoutOptionText + this.getString(R.string.label_photos_label) + "  (" + selectedImages.size() + ")"
        );
        ViewBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        // 0 = VISIBLE, 4 = INVISIBLE
        ((FragmentChoosePhotoBinding)binding1).imageClear.setVisibility(!selectedImages.isEmpty() ? 0 : 4);
        ((ChoosePhotoActivityVM) this.viewModelLazy.getValue()).selectedCountLiveData.setValue(selectedImages.size());
        // Redraws the whole strip, because no single position tells which entries changed.
        this.getChooseImageAdapter().notifyDataSetChanged();
    }
}
