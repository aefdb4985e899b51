/*
 * Builds the crop screen. It inflates a layout of banner, header, option grid and pager, fills the
 * grid with the CROP tool's options and selects the first one once the list is committed. It also
 * puts three crop fragments in a pager that only code can turn. The image path from the launching
 * intent's key_cut_image extra goes into the view model's events, and the view model's channel is
 * then observed for this activity's lifetime. The view model is created on the first getValue
 * call, so createViewModel and setupViews share one instance; the banner ad loads separately in
 * setupListeners.
 */
package com.ixdatro.stickermaker.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.core.gsadmob.banner.BannerGsAdView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseFragment;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;
import com.ixdatro.stickermaker.ui.screen.crop.CropViewModel;
import com.ixdatro.stickermaker.ui.screen.crop.tallanex.TallaNexFragment;
import com.ixdatro.stickermaker.ui.screen.crop.jalnovo.JalnoVoFragment;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.CropConstantsHolder;
import app.ui.glue.CropPhotoActionHandler;
import app.ui.glue.CropPhotoPagerAdapter;
import app.ui.glue.CropResultHandler;

import app.list.BaseListAdapter;

import elvovel.ElvoVelAdapter;

import options.EditOption;
import editor.EditTool;

import kotlin.jvm.internal.Reflection;

import utils.ViewUtils;

import ui.binding.BannerHeaderPagerBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import adgs.AdGsManager;
import app.ads.AdGsManagerProvider;
import app.ads.ObserverWrapper;

import utils.BitmapUtils;

import adconfig.AdUnitConfig;

import options.EditOptionsProvider;

import kotlin.collections.CollectionsKt;
import com.ixdatro.stickermaker.ui.screen.crop.freehandcut.FreeHandCutFragment;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import extensions.KotlinExtensionsKt;

@AndroidEntryPoint
public final class CropPhotoActivity extends Hilt_CropPhotoActivity<BannerHeaderPagerBinding, CropViewModel> {

    public static final CropConstantsHolder Companion = new CropConstantsHolder(0);
    /**
     * Option grid adapter; null until setupViews creates it.
     */
    public ElvoVelAdapter adapter;
    /**
     * Resolves CropViewModel from this activity's ViewModelStore, using the default factory and
     * the extras from ActivityExtrasProvider variant 6, only when getValue is first called.
     */
    public final ViewModelLazy viewModel$delegate;
    /** The crop screen's view model (the same lazy as viewModel$delegate). */
    public final ViewModelLazy viewModel;
    /**
     * Starts as CROP_TO_SQUARE.
     */
    public EditOption cropMode;

    public CropPhotoActivity() {
        Function0 factoryProducer = this::getDefaultViewModelProviderFactory;
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CropViewModel.class), this::getViewModelStore, factoryProducer, new ActivityExtrasProvider(this, 6));
        this.viewModel = this.viewModel$delegate;
        this.cropMode = EditOption.CROP_TO_SQUARE;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (CropViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Inflates without a parent, then looks up each required child in turn. missingId always holds
     * the id being looked up, so the first null ends the chain and the exception names that view.
     * Example: if bannerView and layoutHeader exist but recyclerOption does not, the message names
     * recyclerOption.
     */
    @Override
    public final ViewBinding createBinding() {
        View root = this.getLayoutInflater().inflate(R.layout.activity_crop, null, false);
        int missingId = R.id.bannerView;
        BannerGsAdView bannerView = (BannerGsAdView) ViewBindings.findChildViewById(root, R.id.bannerView);
        if (bannerView != null) {
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = R.id.layoutHeader;
            CustomHeader header = (CustomHeader) ViewBindings.findChildViewById(root, R.id.layoutHeader);
            if (header != null) {
                missingId = R.id.recyclerOption;
                RecyclerView recyclerOption = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerOption);
                if (recyclerOption != null) {
                    missingId = R.id.viewPager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.viewPager);
                    if (viewPager != null) {
                        return new BannerHeaderPagerBinding(rootLayout, bannerView, header, recyclerOption, viewPager);
                    }
                }
            }
        }

        // getResourceName gives the full package:type/entry name of the id that was not found.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        this.setLightStatusBar();
        ArrayList options = EditOptionsProvider.getOptions(EditTool.CROP);
        this.adapter = new ElvoVelAdapter(this, true, new CropResultHandler(this, 1));
        RecyclerView rcv = ((BannerHeaderPagerBinding) this.binding).recyclerView;
        int optionCount = options.size();
        // One span per option in a vertical grid puts all options in one row; for example, 4
        // options give 4 columns. An empty option list gives a span count of 0, which
        // GridLayoutManager rejects with an IllegalArgumentException.
        rcv.setLayoutManager(new GridLayoutManager(this, optionCount, RecyclerView.VERTICAL, false));
        rcv.setAdapter(this.adapter);
        ViewUtils.configure(rcv);
        BaseListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            // Runs after the differ has applied the list, so the first option is selected only
            // once its item exists in the adapter.
            Runnable commitCallback = () -> ElvoVelAdapter.selectItem(this.adapter, (EditOption) options.get(0), 0);
            listAdapter.differ.submitList(options, commitCallback);
        }

        BaseFragment[] fragmentArray = new BaseFragment[3];
        fragmentArray[0] = new TallaNexFragment();
        fragmentArray[1] = new JalnoVoFragment();
        // Page 2 is the freehand cut, which the DRAW_FREEHAND option turns to.
        fragmentArray[2] = new FreeHandCutFragment();
        ArrayList fragments = CollectionsKt.arrayListOf(fragmentArray);
        CropPhotoPagerAdapter pagerAdapter = new CropPhotoPagerAdapter(this, fragments);
        ((BannerHeaderPagerBinding) this.binding).pager.setAdapter(pagerAdapter);
        ((BannerHeaderPagerBinding) this.binding).pager.setOffscreenPageLimit(fragments.size());
        ((BannerHeaderPagerBinding) this.binding).pager.setUserInputEnabled(false);
        CustomHeader header = ((BannerHeaderPagerBinding) this.binding).header;
        CropPhotoActionHandler cropPhotoActionHandler = new CropPhotoActionHandler(this, 0);
        CropPhotoActionHandler cropPhotoActionHandler2 = new CropPhotoActionHandler(this, 1);
        CustomHeader.setClickListeners(header, cropPhotoActionHandler, cropPhotoActionHandler2, null, 4);
        CropViewModel viewModel = (CropViewModel) this.viewModel$delegate.getValue();
        // Seeds events before the channel is observed; the extra is null when the intent lacks
        // key_cut_image.
        viewModel.events.setValue(this.getIntent().getStringExtra("key_cut_image"));
        CropResultHandler resultHandler = new CropResultHandler(this, 0);
        ObserverWrapper observer = new ObserverWrapper(6, resultHandler);
        // The observer is bound to this activity's lifecycle. ObserverWrapper variant 6 wraps
        // CropResultHandler variant 0, the other variant of the handler given to the adapter.
        viewModel.channel.observe(this, observer);
    }

    @Override
    public final void setupListeners() {
        // Loads the banner under the crop_photo config key into the binding's ad view.
        AdUnitConfig adConfigBanner = KotlinExtensionsKt.bannerAdConfig(this, "crop_photo");
        AdGsManager adGsManager = AdGsManagerProvider.getAdGsManager();
        BannerGsAdView bannerAdView = ((BannerHeaderPagerBinding) this.binding).adView;
        adGsManager.loadBanner(this, adConfigBanner, bannerAdView);
    }
}
