/*
 * Holds the views of the cutout editing screen twice: once under generic letter-suffixed fields
 * and again under the screen's own names, with each pair pointing at one instance. The constructor
 * is the only way to build it, and there is no inflate method here. All forty views must be found
 * elsewhere and passed in the exact parameter order, after which getRoot returns the
 * ConstraintLayout root. Either name of a pair yields the same view, so a listener or state set
 * through one is seen through the other.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.gsadmob.banner.BannerGsAdView;
import com.ixdatro.stickermaker.ui.custom_view.cutout.custom_view.CutoutImageView;

import androidx.viewbinding.ViewBinding;

public final class CutoutEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * This is a plain View, not a specific widget. The same instance is exposed again as
     * adConstrain.
     */
    @NonNull
    public final View divider;

    /**
     * This banner view is also reachable as bannerView; both names hold one object.
     */
    @NonNull
    public final BannerGsAdView bannerAd;

    /**
     * The cutout image view is the one child with no second name in this class.
     */
    @NonNull
    public final CutoutImageView cutoutView;

    /**
     * imageA through imageL are twelve image views mapped in order to the twelve aliases below.
     * The mapping starts imageA to imageBack and imageB to imageNext, and ends imageL to ivZoom.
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

    @NonNull
    public final AppCompatImageView imageF;

    @NonNull
    public final AppCompatImageView imageG;

    @NonNull
    public final AppCompatImageView imageH;

    @NonNull
    public final AppCompatImageView imageI;

    @NonNull
    public final AppCompatImageView imageJ;

    @NonNull
    public final AppCompatImageView imageK;

    @NonNull
    public final AppCompatImageView imageL;

    /**
     * rowA through rowI are nine LinearLayoutCompat rows matched in order to the ln-named aliases.
     * For example, rowC is lnEraserBlur and rowI is lnZoom.
     */
    @NonNull
    public final LinearLayoutCompat rowA;

    @NonNull
    public final LinearLayoutCompat rowB;

    @NonNull
    public final LinearLayoutCompat rowC;

    @NonNull
    public final LinearLayoutCompat rowD;

    @NonNull
    public final LinearLayoutCompat rowE;

    @NonNull
    public final LinearLayoutCompat rowF;

    @NonNull
    public final LinearLayoutCompat rowG;

    @NonNull
    public final LinearLayoutCompat rowH;

    @NonNull
    public final LinearLayoutCompat rowI;

    /**
     * The three seek bars map in order to seekBarBlur, seekBarSize and seekbarOffset.
     */
    @NonNull
    public final AppCompatSeekBar seekBarA;

    @NonNull
    public final AppCompatSeekBar seekBarB;

    @NonNull
    public final AppCompatSeekBar seekBarC;

    /**
     * textA through textK are eleven text views matched in order to the tv-named aliases. For
     * example, textE is the same view as tvRedoCount and textJ the same as tvUndoCount.
     */
    @NonNull
    public final TextView textA;

    @NonNull
    public final TextView textB;

    @NonNull
    public final TextView textC;

    @NonNull
    public final TextView textD;

    @NonNull
    public final TextView textE;

    @NonNull
    public final TextView textF;

    @NonNull
    public final TextView textG;

    @NonNull
    public final TextView textH;

    @NonNull
    public final TextView textI;

    @NonNull
    public final TextView textJ;

    @NonNull
    public final TextView textK;

    /**
     * This is a second plain View, exposed again as viewLine.
     */
    @NonNull
    public final View divider2;

    /*
     * The screen's names for the views above (the ids in activity_image_cropper), in the order
     * DordaRexImageActivity passes them.
     */
    @NonNull
    public final View adConstrain;

    @NonNull
    public final BannerGsAdView bannerView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageNext;

    @NonNull
    public final AppCompatImageView ivAutoSelfie;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivBgColor;

    @NonNull
    public final AppCompatImageView ivCompare;

    @NonNull
    public final AppCompatImageView ivFocusCenter;

    @NonNull
    public final AppCompatImageView ivManual;

    @NonNull
    public final AppCompatImageView ivRedo;

    @NonNull
    public final AppCompatImageView ivRepair;

    @NonNull
    public final AppCompatImageView ivUndo;

    @NonNull
    public final AppCompatImageView ivZoom;

    @NonNull
    public final LinearLayoutCompat lnAutoSelfie;

    @NonNull
    public final LinearLayoutCompat lnChangeBgColor;

    @NonNull
    public final LinearLayoutCompat lnEraserBlur;

    @NonNull
    public final LinearLayoutCompat lnManual;

    @NonNull
    public final LinearLayoutCompat lnRedo;

    @NonNull
    public final LinearLayoutCompat lnRepair;

    @NonNull
    public final LinearLayoutCompat lnSize;

    @NonNull
    public final LinearLayoutCompat lnUndo;

    @NonNull
    public final LinearLayoutCompat lnZoom;

    @NonNull
    public final AppCompatSeekBar seekBarBlur;

    @NonNull
    public final AppCompatSeekBar seekBarSize;

    /**
     * The lower-case "bar" in seekbarOffset differs from seekBarBlur and seekBarSize, so callers
     * must use this exact spelling.
     */
    @NonNull
    public final AppCompatSeekBar seekbarOffset;

    @NonNull
    public final TextView tvAutoSelfie;

    @NonNull
    public final TextView tvBlur;

    @NonNull
    public final TextView tvEraserBlur;

    @NonNull
    public final TextView tvOffset;

    @NonNull
    public final TextView tvRedoCount;

    @NonNull
    public final TextView tvRepair;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvSizeLevel;

    @NonNull
    public final TextView tvTitleOffset;

    @NonNull
    public final TextView tvUndoCount;

    @NonNull
    public final TextView tvZoom;

    @NonNull
    public final View viewLine;

    /**
     * Arguments are positional and many share a type. Swapping two AppCompatImageView,
     * LinearLayoutCompat or TextView arguments still compiles, but it quietly puts the wrong view
     * under both names of each pair.
     */
    public CutoutEditBinding(
            @NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull BannerGsAdView bannerAd,
            @NonNull CutoutImageView cutoutView,
            @NonNull AppCompatImageView imageA,
            @NonNull AppCompatImageView imageB,
            @NonNull AppCompatImageView imageC,
            @NonNull AppCompatImageView imageD,
            @NonNull AppCompatImageView imageE,
            @NonNull AppCompatImageView imageF,
            @NonNull AppCompatImageView imageG,
            @NonNull AppCompatImageView imageH,
            @NonNull AppCompatImageView imageI,
            @NonNull AppCompatImageView imageJ,
            @NonNull AppCompatImageView imageK,
            @NonNull AppCompatImageView imageL,
            @NonNull LinearLayoutCompat rowA,
            @NonNull LinearLayoutCompat rowB,
            @NonNull LinearLayoutCompat rowC,
            @NonNull LinearLayoutCompat rowD,
            @NonNull LinearLayoutCompat rowE,
            @NonNull LinearLayoutCompat rowF,
            @NonNull LinearLayoutCompat rowG,
            @NonNull LinearLayoutCompat rowH,
            @NonNull LinearLayoutCompat rowI,
            @NonNull AppCompatSeekBar seekBarA,
            @NonNull AppCompatSeekBar seekBarB,
            @NonNull AppCompatSeekBar seekBarC,
            @NonNull TextView textA,
            @NonNull TextView textB,
            @NonNull TextView textC,
            @NonNull TextView textD,
            @NonNull TextView textE,
            @NonNull TextView textF,
            @NonNull TextView textG,
            @NonNull TextView textH,
            @NonNull TextView textI,
            @NonNull TextView textJ,
            @NonNull TextView textK,
            @NonNull View divider2
    ) {
        // The generic fields are assigned first. The alias block that follows copies the same
        // parameters, so each pair comes from one argument and the two names cannot diverge.
        this.root = root;
        this.divider = divider;
        this.bannerAd = bannerAd;
        this.cutoutView = cutoutView;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.imageF = imageF;
        this.imageG = imageG;
        this.imageH = imageH;
        this.imageI = imageI;
        this.imageJ = imageJ;
        this.imageK = imageK;
        this.imageL = imageL;
        this.rowA = rowA;
        this.rowB = rowB;
        this.rowC = rowC;
        this.rowD = rowD;
        this.rowE = rowE;
        this.rowF = rowF;
        this.rowG = rowG;
        this.rowH = rowH;
        this.rowI = rowI;
        this.seekBarA = seekBarA;
        this.seekBarB = seekBarB;
        this.seekBarC = seekBarC;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.textI = textI;
        this.textJ = textJ;
        this.textK = textK;
        this.divider2 = divider2;
        // Each alias reads the parameter, not the field. The result is the same, because both are
        // final and already hold that value.
        this.adConstrain = divider;
        this.bannerView = bannerAd;
        // Within each type group the alias names are in alphabetical order (imageBack, imageNext,
        // ivAutoSelfie and so on to ivZoom). That is how they line up with the letter order of the
        // generic fields.
        this.imageBack = imageA;
        this.imageNext = imageB;
        this.ivAutoSelfie = imageC;
        this.ivBg = imageD;
        this.ivBgColor = imageE;
        this.ivCompare = imageF;
        this.ivFocusCenter = imageG;
        this.ivManual = imageH;
        this.ivRedo = imageI;
        this.ivRepair = imageJ;
        this.ivUndo = imageK;
        this.ivZoom = imageL;
        // The row aliases run alphabetically from lnAutoSelfie to lnZoom, matching rowA to rowI.
        this.lnAutoSelfie = rowA;
        this.lnChangeBgColor = rowB;
        this.lnEraserBlur = rowC;
        this.lnManual = rowD;
        this.lnRedo = rowE;
        this.lnRepair = rowF;
        this.lnSize = rowG;
        this.lnUndo = rowH;
        this.lnZoom = rowI;
        this.seekBarBlur = seekBarA;
        this.seekBarSize = seekBarB;
        this.seekbarOffset = seekBarC;
        // The text aliases follow the same alphabetical rule, from tvAutoSelfie for textA to
        // tvZoom for textK.
        this.tvAutoSelfie = textA;
        this.tvBlur = textB;
        this.tvEraserBlur = textC;
        this.tvOffset = textD;
        this.tvRedoCount = textE;
        this.tvRepair = textF;
        this.tvSize = textG;
        this.tvSizeLevel = textH;
        this.tvTitleOffset = textI;
        this.tvUndoCount = textJ;
        this.tvZoom = textK;
        this.viewLine = divider2;
    }

    /**
     * getRoot returns root, which has no alias, so the attached tree is always the whole
     * ConstraintLayout.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
