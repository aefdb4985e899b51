/*
 * Builds the single-photo picker screen, whose content sits in a ViewPager2 that only code may
 * switch between pages. setupViews reads the pack id and limit from the intent, configures the
 * pager and header, and restores the last chosen tab from UserPreference through the view model.
 * It then subscribes callbacks to the view model's LiveData. setupListeners loads a banner ad, and
 * createBinding checks every required child view and names the first missing one in its exception.
 * The view model comes lazily from the activity's ViewModelStore and is shared by every
 * createViewModel call.
 */
package com.ixdatro.stickermaker.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.core.gsadmob.banner.BannerGsAdView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;
import com.ixdatro.stickermaker.ui.screen.select_sticker.ChoosePhotoActivityVM;

import app.rating.ActionCallback;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.ChoosePhotoCallback;
import app.ui.glue.ChoosePhotoCallback2;
import app.ui.glue.ChoosePhotoClickListener;
import app.ui.glue.ChoosePhotoCompanion;
import app.ui.glue.ChoosePhotoPagerAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import preference.UserPreference;

import ui.binding.CustomHeaderBinding;

import adgs.AdGsManager;
import app.ads.AdGsManagerProvider;
import app.ads.ObserverWrapper;

import extensions.KotlinExtensionsKt;

import adconfig.AdUnitConfig;

import logging.AppLogger;
import kotlin.jvm.functions.Function0;

@AndroidEntryPoint
public final class ChoosePhotoActivity extends Hilt_ChoosePhotoActivity<CustomHeaderBinding, ChoosePhotoActivityVM> {
    public static final ChoosePhotoCompanion Companion = new ChoosePhotoCompanion(0);
    public final ViewModelLazy viewModel;
    public String packId;
    /**
     * Starts at 30 and is reset in setupViews and onNewIntent from the "key_max_images" extra,
     * which also defaults to 30.
     */
    public int maxImages;

