/*
 * A grid adapter for picking videos: position 0 is a camera tile and every other position shows a
 * video thumbnail with its duration. submitList prepends a placeholder Image for the camera tile,
 * stamps each image with its final index, and hands the new list to BaseListAdapter, which diffs
 * with ImageDiffCallback. inflateBinding builds a row by view type. bindItem wires the click
 * actions, and afterBind fills in the duration text and loads the thumbnail with Glide.
 */
package app.video;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.DualArgHandler;

import ui.binding.ItemCameraBinding;
import ui.binding.SquareShapeTextBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import utils.BitmapUtils;

import app.ui.glue.ChooseVideoActionHandler;

import app.image.TwoDigitPadder;

import app.list.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.ads.resume.ChooseMultiPhotoLayoutManagerFactory;

import stickercategory.ClickAction;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageListAdapter extends BaseListAdapter {
    public static final int VIEW_TYPE_CAMERA;
    public final Function0 clickListener;
    public final Function2 longClickListener;

    static {
        // Matches the type getItemViewType returns for position 0 and the type inflateBinding
        // tests for.
        VIEW_TYPE_CAMERA = 0;
        new ImageAdapterCompanion(0);
    }

    /**
     * Both listeners are only stored here; the click actions built in bindItem receive this
     * adapter, not these functions.
     */
    public ImageListAdapter(ChooseVideoActionHandler chooseVideoActionHandler, DualArgHandler dualArgHandler) {
        super(new ImageDiffCallback());
        this.clickListener = chooseVideoActionHandler;
        this.longClickListener = dualArgHandler;
    }

    @Override
    public final void afterBind(ViewBinding viewBinding, Object obj, int position) {
        Image image = (Image) obj;
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        SquareShapeTextBinding squareShapeTextBinding = viewBinding instanceof SquareShapeTextBinding ? (SquareShapeTextBinding) viewBinding : null;
        // Camera rows use a different binding, so they get no duration or thumbnail.
        if (squareShapeTextBinding != null) {
            TwoDigitPadder twoDigitPadder = TwoDigitPadder.INSTANCE;
            // Duration is taken in milliseconds and truncated to whole seconds; a zero or negative
            // result stays "00:00".
            long duration = image.getDuration() / 1000;
            twoDigitPadder.getClass();
            String str = "00:00";
            if (duration > 0) {
                int totalSeconds = (int) duration;
                int totalMinutes = totalSeconds / 60;
                // Under an hour the text is minutes and seconds. For example, 754000 ms gives 754
                // s, which splits into 12 minutes and 34 seconds.
                if (totalMinutes < 60) {
                    int seconds = totalSeconds % 60;
                    str = TwoDigitPadder.padTwoDigits(totalMinutes) + ":" + TwoDigitPadder.padTwoDigits(seconds);
                } else {
                    // From an hour on, the text is hours, minutes and seconds. For example, 3725 s
                    // gives 62 minutes, that is 1 hour, 2 minutes and 3725 − 3600 − 120 = 5
                    // seconds.
                    int hours = totalMinutes / 60;
                    if (hours <= 99) {
                        int minutes = totalMinutes % 60;
                        int seconds = (int) (duration - hours * 3600 - minutes * 60);
                        str = TwoDigitPadder.padTwoDigits(hours) + ":" + TwoDigitPadder.padTwoDigits(minutes) + ":" + TwoDigitPadder.padTwoDigits(seconds);
                    } else {
                        // Durations of 100 hours or more are capped at this fixed text.
                        str = "99:59:59";
                    }
                }
            }
            squareShapeTextBinding.titleText.setText(str);
            // Glide is scoped to the row's context, and the request is sized to 200 by 200 and
            // centre-cropped for the grid tile.
            RequestManager with = Glide.with(squareShapeTextBinding.root.getContext());
            // A non-null Uri wins over the path, even when both are set.
            if (image.getUri() != null) {
                obj = image.getUri();
            } else {
                obj = image.getPath();
            }
            ((RequestBuilder) ((RequestBuilder) with.as(Drawable.class).load(obj).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().override(200, 200)).centerCrop()).dontAnimate()).into(squareShapeTextBinding.shapeImage);
        }
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object obj, int position) {
        Image image = (Image) obj;
        // Camera rows get an action built from this adapter alone, while each video row's action
        // also carries its own position and image.
        if (viewBinding instanceof ItemCameraBinding) {
            SquareLayout squareLayout = ((ItemCameraBinding) viewBinding).rootView;
            Intrinsics.checkNotNullExpressionValue(squareLayout, "getRoot(...)");
            BitmapUtils.setClickAction(squareLayout, new ChooseMultiPhotoLayoutManagerFactory(11, this));
        } else if (viewBinding instanceof SquareShapeTextBinding) {
            SquareLayout squareLayout2 = ((SquareShapeTextBinding) viewBinding).root;
            Intrinsics.checkNotNullExpressionValue(squareLayout2, "getRoot(...)");
            BitmapUtils.setClickAction(squareLayout2, new ClickAction(this, position, image, 5));
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type depends only on position: position 0 is always the camera type, whatever
        // item sits there.
        return position != 0 ? 1 : 0;
    }

    @Override
    public final ViewBinding inflateBinding(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Type 0 uses ItemCameraBinding; any other type inflates item_video by hand.
        if (viewType == 0) {
            return ItemCameraBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        }
        // Inflated without attaching, because RecyclerView attaches row views itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_video, recyclerView, false);
        // missingId is advanced before each lookup, so the exception names the first absent child
        // view.
        int missingId = R.id.imageAlbum;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.imageAlbum);
        if (shapeableImageView != null) {
            missingId = R.id.textDuration;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textDuration);
            if (appCompatTextView != null) {
                missingId = R.id.viewRoot;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.viewRoot);
                if (findChildViewById != null) {
                    // The item_video root must be a SquareLayout, otherwise this cast throws
                    // ClassCastException.
                    return new SquareShapeTextBinding((SquareLayout) inflate, shapeableImageView, appCompatTextView, findChildViewById);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void submitList(List list) {
        // A new list is always submitted. The caller's list is not changed structurally, but each
        // of its images has its itemPosition overwritten below.
        ArrayList arrayList = new ArrayList();
        // A null or empty input submits an empty list, with no camera placeholder.
        if (list != null) {
            Image image = (Image) CollectionsKt.getOrNull(list, 0);
            if (image != null) {
                String path = image.getPath();
                // Camera placeholder goes first when the list starts with a real image.
                if (path != null && path.length() != 0) {
                    // The placeholder has no path, and an image without a path at the head is
                    // exactly the case that skips this step. So a list that already starts with a
                    // placeholder does not get a second one.
                    arrayList.add(new Image((String) null, (Long) null, (android.net.Uri) null, 0L, 255));
                }
            }
        }
        if (list != null) {
            for (Image image2 : (List<Image>) list) {
                // Each image is stamped with its index in the final list. For example, [A, B]
                // becomes [placeholder, A at 1, B at 2].
                image2.setItemPosition(arrayList.size());
                arrayList.add(image2);
            }
        }
        super.submitList(arrayList);
    }
}
