/*
 * Guide screen that pages through illustrated steps: three add-guide pages or four remove-guide
 * pages, chosen by the cached isAddMode flag. createBinding inflates the layout and wraps its
 * views in a PagerDotsBinding. createViewModel hands back the lazily created
 * InstanceBaseViewModel. setupViews reads that binding to configure the header, the next image and
 * the pager. Both boolean flags are lazy, so each callback computes its value once and later reads
 * reuse it. The dots indicator is attached only after the pager has its adapter, page limit and
 * page-change callback.
 */
package com.ixdatro.stickermaker.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.core.gsadmob.banner.BannerGsAdView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;
import com.ixdatro.stickermaker.ui.screen.guide.GuideContentFragment;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.rating.HeaderClickListener;

import dagger.hilt.android.AndroidEntryPoint;

import dg.GuideContentFactory;

import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.ActivityViewModelProvider;
import app.ui.glue.CropPhotoPagerAdapter;
import app.ui.glue.StickerPackGuideCallback;
import app.ui.glue.StickerPackGuideLauncher;

import java.util.ArrayList;

import com.tbuonomo.viewpagerdotsindicator.attacher.ViewPager2Attacher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.binding.PagerDotsBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x3.GuidePageChangeCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

@AndroidEntryPoint
public final class StickerPackGuideActivity extends Hilt_StickerPackGuideActivity<PagerDotsBinding, InstanceBaseViewModel> {
    public static final StickerPackGuideLauncher COMPANION = new StickerPackGuideLauncher(0);
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class), new ActivityViewModelProvider(this, 5), new ActivityViewModelProvider(this, 4), new ActivityExtrasProvider(this, 15));
    /**
     * Computed by the callback with index 0 on first getValue() and cached for the activity's
     * lifetime. When it is true, setupViews hides the header's left icon and makes it
     * non-clickable.
     */
    public final Lazy isHeaderLeftHidden = LazyKt.lazy(new StickerPackGuideCallback(this, 0));
    /**
     * Picks between the add and remove step sets in setupViews. It is cached the same way as
     * isHeaderLeftHidden.
     */
    public final Lazy isAddMode = LazyKt.lazy(new StickerPackGuideCallback(this, 1));

    @Override
    public final ViewBinding createBinding() {
        // Each required child is looked up in order, and i tracks the current ID so a failure
        // message names the first missing view. bannerView only has to exist; it is not passed
        // into the binding.
        View inflate = getLayoutInflater().inflate(R.layout.activity_guide, null, false);
        int i = R.id.bannerView;
        if (((BannerGsAdView)ViewBindings.findChildViewById(inflate, R.id.bannerView)) != null) {
            ConstraintLayout rootView = (ConstraintLayout)inflate;
            i = R.id.dotsIndicator;
            DotsIndicator dots = (DotsIndicator)ViewBindings.findChildViewById(inflate, R.id.dotsIndicator);
            if (dots != null) {
                i = R.id.flIndicator;
                FrameLayout flIndicator = (FrameLayout)ViewBindings.findChildViewById(inflate, R.id.flIndicator);
                if (flIndicator != null) {
                    i = R.id.imageNext;
                    AppCompatImageView imageView = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.imageNext);
                    if (imageView != null) {
                        i = R.id.layoutHeader;
                        CustomHeader header = (CustomHeader)ViewBindings.findChildViewById(inflate, R.id.layoutHeader);
                        if (header != null) {
                            i = R.id.viewPagerGuide;
                            ViewPager2 pager = (ViewPager2)ViewBindings.findChildViewById(inflate, R.id.viewPagerGuide);
                            if (pager != null) {
                                return (ViewBinding)new PagerDotsBinding(rootView, dots, flIndicator, imageView, header, pager);
                            }
                        }
                    }
                }
            }
        }
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Returns the same instance on every call, because ViewModelLazy caches it after first
        // creation.
        return (BaseViewModel)((InstanceBaseViewModel)viewModel.getValue());
    }

    @Override
    public final void setupViews() {
        setTransparentStatusBar();
        ViewBinding viewBinding = this.binding;
        // Each block re-reads this.binding, and checkNotNull throws if setupViews runs before
        // createBinding has filled it.
        Intrinsics.checkNotNull(viewBinding);
        CustomHeader customHeader = ((PagerDotsBinding)viewBinding).header;
        Intrinsics.checkNotNullExpressionValue(customHeader, "layoutHeader");
        applyStatusBarMargin(customHeader);

        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        PagerDotsBinding screen = (PagerDotsBinding)viewBinding2;
        Object value = isHeaderLeftHidden.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // XOR with true negates the flag. A false isHeaderLeftHidden gives visibility 0 (visible)
        // and a true one hides the icon. The next block makes clickability follow the same rule.
        screen.header.binding.iconImage.setVisibility(((Boolean)value).booleanValue() ^ true ? 0 : 8);

        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        PagerDotsBinding set = (PagerDotsBinding)viewBinding3;
        Object value2 = isHeaderLeftHidden.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        set.header.setClickableHeaderLeft(((Boolean)value2).booleanValue() ^ true);

        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((PagerDotsBinding)viewBinding4).header.setRightButtonVisible(false);
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        PagerDotsBinding screen2 = (PagerDotsBinding)viewBinding5;
        // Only the first header listener is supplied. The mask 6 marks the two null listener
        // arguments as taking their default values.
        CustomHeader.setClickListeners$default(screen2.header, new StickerPackGuideCallback(this, 2), null, null, 6);
        // The next image's click handler receives the binding and this activity, so it can act on
        // the pager.
        screen2.imageView.setOnClickListener(new HeaderClickListener(screen2, 2, this));
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        PagerDotsBinding setup = (PagerDotsBinding)viewBinding6;
        GuideContentFragment[] arrayOfStep;

        // Add mode builds three pages from the add strings and images. Otherwise four remove pages
        // are built. In both cases the labels run from step 1 to the last step.
        Object value3 = this.isAddMode.getValue();
        if (((Boolean)value3).booleanValue()) {
            GuideContentFragment.Companion.getClass();
            arrayOfStep = new GuideContentFragment[]{
                    GuideContentFactory.create(R.string.step_1_label, R.string.guide_add_step_1_message, R.drawable.image_guide_step_1),
                    GuideContentFactory.create(R.string.step_2_label, R.string.guide_add_step_2_message, R.drawable.image_guide_step_2),
                    GuideContentFactory.create(R.string.step_3_label, R.string.guide_add_step_3_message, R.drawable.image_guide_step_3)
            };
        } else {
            GuideContentFragment.Companion.getClass();
            arrayOfStep = new GuideContentFragment[]{
                    GuideContentFactory.create(R.string.step_1_label, R.string.guide_remove_step_1_message, R.drawable.image_remove_step_1),
                    GuideContentFactory.create(R.string.step_2_label, R.string.guide_remove_step_2_message, R.drawable.image_remove_step_2),
                    GuideContentFactory.create(R.string.step_3_label, R.string.guide_remove_step_3_message, R.drawable.image_remove_step_3),
                    GuideContentFactory.create(R.string.step_4_label, R.string.guide_remove_step_4_message, R.drawable.image_remove_step_4)
            };
        }

        ArrayList steps = CollectionsKt.arrayListOf(arrayOfStep);
        CropPhotoPagerAdapter crops = new CropPhotoPagerAdapter(this, steps);
        setup.pager.setAdapter(crops);
        // The offscreen limit equals the page count, 3 or 4, so every guide page stays created
        // while the user swipes instead of being rebuilt.
        setup.pager.setOffscreenPageLimit(steps.size());
        // The page-change callback gets the same list the adapter shows, so page positions map to
        // the same fragments.
        setup.pager.registerOnPageChangeCallback(new GuidePageChangeCallback(this, steps));

        DotsIndicator dots = setup.dots;
        dots.getClass();
        // Attached last, once the pager is populated, so the dots are bound to a pager that
        // already has all its pages.
        new ViewPager2Attacher().attachTo(dots, setup.pager);
    }
}
