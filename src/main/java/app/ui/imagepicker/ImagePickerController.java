/*
 * Adapter for the image-picker grid. submitList rebuilds the incoming list: it adds a leading
 * placeholder Image when the first image has a path and stamps every image with its index.
 * Position 0 always gets the camera layout and every other position gets an image tile. Image
 * tiles load their picture with Glide at 200x200, report load success or failure through a
 * listener, and show selection state from the shared selectedImages list. In multi-select mode
 * that is a checkbox; otherwise it is a per-image pick count. canSelectMore checks the list
 * against maxSelect.
 */
package app.ui.imagepicker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import app.ads.DualArgHandler;
import app.background.BackgroundTarget;
import app.list.BaseListAdapter;
import app.list.StickerViewHolder;
import app.photopick.PhotoTouchListener;
import app.purchase.ActionDispatcher;
import app.rating.ActionCallback;

import choosephoto.ChoosePhotoProvider;
import choosephoto.ImageChangeHandler;

import kotlin.collections.CollectionsKt;

import coroutine.DualCallbackListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.Key;

import app.message.SnackbarHelper;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import ui.binding.ItemCameraBinding;
import ui.binding.SquareImageTextBinding;

import utils.BitmapUtils;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import utils.ViewUtils;

public final class ImagePickerController extends BaseListAdapter {
    public static final int DEFAULT_TYPE;
    public final boolean longPressEnabled = true;
    /**
     * When true, tiles show a checkbox state. When false, afterBind instead records how many times
     * each image appears in selectedImages.
     */
    public final boolean multiSelect;
    public final Function0 onImageClick;
    public final Function2 onImageLongClick;
    /**
     * This holds the handler passed to the constructor as onAddClick.
     */
    public final Function3 onLongPressListener;
    public final Function3 onCameraClick;
    /**
     * Picked images in order. The same Image can appear more than once, and single-select mode
     * counts those repeats.
     */
    public final ArrayList<Image> selectedImages = new ArrayList<>();
    public final LinkedHashSet selectedSet = new LinkedHashSet();
    /** The same set under the name the load-failure callback uses: paths whose picture failed to load. */
    public final LinkedHashSet selectedPaths = selectedSet;
    /** Largest selection a picker allows when the screen names none (key_max_images). */
    public static final int MAX_COUNT = 30;
    /**
     * Both the full bind and the payload bind read this flag, and it starts true.
     */
    public boolean hideCheckbox = true;
    /**
     * Upper bound checked by canSelectMore. A value of 0 or less makes every check fail.
     */
    public final int maxSelect;
    public final int[] location = new int[2];
    public int touchX;
    public int touchY;

    static {
        DEFAULT_TYPE = 0;
        new ImageAdapterConstants(0);
    }

    public ImagePickerController(boolean multiSelect, int maxSelect, ChoosePhotoProvider onImageClick, DualArgHandler onImageLongClick, ImageChangeHandler onAddClick, ImageChangeHandler onCameraClick) {
        super(new ImageDiffCallback());
        this.multiSelect = multiSelect;
        this.maxSelect = maxSelect;
        this.onImageClick = onImageClick;
        this.onImageLongClick = onImageLongClick;
        this.onLongPressListener = onAddClick;
        this.onCameraClick = onCameraClick;
    }

