/*
 * Holds the views of a screen with two boxes, three images and a ViewPager2. Each view is exposed
 * under a generic name and again under the home screen's name. The constructor takes seven views
 * and assigns each to both fields of its pair, so, for example, imageB and imgHome are the same
 * view. getRoot returns the outer ConstraintLayout.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class PagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * layoutA and layoutB are the containers also exposed as boxHome and boxMySticker. Both are
     * ConstraintLayouts, as is root, so these three arguments can be misordered without a compile
     * error.
     */
    @NonNull
    public final ConstraintLayout layoutA;

    @NonNull
    public final ConstraintLayout layoutB;

    /**
     * imageA is imgCreatePack, imageB is imgHome and imageC is imgMySticker, in that order.
     */
    @NonNull
    public final AppCompatImageView imageA;

    @NonNull
    public final AppCompatImageView imageB;

    @NonNull
    public final AppCompatImageView imageC;

    /**
     * This is the same ViewPager2 as viewPagerHome, so an adapter or page set through either name
     * is the same state.
     */
    @NonNull
    public final ViewPager2 pager;

    /** The home screen's names, in the constructor's order. */
    @NonNull
    public final ConstraintLayout boxHome;

    @NonNull
    public final ConstraintLayout boxMySticker;

    @NonNull
    public final AppCompatImageView imgCreatePack;

    @NonNull
    public final AppCompatImageView imgHome;

    @NonNull
    public final AppCompatImageView imgMySticker;

    @NonNull
    public final ViewPager2 viewPagerHome;

    public PagerBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout layoutA,
            @NonNull ConstraintLayout layoutB,
            @NonNull AppCompatImageView imageA,
            @NonNull AppCompatImageView imageB,
            @NonNull AppCompatImageView imageC,
            @NonNull ViewPager2 pager
    ) {
        this.root = root;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.pager = pager;
        // The aliases copy the parameters after the generic fields. The pairing is fixed here, so
        // reordering the parameters changes which box or image each home name points to.
        this.boxHome = layoutA;
        this.boxMySticker = layoutB;
        this.imgCreatePack = imageA;
        this.imgHome = imageB;
        this.imgMySticker = imageC;
        this.viewPagerHome = pager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
