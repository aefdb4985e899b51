/*
 * Dispatches the single-argument callbacks of the static sticker editor, choosing the action by
 * the mode given at construction and always returning Unit. The modes load a picked image onto a
 * cleared canvas, fill the sticker option view, turn a processed bitmap into a sticker, open the
 * pack detail screen, move the selection in the multi-image strip, start the crop or cutout
 * screens, show a bitmap, and save a sticker pack by name or by id. Mode 2 chains into mode 9: it
 * hands processImage a new mode 9 instance, which adds any bitmap it receives as a sticker. Every
 * mode casts its argument to the type it expects, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.ui.glue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.LinearLayout;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.activity.CropPhotoActivity;
import com.ixdatro.stickermaker.activity.CutoutPhotoActivity;
import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;
import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.data.model.entity_db.BackgroundColor;
import com.ixdatro.stickermaker.ui.custom_view.sticker_view.OptionStickerView;
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.list.BaseListAdapter;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import sticker.model.TextContent;
import kotlin.Unit;
import kotlin.Pair;
import ui.binding.PhotoEditBinding;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import logging.AppLogger;
import options.EditOption;
import app.photo.edit.MultiImageAdapter;
import photoedit.AddMultipleStickersTask;
import sticker.text.DrawableSticker;
import utils.ViewUtils;
import androidx.lifecycle.ViewModelKt;

/**
 * Single-argument callbacks of {@link EditorStaticStickerActivity}, selected by mode.
 */
public final class EditorStaticStickerCallback implements Function1 {

    /**
     * Selects the branch of invoke. Any value outside 0 to 9, including negatives, falls to the
     * default branch, which saves a pack by name.
     */
    public final int mode;
    /**
     * Every branch reads from or acts on this screen, and each branch checks it for null before
     * using it.
     */
    public final EditorStaticStickerActivity activity;