    /**
     * Returns false and shows a snackbar once selectedImages already holds maxSelect items. For
     * example, with maxSelect 30 and 30 images picked, the message is the prompt, then " 30 ",
     * then the photos label.
     */
    public final boolean canSelectMore(Context context) {
        int size = this.selectedImages.size();
        int maxSelect = this.maxSelect;
        if (size >= maxSelect) {
            String message = context.getString(R.string.prompt_select_up_to_message) + " " + maxSelect + " "
                    + context.getString(R.string.label_photos_label);
            Intrinsics.checkNotNullParameter(message, "message");
            SnackbarHelper.show(3, context, message);
            return false;
        }
        return true;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 always uses the camera layout (type 0), even when submitList added no
        // placeholder and that slot holds a real image.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position, List list) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        // With no payload this is a full bind. Any payload triggers a light refresh of the
        // checkbox only, which leaves the thumbnail and count as they are.
        if (list.isEmpty()) {
            onBindViewHolder(stickerViewHolder, position);
        } else {
            ViewBinding binding = stickerViewHolder.binding;
            // Camera tiles have no checkbox, so they are skipped.
            if (binding instanceof SquareImageTextBinding) {
                SquareImageTextBinding squareImageTextBinding = (SquareImageTextBinding) binding;
                Image image = (Image) getItem(position);
                if (image != null) {
                    squareImageTextBinding.iconImage.setSelected(this.selectedImages.contains(image));
                    // The icon is hidden while hideCheckbox is true.
                    int visibility = this.hideCheckbox ? View.INVISIBLE : View.VISIBLE;
                    squareImageTextBinding.iconImage.setVisibility(visibility);
                }
            }
        }
    }

