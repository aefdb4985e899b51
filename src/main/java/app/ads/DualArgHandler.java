/*
 * Implements a two-argument Kotlin callback shared by many screens. The integer kind picks a case
 * in invoke, and target holds what that case acts on, cast to the screen, view binding or ref the
 * case expects. The two arguments are cast per case too, most often a position and an item, two
 * flags, or an ad and a flag. A kind outside 0 to 12 goes to the default branch, which expects a
 * ChoosePhotoFragment. Every case returns Unit, and a mismatched target or argument throws
 * ClassCastException.
 */
package app.ads;

import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import app.photo.edit.MultiImageAdapter;

import ui.editor.AddTextCompanion;

import ads.NativeAdItem;

import bannerads.BannerAdItem;

import com.google.android.gms.ads.AdView;

import ui.binding.CutoutImageBinding;
import ui.binding.EditSearchBinding;
import ui.binding.ViewPagerListBinding;

import style.ColorOption;

import com.core.gsadmob.banner.BannerGsAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.ChooseBackgroundActivity;
import com.ixdatro.stickermaker.activity.ChooseGifActivity;
import com.ixdatro.stickermaker.activity.ChooseVideoActivity;
import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;
import com.ixdatro.stickermaker.activity.TrimGifActivity;
import com.ixdatro.stickermaker.activity.TrimVideoActivity;
import com.ixdatro.stickermaker.base.BaseEditActivity;
import com.ixdatro.stickermaker.base.BaseFragment;
import com.ixdatro.stickermaker.data.model.AppCategory;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;
import com.ixdatro.stickermaker.ui.custom_view.sticker_view.OptionStickerView;
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.DetailStickerUserDialogFragment;
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.Hilt_DetailStickerUserDialogFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.AddTextFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.TextStyleFragment;
import com.ixdatro.stickermaker.ui.screen.crop.freehandcut.FreeHandCutFragment;
import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel;
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragment;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChooseMultiPhotoFragment;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChoosePhotoFragment;

import app.sticker.detail.LoadingAdsCompanion;

import edit.EditActivityHost;

import app.ui.glue.ChooseGifCompanion;
import app.ui.glue.ChooseVideoCompanion;
import app.ui.glue.EditorSelectionAction;
import app.ui.glue.EditorStaticStickerIntents;

import app.home.HomeFragmentCompanion;

import app.ui.imagepicker.ImagePickerController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.message.SnackbarHelper;

import adholders.NativeAdHolder;

import choosephoto.ChooseMultiPhotoCompanion;
import choosephoto.ChoosePhotoMarker;

import app.textstyle.NoInstances;

import app.image.DialogUtils;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

// Two-argument callback handler; kind selects the behaviour and target is cast per case.
public final  class DualArgHandler implements Function2 {
    /**
     * Chosen in the constructor together with target. The two must match: kind 4, for example,
     * needs an EditorStaticStickerActivity target.
     */
    public final int     kind;
    public final Object        target;

