/*
 * Holds the sixteen views of a sticker editing screen, including a sticker canvas, option and
 * background panels, a color picker and list, a seek bar and three text views. Four of them are
 * exposed again under the layout's id names, set from the same parameters. As a result, bannerAd
 * and bannerView, strokeSeekBar and seekBarDuration, subtitleText and textFill, and hintText and
 * textFit are each one view. getRoot returns the outer ConstraintLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.gsadmob.banner.BannerGsAdView;
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;
import com.ixdatro.stickermaker.ui.custom_view.SelectColorView;
import com.ixdatro.stickermaker.ui.custom_view.background.PickBackgroundView;
import com.ixdatro.stickermaker.ui.custom_view.sticker_view.OptionStickerView;
import com.xiaopo.flying.sticker.StickerView;

import androidx.viewbinding.ViewBinding;

public final class StickerEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BannerGsAdView bannerAd;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageView previewImage;

    @NonNull
    public final AppCompatImageView closeImage;

    /**
     * toolsLayout is a ConstraintLayout like root, so passing the two reversed compiles but
     * changes what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout toolsLayout;

    @NonNull
    public final CustomHeader header;

    @NonNull
    public final RecyclerView colorList;

    /**
     * This is android.widget.SeekBar, not the AppCompat variant, and its alias seekBarDuration has
     * the same type.
     */
    @NonNull
    public final SeekBar strokeSeekBar;

    @NonNull
    public final SelectColorView colorPicker;

    @NonNull
    public final StickerView stickerView;

    /**
     * titleText has no alias. Only subtitleText and hintText gain the textFill and textFit names.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final OptionStickerView optionView;

    @NonNull
    public final PickBackgroundView backgroundView;

    /** The same views under the layout's ids (the animated editor reads these). */
    @NonNull
    public final BannerGsAdView bannerView;

    /**
     * seekBarDuration and strokeSeekBar are one widget. setOnSeekBarChangeListener keeps a single
     * listener, so setting one under either name replaces one set under the other.
     */
    @NonNull
    public final SeekBar seekBarDuration;

    @NonNull
    public final AppCompatTextView textFill;

    @NonNull
    public final AppCompatTextView textFit;

    /**
     * Three AppCompatTextView parameters sit next to each other. Swapping subtitleText and
     * hintText would also swap textFill and textFit, since the aliases copy by position.
     */
    public StickerEditBinding(
            @NonNull ConstraintLayout root,
            @NonNull BannerGsAdView bannerAd,
            @NonNull FrameLayout container,
            @NonNull AppCompatImageView previewImage,
            @NonNull AppCompatImageView closeImage,
            @NonNull ConstraintLayout toolsLayout,
            @NonNull CustomHeader header,
            @NonNull RecyclerView colorList,
            @NonNull SeekBar strokeSeekBar,
            @NonNull SelectColorView colorPicker,
            @NonNull StickerView stickerView,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView hintText,
            @NonNull OptionStickerView optionView,
            @NonNull PickBackgroundView backgroundView
    ) {
        this.root = root;
        this.bannerAd = bannerAd;
        this.container = container;
        this.previewImage = previewImage;
        this.closeImage = closeImage;
        this.toolsLayout = toolsLayout;
        this.header = header;
        this.colorList = colorList;
        this.strokeSeekBar = strokeSeekBar;
        this.colorPicker = colorPicker;
        this.stickerView = stickerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.optionView = optionView;
        this.backgroundView = backgroundView;
        // The aliases are assigned last, from the parameters, so each alias and its generic field
        // hold one final reference and cannot drift apart.
        this.bannerView = bannerAd;
        this.seekBarDuration = strokeSeekBar;
        this.textFill = subtitleText;
        this.textFit = hintText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
