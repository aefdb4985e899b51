/*
 * Routes EditorAnimatedStickerActivity's one-argument events to editor actions, with one action
 * per index fixed at construction. The cases open panels, load a background picture, fill the
 * sticker option list, turn an image file into a sticker, open a pack's detail screen, or save the
 * edited video sticker. Some cases chain to others: index 3 hands index 6 to processImage as the
 * bitmap receiver. Indexes 5 and 7 are the callbacks that EditorStickerProvider gives to the pack
 * picker and the create-pack dialog. Every case returns Unit.
 */
package app.ui.glue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.ixdatro.stickermaker.activity.EditorAnimatedStickerActivity;
import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.ui.custom_view.sticker_view.OptionStickerView;
import com.ixdatro.stickermaker.ui.custom_view.touchview.ZoomableSquareImageView;
import com.ixdatro.stickermaker.ui.screen.edit_video.EditVideoViewModel;
import com.xiaopo.flying.sticker.StickerView;

import java.util.List;

import imageload.ImageLoadListener;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import options.EditOption;
import sticker.text.DrawableSticker;
import ui.binding.ZoomableEditBinding;
import utils.ViewUtils;

// One-argument callbacks of EditorAnimatedStickerActivity, chosen by index.
public final class EditorActionHandler2 implements Function1
{

    /**
     * Selects the case in invoke; 7 and above run the save-by-pack-name branch.
     */
    public final int index;
    public final EditorAnimatedStickerActivity activity;

    public EditorActionHandler2(EditorAnimatedStickerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object t) {
        switch (index) {
            case 0:
                EditOption option = (EditOption) t;
                EditorAnimatedStickerCompanion companion = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null option fails here, before the switch.
                Intrinsics.checkNotNullParameter(option, "option");
                LinearLayout layout;
                switch (option) {
                    case ADD_TEXT:
                        activity.showAddTextFragment(true);
                        break;
                    case ADD_STICKER:
                        // ADD_STICKER and ADD_BACKGROUND just make an existing view visible;
                        // ADD_TEXT asks the activity to show its text fragment.
                        layout = activity.getOptionView();
                        ViewUtils.showView(layout);
                        break;
                    case ADD_BACKGROUND:
                        layout = activity.getBackgroundView();
                        ViewUtils.showView(layout);
                        break;
                    // Other options open nothing but still clear the selection below.
                    default:
                        break;
                }
                // Runs after every option, including ones with no panel, so no sticker stays
                // selected once a panel opens.
                activity.getStickerView().clearSelection();
                return Unit.INSTANCE;
            case 1:
                String url = (String) t;
                EditorAnimatedStickerCompanion companion4 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Null or empty URLs are ignored, and the current picture stays.
                if (url != null && url.length() != 0) {
                    // The binding must be set; otherwise checkNotNull fails before any load.
                    ViewBinding viewBinding = activity.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ZoomableSquareImageView targetView = ((ZoomableEditBinding) viewBinding).imageVideo;
                    // Glide loads into the inner imageView, with the listener bound to the outer
                    // zoomable view.
                    Glide.with(targetView.getContext()).load(url).listener(new ImageLoadListener(targetView)).into(targetView.imageView);
                }
                return Unit.INSTANCE;
            case 2:
                List list = (List) t;
                EditorAnimatedStickerCompanion companion2 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                OptionStickerView optionView = activity.getOptionView();
                // A null list fails here instead of reaching setOptions.
                Intrinsics.checkNotNull(list);
                OptionStickerView.setOptions(optionView, list);
                return Unit.INSTANCE;
            case 3:
                String file = (String) t;
                EditorAnimatedStickerCompanion companion5 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null or empty path skips processing entirely, so no sticker is added.
                if (file != null && file.length() != 0) {
                    // The resulting bitmap comes back through index 6, which adds it to the
                    // sticker view.
                    activity.processImage(file, new EditorActionHandler2(activity, 6));
                }
                return Unit.INSTANCE;
            case 4:
                Pair pair = (Pair) t;
                EditorAnimatedStickerCompanion companion6 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The pair's first value is passed on as a String and its second as a Boolean; a
                // null pair does nothing.
                if (pair != null) {
                    HomeActivity.Companion.getClass();
                    PackUserDetailLauncher2.launchPackUserDetail(activity, (String) pair.getFirst(), (Boolean) pair.getSecond());
                    // Called only after the launch, so no ad is requested for a null pair.
                    activity.loadInterstitialAd();
                }
                return Unit.INSTANCE;
            case 5:
                String packId = (String) t;
                EditorAnimatedStickerCompanion companion3 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(packId, "packId");
                EditVideoViewModel createViewModel = activity.createViewModel();
                AppCompatImageView previewView = activity.getPreviewView();
                ViewBinding viewBinding2 = activity.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ZoomableSquareImageView zoomableSquareImageView = ((ZoomableEditBinding) viewBinding2).imageVideo;
                Intrinsics.checkNotNullExpressionValue(zoomableSquareImageView, "imageVideo");
                ViewBinding viewBinding3 = activity.binding;
                Intrinsics.checkNotNull(viewBinding3);
                StickerView stickerView = ((ZoomableEditBinding) viewBinding3).stickerView;
                Intrinsics.checkNotNullExpressionValue(stickerView, "stickerView");
                // Saves into the pack given by id, with no pack name; the default case instead
                // passes a name and no id.
                createViewModel.saveVideoSticker(activity, previewView, zoomableSquareImageView, stickerView, null, packId);
                return Unit.INSTANCE;
            case 6:
                Bitmap bitmap = (Bitmap) t;
                EditorAnimatedStickerCompanion companion7 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                // Wraps the bitmap in a BitmapDrawable built with the activity's resources, so it
                // draws at the screen's density, then adds it as a DrawableSticker.
                StickerView.addSticker(activity.getStickerView(), new DrawableSticker(new BitmapDrawable(activity.getResources(), bitmap)));
                return Unit.INSTANCE;
            default:
                // Any index other than 0 to 6 lands here, so indexes above 7 also save by name.
                String name = (String) t;
                EditorAnimatedStickerCompanion companion8 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(name, "packName");
                EditVideoViewModel createViewModel2 = activity.createViewModel();
                AppCompatImageView previewView2 = activity.getPreviewView();
                ViewBinding viewBinding4 = activity.binding;
                Intrinsics.checkNotNull(viewBinding4);
                ZoomableSquareImageView zoomableSquareImageView2 = ((ZoomableEditBinding) viewBinding4).imageVideo;
                Intrinsics.checkNotNullExpressionValue(zoomableSquareImageView2, "imageVideo");
                ViewBinding viewBinding5 = activity.binding;
                Intrinsics.checkNotNull(viewBinding5);
                StickerView stickerView2 = ((ZoomableEditBinding) viewBinding5).stickerView;
                Intrinsics.checkNotNullExpressionValue(stickerView2, "stickerView");
                // Reached with a new pack's name, so the id slot is null.
                createViewModel2.saveVideoSticker(activity, previewView2, zoomableSquareImageView2, stickerView2, name, null);
                return Unit.INSTANCE;
        }
    }
}