    public ChoosePhotoActivity() {
        Function0 factoryProducer = this::getDefaultViewModelProviderFactory;
        ViewModelLazy store = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChoosePhotoActivityVM.class), this::getViewModelStore, factoryProducer, new ActivityExtrasProvider(this, 4));
        this.viewModel = store;
        this.maxImages = 30;
    }

    @Override
    public final ChoosePhotoActivityVM createViewModel() {
        // ViewModelLazy caches the instance, so every call in this class returns the same view
        // model.
        return (ChoosePhotoActivityVM) viewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_choose_photo, null, false);
        // missingId tracks the lookup in progress, so a null result reports that view; for
        // example, a layout without layoutHeader throws with R.id.layoutHeader's resource name.
        int missingId = R.id.bannerView;
        BannerGsAdView bannerView = (BannerGsAdView) ViewBindings.findChildViewById(view, R.id.bannerView);
        if (bannerView != null) {
            missingId = R.id.imageArrow;
            AppCompatImageView imageArrow = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageArrow);
            if (imageArrow != null) {
                missingId = R.id.imagePreview;
                AppCompatImageView imagePreview = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imagePreview);
                if (imagePreview != null) {
                    missingId = R.id.layoutHeader;
                    CustomHeader layoutHeader = (CustomHeader) ViewBindings.findChildViewById(view, R.id.layoutHeader);
                    if (layoutHeader != null) {
                        missingId = R.id.layoutPhoto;
                        ConstraintLayout layoutPhoto = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutPhoto);
                        if (layoutPhoto != null) {
                            missingId = R.id.textPhoto;
                            AppCompatTextView textPhoto = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textPhoto);
                            if (textPhoto != null) {
                                missingId = R.id.textSticker;
                                AppCompatTextView textSticker = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textSticker);
                                if (textSticker != null) {
                                    missingId = R.id.viewDivider;
                                    View viewDivider = ViewBindings.findChildViewById(view, R.id.viewDivider);
                                    if (viewDivider != null) {
                                        missingId = R.id.viewPager;
                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                                        if (viewPager != null) {
                                            return new CustomHeaderBinding((ConstraintLayout) view, bannerView, imageArrow, imagePreview,
                                                    layoutHeader, layoutPhoto, textPhoto, textSticker, viewDivider, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; checking stops at the first missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent is called first so that later getIntent calls see these extras; the pager's
        // existing pages are not rebuilt here.
        setIntent(intent);
        packId = intent.getStringExtra("key_pack_id");
        maxImages = intent.getIntExtra("key_max_images", 30);
    }

    @Override
    public final void setupViews() {
        AppLogger logger = AppLogger.INSTANCE;
        // Glide.with(this) returns the RequestManager tied to this activity; its paused state is
        // only logged and does not change what follows.
        RequestManager manager = Glide.with(this);
        boolean isPaused = manager.isPaused();
        logger.getClass();
        AppLogger.log("isPaused =  " + isPaused);
        Intent intent = getIntent();
        packId = intent == null ? null : intent.getStringExtra("key_pack_id");
        maxImages = intent != null ? intent.getIntExtra("key_max_images", 30) : 30;
        // The status bar is made transparent, then given the athens_gray colour, and immersive
        // mode is applied after both.
        setTransparentStatusBar();
        KotlinExtensionsKt.setStatusBarColor(this, R.color.athens_gray);
        applyImmersiveMode();

        ViewPager2 viewPager = binding.pager;
        // Swiping is turned off, so pages change only through setCurrentItem calls such as the one
        // below. An offscreen limit of 1 keeps the neighbouring page created alongside the visible
        // one.
        viewPager.setUserInputEnabled(false);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new ChoosePhotoPagerAdapter(this));

        CustomHeader header = binding.header;
        // Header clicks are routed to two ChoosePhotoCallback instances told apart by their index.
        CustomHeader.setClickListeners(header, new ChoosePhotoCallback(this, 0), null, new ChoosePhotoCallback(this, 1), 2);

        // contentLayout and subtitleText each get a ChoosePhotoClickListener, told apart by its
        // index.
        binding.contentLayout.setOnClickListener(new ChoosePhotoClickListener(this, 0));
        binding.subtitleText.setOnClickListener(new ChoosePhotoClickListener(this, 1));

        ChoosePhotoActivityVM viewModel = createViewModel();
        // The stored tab is read through the UserPreference delegate, using the KProperty at index
        // 5 of its delegated properties.
        UserPreference userPreference = viewModel.userPreference;
        KProperty<?> KProp_currentChoosePhotoTab_5 = UserPreference.delegatedProperties[5];
        String value = (String) userPreference.selectedTabDelegate.getValue(userPreference, KProp_currentChoosePhotoTab_5);

        // Only the exact string "tab_photo" keeps page 0 with titleText selected. Any other stored
        // value, including null, selects subtitleText and jumps to page 1 without the scroll
        // animation.
        if (Intrinsics.areEqual(value, "tab_photo")) {
            binding.titleText.setSelected(true);
        } else {
            binding.subtitleText.setSelected(true);
            binding.pager.setCurrentItem(1, false);
        }

        // Observers are bound to this activity's lifecycle; unlike the others, the albumData
        // callback also receives the view model itself.
        viewModel.selectedData.observe(this, new ObserverWrapper(4, new ChoosePhotoCallback2(this, 0)));
        viewModel.photoData.observe(this, new ObserverWrapper(4, new ChoosePhotoCallback2(this, 1)));
        viewModel.previewData.observe(this, new ObserverWrapper(4, new ChoosePhotoCallback2(this, 2)));
        viewModel.albumData.observe(this, new ObserverWrapper(4, new ActionCallback(viewModel, 3, this)));
        viewModel.loadingData.observe(this, new ObserverWrapper(4, new ChoosePhotoCallback2(this, 3)));
        viewModel.errorData.observe(this, new ObserverWrapper(4, new ChoosePhotoCallback2(this, 4)));

        // Runs after setClickListeners, so the right button ends up hidden once setupViews
        // finishes.
        binding.header.setRightButtonVisible(false);
    }

    @Override
    public final void setupListeners() {
        // Banner settings for this screen use the "choose_single_image" key.
        AdUnitConfig config = KotlinExtensionsKt.bannerAdConfig(this, "choose_single_image");
        AdGsManager.Companion.getClass();
        AdGsManager manager = AdGsManagerProvider.getAdGsManager();
        CustomHeaderBinding binding = this.binding;
        // Fails fast if the binding is missing, since the ad view is read from it.
        Intrinsics.checkNotNull(binding);
        manager.loadBanner(this, config, binding.adView);
    }
}