    public DualArgHandler(int kind, Object target)
    {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2)
    {
        switch (kind)
        {
            case 0:
                // show the banner ad on the view
                BannerGsAdView bannerGsAdView = (BannerGsAdView) target;
                // A null adItem passes a null ad to bindAd. Unboxing obj2 throws when it is null.
                BannerAdItem        adItem         = (BannerAdItem) obj1;
                boolean             isPaused        = (Boolean) obj2;
                if (bannerGsAdView != null)
                {
                    bannerGsAdView.bindAd(adItem != null ? adItem.bannerAd : null, isPaused);
                }
                if (bannerGsAdView != null)
                {
                    try
                    {
                        AdView adView = bannerGsAdView.adController;
                        if (adView != null) {
                            // Resumes the view after binding. BannerLifecycleAction pauses and
                            // destroys the same adController.
                            adView.resume();
                        }
                    }
                    catch (Exception unused_ok)
                    {
                        try
                        {
                            // A failure while printing is itself printed, so no exception leaves
                            // this case.
                            unused_ok.printStackTrace();
                        }
                        catch (Exception unused_ok2)
                        {
                            unused_ok2.printStackTrace();
                        }
                    }
                }
                return Unit.INSTANCE;

            case 1:
                // return the chosen image path to the caller
                Activity activityPath = (ChooseBackgroundActivity) target;

                ((Integer) obj1).intValue();

                // obj1 is the position and obj2 the picked image; the image's path is what goes
                // back.
                Image imagePath = (Image) obj2;

                int i = ChooseBackgroundActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activityPath, "this$0");
                Intrinsics.checkNotNullParameter(imagePath, "image");
                Intent intent = new Intent();
                intent.putExtra("key_path_result", imagePath.getPath());
                Unit a0Var = Unit.INSTANCE;
                // -1 is Activity.RESULT_OK. The caller's result handler receives the path under
                // key_path_result, and finish closes this screen.
                activityPath.setResult(-1, intent);
                activityPath.finish();
                return Unit.INSTANCE;

            case 2:
                // open TrimGifActivity with the selected GIF
                ChooseGifActivity activity3 = (ChooseGifActivity) target;
                ((Integer) obj1).intValue();
                Image gifImage = (Image) obj2;
                ChooseGifCompanion companion3 = ChooseGifActivity.Companion;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Intrinsics.checkNotNullParameter(gifImage, "gifFile");
                Intent intent3 = activity3.getIntent();
                // The pack id is copied from the intent that launched this screen. It is null when
                // the extra is absent or there is no intent.
                String key_pack_id3 = intent3 != null ? intent3.getStringExtra("key_pack_id") : null;
                TrimGifActivity.Companion.getClass();
                Intent intent5 = new Intent(activity3, TrimGifActivity.class);
                intent5.putExtra("key_pack_id", key_pack_id3);
                // putExtra accepts the Image itself, so Image is Parcelable or Serializable and
                // the trim screen reads it back under KEY_GIF.
                intent5.putExtra("KEY_GIF", gifImage);
                activity3.startActivity(intent5);
                return Unit.INSTANCE;

            case 3:
                // open TrimVideoActivity with the selected video
                ChooseVideoActivity activity4 = (ChooseVideoActivity) target;
                ((Integer) obj1).intValue();
                Image image5 = (Image) obj2;
                ChooseVideoCompanion companion4 = ChooseVideoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                Intrinsics.checkNotNullParameter(image5, "video");
                Intent intent6 = activity4.getIntent();
                // Same pack-id forwarding as the GIF case, so the trim screen gets the pack this
                // screen was opened for.
                String key_pack_id4 = intent6 != null ? intent6.getStringExtra("key_pack_id") : null;
                TrimVideoActivity.COMPANION.getClass();
                Intent intent8 = new Intent(activity4, TrimVideoActivity.class);
                intent8.putExtra("key_pack_id", key_pack_id4);
                // The video travels under key_video, not the KEY_GIF key of the GIF case.
                intent8.putExtra("key_video", image5);
                activity4.startActivity(intent8);
                return Unit.INSTANCE;

            case 4:
                // select the image, or ask first when there are unsaved edits
                EditorStaticStickerActivity activity6 = (EditorStaticStickerActivity) target;
                int intValue = (Integer) obj1;
                Image imageValue = (Image) obj2;
                EditorStaticStickerIntents companion6 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                Intrinsics.checkNotNullParameter(imageValue, "<unused var>");
                // With no text sticker the adapter moves to the position at once. Otherwise a
                // confirmation dialog shows Save with EditorSelectionAction kind 0 and Cancel with
                // kind 1, and both get the same position.
                if (!activity6.hasTextSticker) {
                    MultiImageAdapter imageAdapter = activity6.adapter;
                    if (imageAdapter != null) {
                        imageAdapter.setSelectedPosition(intValue);
                    }
                } else {
                    DialogUtils dialogUtils = DialogUtils.instance;
                    String string = activity6.getString(R.string.title_confirmation_label);
                    String string2 = activity6.getString(R.string.prompt_save_edits_message);
                    String string3 = activity6.getString(R.string.action_cancel_label);
                    String string4 = activity6.getString(R.string.action_save_label);
                    DialogUtils.showConfirmDialog(dialogUtils, activity6, string, string2, string4, new EditorSelectionAction(activity6, intValue, 0), string3, new EditorSelectionAction(activity6, intValue, 1), 192);
                }
                return Unit.INSTANCE;

            case 5:
                // track the latest value
                Ref.IntRef tabTracker  = (Ref.IntRef) target;
                String menu_name = (String) obj1;
                int current_tab  = (Integer) obj2;
                // Writes only on change, so the ref holds the last tab index seen. With element 2,
                // a call with 3 stores 3, and a later call with 3 changes nothing.
                if (current_tab != tabTracker.element) {
                    tabTracker.element = current_tab;
                }
                return Unit.INSTANCE;

            case 6:
                // move the sticker pager to the selected category
                OptionStickerView optionStickerView = (OptionStickerView) target;
                // obj1 is the group position the pager jumps to. The category in obj2 is only
                // null-checked.
                int selectedGroupPosition = (Integer) obj1;
                StickerCategory stickerCategory  = (StickerCategory) obj2;
                int i_1 = OptionStickerView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(optionStickerView, "this$0");
                Intrinsics.checkNotNullParameter(stickerCategory, "<unused var>");
                ((ViewPager2) optionStickerView.binding.viewPager).setCurrentItem(selectedGroupPosition);
                return Unit.INSTANCE;
            case 7:
                // show the download success or failure message
                Hilt_DetailStickerUserDialogFragment detailStickerUserDialogFragment = (DetailStickerUserDialogFragment) target;
                boolean success = (Boolean) obj1;
                String packId        = (String) obj2;
                LoadingAdsCompanion companion7 = DetailStickerUserDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(detailStickerUserDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(packId, "<unused var>");
                // success picks the message. Either way nothing is shown when getContext is null,
                // as for a fragment not attached to a context.
                if (success) {
                    Context context = detailStickerUserDialogFragment.getContext();
                    if (context != null) {
                        SnackbarHelper.show(context, R.string.download_successful, 4);
                    }
                } else {
                    Context context2 = detailStickerUserDialogFragment.getContext();
                    if (context2 != null) {
                        SnackbarHelper.show(context2, R.string.error_unexpected_message, 5);
                    }
                }
                return Unit.INSTANCE;

            case 8:
                // move the pager to the selected category
                BaseFragment addTextFragment = (AddTextFragment) target;
                int selectedGroupPosition2 = (Integer) obj1;
                AppCategory appcategory_model  = (AppCategory) obj2;
                AddTextCompanion companion8 = AddTextFragment.Companion;
                Intrinsics.checkNotNullParameter(addTextFragment, "this$0");
                Intrinsics.checkNotNullParameter(appcategory_model, "option");
                // setCurrentItem's false argument jumps straight to the page without smooth
                // scrolling.
                ViewBinding viewBinding = addTextFragment.binding;
                // Throws when binding is null, so this must run while the fragment's view binding
                // exists.
                Intrinsics.checkNotNull(viewBinding);
                ((EditSearchBinding) viewBinding).pager.setCurrentItem(selectedGroupPosition2, false);
                return Unit.INSTANCE;

            case 9:
                // clear the colour selection and move the pager to the selected tab
                TextStyleFragment textStyleFragment = (TextStyleFragment) target;
                int selectedGroupPosition3 = (Integer) obj1;
                ColorOption coloroption_item  = (ColorOption) obj2;
                NoInstances companion9 = TextStyleFragment.Companion;
                Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
                Intrinsics.checkNotNullParameter(coloroption_item, "<unused var>");
                EditActivityHost editActivityHost = textStyleFragment.listener;
                // Clears the host's colour selection before switching tabs, and is skipped when no
                // listener is set. A listener that is not a BaseEditActivity throws
                // ClassCastException.
                if (editActivityHost != null)
                    ((BaseEditActivity) editActivityHost).onSelectColor(null, false);
                ViewBinding viewBinding2 = textStyleFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((ViewPagerListBinding) viewBinding2).viewPager.setCurrentItem(selectedGroupPosition3, false);
                return Unit.INSTANCE;

            case 10:
                // enable or disable the two image buttons
                CutoutImageBinding cutoutImageBinding = (CutoutImageBinding) target;
                boolean pickBottom  = (Boolean) obj1;
                boolean pickTop            = (Boolean) obj2;
                int i_4 = FreeHandCutFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(cutoutImageBinding, "$this_with");
                // obj1 drives bottomImage and obj2 drives topImage. Unboxing either one throws
                // when it is null.
                cutoutImageBinding.bottomImage.setEnabled(pickBottom);
                cutoutImageBinding.topImage.setEnabled(pickTop);
                return Unit.INSTANCE;
            case 11:
                // publish the native ad state to the home ViewModel
                HomeFragment  homeFragment = (HomeFragment) target;
                NativeAdHolder     adHolder       = (NativeAdHolder) obj1;
                boolean         isLoaded       = (Boolean) obj2;
                HomeFragmentCompanion companion11 = HomeFragment.FACTORY;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeViewModel viewModel = (HomeViewModel) homeFragment.sharedViewModel.getValue();
                // A null holder publishes a null ad, with isLoaded still passed as given.
                NativeAd  nativeAd = adHolder != null ? adHolder.nativeAd : null;
                MutableStateFlow mutableStateFlow = viewModel.stickersFlow;
                NativeAdItem     nativeAdItem  = (NativeAdItem) mutableStateFlow.getValue();
                // Throws when the flow holds null, before any new value is set.
                nativeAdItem.getClass();
                // A new NativeAdItem replaces the old one. StateFlow emits only when the new value
                // differs from the current one under equals.
                mutableStateFlow.setValue(new NativeAdItem(nativeAd, isLoaded));
                return Unit.INSTANCE;

            case 12:
                // remove the tapped photo from the selection
                ChooseMultiPhotoFragment   chooseMultiPhotoFragment = (ChooseMultiPhotoFragment) target;
                int remove_pos          = (Integer) obj1;
                Image outerImage  = (Image) obj2;
                ChooseMultiPhotoCompanion companion12 = ChooseMultiPhotoFragment.Companion;
                Intrinsics.checkNotNullParameter(chooseMultiPhotoFragment, "this$0");
                Intrinsics.checkNotNullParameter(outerImage, "image");
                ImagePickerController imagePickerController = chooseMultiPhotoFragment.getSelectionModel();
                imagePickerController.getClass();
                ArrayList list  = imagePickerController.selectedImages;
                // Guards the index. With three selected images, remove_pos 3 removes nothing but
                // still refreshes the selection state below.
                if (list.size() > remove_pos)
                {
                    // Removes by index, so remove_pos must follow the order of selectedImages.
                    list.remove(remove_pos);
                    List<Image> inner_list = (List) imagePickerController.items;
                    Iterator<Image>     inner_iterator = inner_list.iterator();
                    // Linear search over items for the first entry whose path equals the tapped
                    // image's path. With paths [a, b, c] and tapped b, i3 ends as 1; with no match
                    // it stays -1.
                    int i2 = 0;
                    int i3 = -1;
                    while (true) {
                        if (inner_iterator.hasNext()) {
                            if (Intrinsics.areEqual(inner_iterator.next().getPath(), outerImage.getPath())) {
                                i3 = i2;
                                break;
                            }
                            i2++;
                        } else {
                            break;
                        }
                    }
                    if (i3 != -1) {
                        // The matched image stays in images, and the row at that index is
                        // refreshed to show it as deselected.
                        imagePickerController.notifyItemChanged(i3);
                    }
                }
                // Runs whether or not anything was removed, handing the fragment the current
                // selection list.
                chooseMultiPhotoFragment.updateSelectionState(chooseMultiPhotoFragment.getSelectionModel().selectedImages);
                return Unit.INSTANCE;

            default:
                // handle the selected photo
                ChoosePhotoFragment choosePhotoFragment = (ChoosePhotoFragment) target;
                ((Integer) obj1).intValue();
                // obj1 was unboxed only so that null throws. The image goes straight to
                // onImageClick.
                Image image  = (Image) obj2;
                ChoosePhotoMarker choosePhotoMarker = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(choosePhotoFragment, "this$0");
                Intrinsics.checkNotNullParameter(image, "image");
                choosePhotoFragment.onImageClick(image);
                return Unit.INSTANCE;

        }
    }

}