    @Override
    public final void afterBind(ViewBinding viewBinding, Object item, int position) {
        Image image = (Image) item;
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        // A camera binding becomes null here and gets no further binding.
        SquareImageTextBinding squareImageTextBinding = viewBinding instanceof SquareImageTextBinding ? (SquareImageTextBinding) viewBinding : null;
        if (squareImageTextBinding != null) {
            ArrayList<Image> arrayList = this.selectedImages;
            boolean multiSelect = this.multiSelect;
            if (multiSelect) {
                squareImageTextBinding.iconImage.setSelected(arrayList.contains(image));
                squareImageTextBinding.iconImage.setVisibility(this.hideCheckbox ? View.INVISIBLE : View.VISIBLE);
            } else if (!multiSelect) {
                // In single-select mode, this counts how many entries of selectedImages equal this
                // image and stores the count on the image; an image picked twice gets 2.
                ArrayList matches = new ArrayList();
                for (Object next : arrayList) {
                    if (Intrinsics.areEqual((Image) next, image)) {
                        matches.add(next);
                    }
                }
                image.setSelectedTimes(matches.size());
            }
            RequestManager requestManager = Glide.with(squareImageTextBinding.rootView.getContext());
            Uri uri = image.getUri();
            if (uri == null) {
                // Without a content Uri, the image path is turned into a file Uri.
                uri = Uri.fromFile(new File(image.getPath()));
            }
            RequestBuilder requestBuilder = requestManager.as(Drawable.class);
            BaseRequestOptions options = requestBuilder.load(uri);
            // Resource URIs get the current theme and a version/night-mode signature
            if (uri != null && "android.resource".equals(uri.getScheme())) {
                Context context = squareImageTextBinding.rootView.getContext();
                BaseRequestOptions themedOptions = (RequestBuilder) options.theme(context.getTheme());
                String packageName = context.getPackageName();
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                Key key = ApplicationVersionSignature.obtain(context);
                if (key == null) {
                    PackageInfo packageInfo = null;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                    }
                    key = new ObjectKey(packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString());
                    Key existingKey = (Key) concurrentHashMap.putIfAbsent(packageName, key);
                    if (existingKey != null) {
                        key = existingKey;
                    }
                }
                options = (RequestBuilder) themedOptions.signature(AndroidResourceSignature.obtain(context));
            }
            // Thumbnails are center-cropped to 200x200 with a cross-fade. disallowHardwareConfig
            // keeps the decoded bitmap out of hardware memory.
            BaseRequestOptions sizedOptions = ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) options.centerCrop()).transition(DrawableTransitionOptions.withCrossFade()).disallowHardwareConfig()).dontAnimate()).override(200, 200);
            Intrinsics.checkNotNullExpressionValue(sizedOptions, "override(...)");
            RequestBuilder sizedBuilder = (RequestBuilder) sizedOptions;
            // Both load outcomes are reported back with this adapter and the bound image.
            ActionDispatcher onReady = new ActionDispatcher(this, 16, image);
            ActionCallback onFailed = new ActionCallback(this, 22, image);
            BaseRequestOptions listenedOptions = sizedBuilder.listener(new DualCallbackListener(onReady, onFailed));
            Intrinsics.checkNotNullExpressionValue(listenedOptions, "listener(...)");
            ((RequestBuilder) listenedOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(squareImageTextBinding.imageView);
            // The count text comes from image.isSelected(). A count above 0 shows the text
            // together with the selected border, so 2 shows "2"; a count of 0 hides both.
            String countText = String.valueOf(image.isSelected());
            TextView textView = squareImageTextBinding.titleText;
            textView.setText(countText);
            int count = image.isSelected();
            View view = squareImageTextBinding.viewSelectedBorder;
            if (count > 0) {
                ViewUtils.show(textView);
                Intrinsics.checkNotNullExpressionValue(view, "viewSelectedBorder");
                ViewUtils.show(view);
            } else {
                ViewUtils.hide(textView);
                Intrinsics.checkNotNullExpressionValue(view, "viewSelectedBorder");
                ViewUtils.hide(view);
            }
        }
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object item, int position) {
        Image image = (Image) item;
        // The camera tile gets a plain root click. Image tiles instead get a touch listener built
        // from the context, this position and a BackgroundTarget that holds this adapter, the
        // binding and the image.
        if (viewBinding instanceof ItemCameraBinding) {
            BitmapUtils.setOnRootClick(viewBinding, new ActionDispatcher(this, 15, viewBinding));
        } else if (viewBinding instanceof SquareImageTextBinding) {
            SquareImageTextBinding squareImageTextBinding = (SquareImageTextBinding) viewBinding;
            View rootView = squareImageTextBinding.rootView;
            Context context = rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            BackgroundTarget touchAction = new BackgroundTarget(this, viewBinding, image, squareImageTextBinding, 1);
            rootView.setOnTouchListener(new PhotoTouchListener(context, position, touchAction));
        }
    }

    @Override
    public final ViewBinding inflateBinding(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // viewType 0 is the camera tile that getItemViewType assigns to position 0.
        if (viewType == 0) {
            return ItemCameraBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        }
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_image, recyclerView, false);
        // missingId tracks the child being looked up, so the exception names the first of the five
        // required views that is missing.
        int missingId = R.id.imageAlbum;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageAlbum);
        if (shapeableImageView != null) {
            missingId = R.id.imageSelect;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageSelect);
            if (appCompatImageView != null) {
                missingId = R.id.textCount;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textCount);
                if (appCompatTextView != null) {
                    missingId = R.id.viewRoot;
                    View viewRoot = ViewBindings.findChildViewById(view, R.id.viewRoot);
                    if (viewRoot != null) {
                        missingId = R.id.viewSelectedBorder;
                        View viewSelectedBorder = ViewBindings.findChildViewById(view, R.id.viewSelectedBorder);
                        if (viewSelectedBorder != null) {
                            return new SquareImageTextBinding((SquareLayout) view, shapeableImageView, appCompatImageView, appCompatTextView, viewRoot, viewSelectedBorder);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Shows the album's images (the list the view model loaded). */
    public final void setItems(List list) {
        // Goes through the overridden submitList, so the placeholder and the positions are
        // applied.
        submitList(list);
    }

    @Override
    public final void submitList(List list) {
        // A null list results in an empty list being submitted.
        ArrayList arrayList = new ArrayList();
        // A placeholder item leads the list when the first image has a real path
        if (list != null) {
            Image first = (Image) CollectionsKt.getOrNull(list, 0);
            if (first != null) {
                String path = first.getPath();
                // For example, [a, b] with real paths becomes [placeholder, a, b]. If a's path is
                // null or empty, no placeholder is added.
                if (path != null && path.length() != 0) {
                    arrayList.add(new Image(null, null, null, 0L, 255));
                }
            }
        }
        if (list != null) {
            for (Image image : (List<Image>) list) {
                // itemPosition is set to the index the image takes in the new list: a and b get 1
                // and 2 after a placeholder, or 0 and 1 without one. The passed-in Image objects
                // are changed in place.
                image.setItemPosition(arrayList.size());
                image.hideAnimated();
                arrayList.add(image);
            }
        }
        // The base submitList always receives the rebuilt list, never the caller's list.
        super.submitList(arrayList);
    }
}