    public EditorStaticStickerCallback(EditorStaticStickerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Intrinsics throws NullPointerException when the activity or a required argument is null. The
     * branches that accept null input return Unit without doing anything.
     */
    @Override
    public final Object invoke(Object obj) {
        EditorStaticStickerActivity activity = this.activity;
        switch (this.mode) {
            // Mode 0 replaces the canvas with a newly picked image: it resets the background and
            // removes every existing sticker before loading the new path.
            case 0:
                Image image = (Image) obj;
                EditorStaticStickerIntents companion = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(image, "image");
                // The background goes back to a transparent colour entry, so the previous colour
                // does not carry over to the new image.
                activity.createViewModel().setBackgroundColor(new BackgroundColor("transparent", null, null, null, 30));
                StickerView stickerView = activity.getStickerView();
                // The handled sticker is cleared before the list is emptied, and invalidate then
                // redraws the view with no stickers.
                stickerView.setHandlingSticker(null);
                stickerView.stickers.clear();
                stickerView.invalidate();
                activity.loadImage(image.getPath(), null);
                return Unit.INSTANCE;
            // Mode 1 pushes the option list into the option view. A null list fails the
            // checkNotNull below; it does not clear the options.
            case 1:
                List list = (List) obj;
                EditorStaticStickerIntents companion2 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                OptionStickerView optionView = activity.getOptionView();
                Intrinsics.checkNotNull(list);
                OptionStickerView.setOptions(optionView, list);
                return Unit.INSTANCE;
            // Mode 2 ignores a null or empty path. Otherwise processImage receives a mode 9
            // instance as its callback.
            case 2:
                String str = (String) obj;
                EditorStaticStickerIntents companion3 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (str != null && str.length() != 0) {
                    activity.processImage(str, new EditorStaticStickerCallback(activity, 9));
                }
                return Unit.INSTANCE;
            // Mode 3 takes a pair of a type string and a reload flag for the pack detail screen. A
            // null pair does nothing, and a null second element throws when it is unboxed.
            case 3:
                Pair pair = (Pair) obj;
                EditorStaticStickerIntents companion4 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (pair != null) {
                    AppLogger.INSTANCE.getClass();
                    AppLogger.log("LOAD ADS_");
                    PackUserDetailLauncher2 launcher = HomeActivity.Companion;
                    String type = (String) pair.getFirst();
                    boolean reload = (Boolean) pair.getSecond();
                    launcher.getClass();
                    PackUserDetailLauncher2.launchPackUserDetail(activity, type, reload);
                    // The interstitial ad load is requested only after the detail screen launch
                    // has been issued.
                    activity.loadInterstitialAd();
                }
                return Unit.INSTANCE;
            // Mode 4 marks the currently selected image as edited. It then moves the selection to
            // the given index or, when the index is null, to the first image not yet edited.
            case 4:
                Integer num = (Integer) obj;
                EditorStaticStickerIntents companion5 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MultiImageAdapter multiImageAdapter = activity.imageAdapter;
                if (multiImageAdapter != null) {
                    ArrayList arrayList = multiImageAdapter.images;
                    // getOrNull returns null for an out-of-range position, including -1, so no
                    // image is marked in that case.
                    Image image2 = (Image) CollectionsKt.getOrNull(arrayList, multiImageAdapter.selectedPosition);
                    if (image2 != null) {
                        image2.markEdited();
                    }
                    int selectedPosition = multiImageAdapter.selectedPosition;
                    // Example: with the images edited, edited, unedited and a null index, the loop
                    // stops at 2. If all three are edited, the loop runs out and the position
                    // becomes -1.
                    if (num == null) {
                        // first image that has not been edited yet, or -1 when all are done
                        Iterator it = multiImageAdapter.images.iterator();
                        int i = 0;
                        while (true) {
                            if (it.hasNext()) {
                                if (!((Image) it.next()).isEdited()) {
                                    break;
                                }
                                i++;
                            } else {
                                i = -1;
                                break;
                            }
                        }
                        num = Integer.valueOf(i);
                    }
                    multiImageAdapter.selectedPosition = num.intValue();
                    // Both the old row and the new row are refreshed, so the selection highlight
                    // moves from one to the other.
                    multiImageAdapter.notifyItemChanged(selectedPosition);
                    multiImageAdapter.notifyItemChanged(multiImageAdapter.selectedPosition);
                    int selectedPosition2 = multiImageAdapter.selectedPosition;
                    // A position of -1 means no unedited image is left or the caller passed -1. In
                    // that case onRemoveClick runs instead of a selection change.
                    if (selectedPosition2 == -1) {
                        multiImageAdapter.onRemoveClick.invoke();
                    } else {
                        // A valid new position reports its image through onSelectionChanged, and
                        // an out-of-range position reports nothing.
                        Image image3 = (Image) CollectionsKt.getOrNull(multiImageAdapter.images, selectedPosition2);
                        if (image3 != null) {
                            multiImageAdapter.onSelectionChanged.invoke(image3);
                        }
                    }
                }
                return Unit.INSTANCE;
            // Mode 5 checks pathLazy. When it yields a non-empty path, stickers from that path are
            // added by a coroutine in the view model's scope, so the work ends with the view
            // model.
            case 5:
                Unit result = (Unit) obj;
                EditorStaticStickerActivity.Companion.getClass();
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String str2 = (String) activity.pathLazy.getValue();
                if (str2 != null && str2.length() != 0) {
                    EditPhotoViewModel vm = activity.createViewModel();
                    String path = (String) activity.pathLazy.getValue();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddMultipleStickersTask(vm, path, null, null));
                } else {
                    // Without a path, selectItem receives the current item count, one past the
                    // last index. Nothing happens if the adapter or its list is null.
                    BaseListAdapter baseListAdapter = activity.imageAdapter;
                    if (baseListAdapter != null) {
                        ArrayList items = baseListAdapter.items;
                        if (items != null) {
                            activity.selectItem(items.size());
                        }
                    }
                }
                return Unit.INSTANCE;
            // Mode 6 dispatches on the option's ordinal, so reordering the EditOption constants
            // changes which action each option triggers.
            case 6:
                EditOption option = (EditOption) obj;
                EditorStaticStickerIntents companion7 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(option, "option");
                TextContent textContent = activity.textContent;
                switch (option.ordinal()) {
                    case 0:
                        CropConstantsHolder cropConstantsHolder = CropPhotoActivity.Companion;
                        // The crop screen receives textContent.text as the image path under
                        // key_cut_image. A null text fails the check below.
                        String imagePath = textContent.text;
                        cropConstantsHolder.getClass();
                        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
                        Intent intent2 = new Intent(activity, CropPhotoActivity.class);
                        intent2.putExtra("key_cut_image", imagePath);
                        activity.cropLauncher.launch(intent2);
                        break;
                    case 1:
                        CutoutPhotoCompanion cutoutCompanion = CutoutPhotoActivity.Companion;
                        // The cutout screen prefers fallbackText and uses text only when
                        // fallbackText is null. It sends the path under the same key as the crop
                        // screen.
                        String str3 = textContent.fallbackText;
                        if (str3 == null) {
                            str3 = textContent.text;
                        }
                        cutoutCompanion.getClass();
                        Intrinsics.checkNotNullParameter(str3, "imagePath");
                        Intent intent3 = new Intent(activity, CutoutPhotoActivity.class);
                        intent3.putExtra("key_cut_image", str3);
                        activity.cutoutLauncher.launch(intent3);
                        break;
                    case 2:
                        activity.showAddTextFragment(true);
                        break;
                    case 3:
                        LinearLayout optionStickerLayout = activity.getOptionView();
                        ViewUtils.showView(optionStickerLayout);
                        break;
                    case 4:
                        LinearLayout backgroundLayout = activity.getBackgroundView();
                        ViewUtils.showView(backgroundLayout);
                        break;
                    default:
                        break;
                }
                // The sticker view's selection is cleared afterwards for every option, including
                // ordinals that have no action.
                activity.getStickerView().clearSelection();
                return Unit.INSTANCE;
            // Mode 7 shows the bitmap in the photo view. A null binding throws before the cast.
            case 7:
                Bitmap it2 = (Bitmap) obj;
                EditorStaticStickerIntents companion8 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                ViewBinding viewBinding = activity.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((PhotoEditBinding) viewBinding).photoView.setImageBitmap(it2);
                return Unit.INSTANCE;
            // Mode 8 saves into an existing pack given by its id, with a null name. The default
            // branch does the reverse: it saves under a new pack name with a null id.
            case 8:
                String packId = (String) obj;
                EditorStaticStickerIntents companion9 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(packId, "packId");
                activity.saveStickerPack(null, packId);
                return Unit.INSTANCE;
            // Mode 9 sets hasTextSticker and wraps the bitmap in a drawable sticker. The drawable
            // takes the activity's resources so it draws at the screen density.
            case 9:
                Bitmap bitmap = (Bitmap) obj;
                EditorStaticStickerIntents companion10 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                activity.hasTextSticker = true;
                StickerView.addSticker(activity.getStickerView(), new DrawableSticker(new BitmapDrawable(activity.getResources(), bitmap)));
                return Unit.INSTANCE;
            // The default branch is reached by any mode outside 0 to 9.
            default:
                String packName = (String) obj;
                EditorStaticStickerIntents companion11 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(packName, "packName");
                activity.saveStickerPack(packName, null);
                return Unit.INSTANCE;
        }
    }
}
