/*
 * Holds the nineteen views of the photo editing screen and exposes seventeen of them a second time
 * under the layout's id names. The constructor fills both sets from the same parameters, so
 * bannerAd and bannerView, listB and recyclerOption, and every other pair refer to one instance.
 * Only root and stickerView have no second name. getRoot returns the outer ConstraintLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.gsadmob.banner.BannerGsAdView;
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;
import com.ixdatro.stickermaker.ui.custom_view.PhotoEditImageView;
import com.ixdatro.stickermaker.ui.custom_view.SelectColorView;
import com.ixdatro.stickermaker.ui.custom_view.background.PickBackgroundView;
import com.ixdatro.stickermaker.ui.custom_view.sticker_view.OptionStickerView;
import com.xiaopo.flying.sticker.StickerView;

import androidx.viewbinding.ViewBinding;

public final class PhotoEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BannerGsAdView bannerAd;

    @NonNull
    public final FrameLayout container;

    /**
     * actionsLayout is the LinearLayout also reachable as groupFlipRotate.
     */
    @NonNull
    public final LinearLayout actionsLayout;

    /**
     * imageA and imageB map to imageSaveMultiple and imgBackground. imageC, imageD and imageE map
     * to imgFlipHorizontal, imgFlipVertical and imgRotate.
     */
    @NonNull
    public final AppCompatImageView imageA;

    @NonNull
    public final AppCompatImageView imageB;

    @NonNull
    public final AppCompatImageView imageC;

    @NonNull
    public final AppCompatImageView imageD;

    @NonNull
    public final AppCompatImageView imageE;

    /**
     * contentLayout is also layoutEditor. It shares the ConstraintLayout type with root, so
     * passing the two reversed compiles but changes what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CustomHeader header;

    @NonNull
    public final PhotoEditImageView photoView;

    /**
     * listA is recyclerMultiImage and listB is recyclerOption. Both are RecyclerViews, so swapping
     * their arguments compiles but crosses the two names.
     */
    @NonNull
    public final RecyclerView listA;

    @NonNull
    public final RecyclerView listB;

    @NonNull
    public final SelectColorView colorPicker;

    /**
     * stickerView is the only child with no alias field. Code that otherwise reads the layout-id
     * names must still use stickerView.
     */
    @NonNull
    public final StickerView stickerView;

    /**
     * divider is a bare View, exposed again as viewDivider.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final OptionStickerView optionView;

    @NonNull
    public final PickBackgroundView backgroundView;


    /** The same views under the layout's ids, as the editor reads them. */
    @NonNull
    public final BannerGsAdView bannerView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final LinearLayout groupFlipRotate;
    @NonNull
    public final AppCompatImageView imageSaveMultiple;
    @NonNull
    public final AppCompatImageView imgBackground;
    @NonNull
    public final AppCompatImageView imgFlipHorizontal;
    @NonNull
    public final AppCompatImageView imgFlipVertical;
    @NonNull
    public final AppCompatImageView imgRotate;
    @NonNull
    public final ConstraintLayout layoutEditor;
    @NonNull
    public final CustomHeader layoutHeader;
    @NonNull
    public final PhotoEditImageView photoEditView;
    @NonNull
    public final RecyclerView recyclerMultiImage;
    @NonNull
    public final RecyclerView recyclerOption;
    @NonNull
    public final SelectColorView selectColorSticker;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final OptionStickerView viewEditSticker;
    @NonNull
    public final PickBackgroundView viewPickBackground;

    /**
     * Several of the nineteen parameters share a type: five AppCompatImageViews, two RecyclerViews
     * and two ConstraintLayouts. Argument order is the only thing keeping each of these views on
     * its right pair of names.
     */
    public PhotoEditBinding(
            @NonNull ConstraintLayout root,
            @NonNull BannerGsAdView bannerAd,
            @NonNull FrameLayout container,
            @NonNull LinearLayout actionsLayout,
            @NonNull AppCompatImageView imageA,
            @NonNull AppCompatImageView imageB,
            @NonNull AppCompatImageView imageC,
            @NonNull AppCompatImageView imageD,
            @NonNull AppCompatImageView imageE,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CustomHeader header,
            @NonNull PhotoEditImageView photoView,
            @NonNull RecyclerView listA,
            @NonNull RecyclerView listB,
            @NonNull SelectColorView colorPicker,
            @NonNull StickerView stickerView,
            @NonNull View divider,
            @NonNull OptionStickerView optionView,
            @NonNull PickBackgroundView backgroundView
    ) {
        this.root = root;
        this.bannerAd = bannerAd;
        this.container = container;
        this.actionsLayout = actionsLayout;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.contentLayout = contentLayout;
        this.header = header;
        this.photoView = photoView;
        this.listA = listA;
        this.listB = listB;
        this.colorPicker = colorPicker;
        this.stickerView = stickerView;
        this.divider = divider;
        this.optionView = optionView;
        this.backgroundView = backgroundView;
        // The aliases are assigned in alphabetical order of their names, from bannerView to
        // viewPickBackground. The generic fields follow the same sequence, which is how each alias
        // lines up with its parameter.
        this.bannerView = bannerAd;
        this.fragmentContainer = container;
        this.groupFlipRotate = actionsLayout;
        // imageSaveMultiple sorts before imgBackground because "ima" precedes "img". That is why
        // imageA, not imageB, takes that name.
        this.imageSaveMultiple = imageA;
        this.imgBackground = imageB;
        this.imgFlipHorizontal = imageC;
        this.imgFlipVertical = imageD;
        this.imgRotate = imageE;
        this.layoutEditor = contentLayout;
        this.layoutHeader = header;
        // photoEditView and photoView are one PhotoEditImageView, so image state set through
        // either name is shared.
        this.photoEditView = photoView;
        this.recyclerMultiImage = listA;
        this.recyclerOption = listB;
        // stickerView is skipped between selectColorSticker and viewDivider because it has no
        // alias.
        this.selectColorSticker = colorPicker;
        this.viewDivider = divider;
        this.viewEditSticker = optionView;
        this.viewPickBackground = backgroundView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // getRoot returns root, not contentLayout, so the attached tree starts at the outermost
        // layout.
        return root;
    }
}
