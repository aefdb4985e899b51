/*
 * Builds the multi-image picker screen. createBinding inflates the layout and checks that every
 * required child view is present. setupViews reads the pack id and image limit from the launching
 * intent, wires the clicks and the view-model observers, and then hosts a ChooseMultiPhotoFragment
 * built from those values. setupListeners loads a banner ad into the binding's ad view. The view
 * model is resolved lazily through ViewModelLazy, so createViewModel and setupViews share one
 * instance from the activity's store.
 */
package com.ixdatro.stickermaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.gsadmob.banner.BannerGsAdView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseActivity;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.screen.select_sticker.ChoosePhotoActivityVM;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChooseMultiPhotoFragment;

import app.rating.ApplyClickListener;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.ChooseMultiImageCallback;
import app.ui.glue.ChooseMultiImageIntent;
import app.ui.glue.ChooseMultiImageObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import choosephoto.ChooseMultiPhotoCompanion;

import ui.binding.BannerButtonBinding;

import adgs.AdGsManager;
import app.ads.AdGsManagerProvider;
import app.ads.ObserverWrapper;

import extensions.KotlinExtensionsKt;

import adconfig.AdUnitConfig;
import kotlin.jvm.functions.Function0;

@AndroidEntryPoint
public final class ChooseMultiImageActivity extends Hilt_ChooseMultiImageActivity<BannerButtonBinding, ChoosePhotoActivityVM> {
    public static final ChooseMultiImageIntent Companion = new ChooseMultiImageIntent(0);
    /**
     * Resolved on the first getValue from this activity's ViewModelStore using the default
     * factory. Later calls return the same ChoosePhotoActivityVM, so the base class and the
     * observers in setupViews work on one shared instance.
     */
    public final ViewModelLazy viewModel;
    public String packId;
    /**
     * The constructor's 30 holds only until setupViews replaces it with the "key_max_images"
     * extra, or with 50 when the extra or the intent is absent.
     */
    public int maxImages;

    public ChooseMultiImageActivity() {
        Function0 factoryProducer = this::getDefaultViewModelProviderFactory;
        ViewModelLazy store = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChoosePhotoActivityVM.class), this::getViewModelStore, factoryProducer, new ActivityExtrasProvider(this, 3));
        this.viewModel = store;
        this.maxImages = 30;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding object
        // is built below.
        View view = getLayoutInflater().inflate(R.layout.activity_choose_multi_photo, null, false);
        // missingId always names the view currently being looked up, so when a lookup returns null
        // the fall-through reports that view. For example, if buttonOk is absent, missingId is
        // R.id.buttonOk and the exception message carries its resource name.
        int missingId = R.id.bannerView;
        BannerGsAdView bannerView = (BannerGsAdView) ViewBindings.findChildViewById(view, R.id.bannerView);
        if (bannerView != null) {
            missingId = R.id.buttonOk;
            AppCompatButton buttonOk = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.buttonOk);
            if (buttonOk != null) {
                missingId = R.id.fragmentContainer;
                FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragmentContainer);
                if (fragmentContainer != null) {
                    missingId = R.id.imageArrow;
                    AppCompatImageView imageArrow = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageArrow);
                    if (imageArrow != null) {
                        missingId = R.id.imageBack;
                        AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageBack);
                        if (imageBack != null) {
                            missingId = R.id.imagePreview;
                            AppCompatImageView imagePreview = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imagePreview);
                            if (imagePreview != null) {
                                missingId = R.id.textAlbum;
                                AppCompatTextView textAlbum = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textAlbum);
                                if (textAlbum != null) {
                                    missingId = R.id.viewChooseAlbum;
                                    ConstraintLayout viewChooseAlbum = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.viewChooseAlbum);
                                    if (viewChooseAlbum != null) {
                                        missingId = R.id.viewDivider;
                                        View viewDivider = ViewBindings.findChildViewById(view, R.id.viewDivider);
                                        if (viewDivider != null) {
                                            return new BannerButtonBinding((ConstraintLayout) view, bannerView, buttonOk, fragmentContainer,
                                                    imageArrow, imageBack, imagePreview, textAlbum, viewChooseAlbum, viewDivider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the chain stops at the first missing view, so views
        // after it are never checked.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (ChoosePhotoActivityVM) viewModel.getValue();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // launched the activity.
        setIntent(intent);
        packId = intent.getStringExtra("key_pack_id");
        // Only the fields change here; the fragment added in setupViews keeps the arguments bundle
        // it was created with.
        maxImages = intent.getIntExtra("key_max_images", 50);
    }

    @Override
    public final void setupViews() {
        Intent intent = getIntent();
        // A null intent leaves packId null, which later means the fragment bundle gets no
        // "key_pack_id" entry.
        packId = intent == null ? null : intent.getStringExtra("key_pack_id");
        maxImages = intent != null ? intent.getIntExtra("key_max_images", 50) : 50;
        setTransparentStatusBar();
        AppCompatImageView imageBack = binding.middleImage;
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        applyStatusBarMargin(imageBack);
        AppCompatImageView imageBack1 = binding.middleImage;
        Intrinsics.checkNotNullExpressionValue(imageBack1, "imageBack");
        KotlinExtensionsKt.setOnClick(imageBack1, new ChooseMultiImageCallback(this, 0));
        AppCompatButton buttonOk = binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(buttonOk, "buttonOk");
        KotlinExtensionsKt.setOnClick(buttonOk, new ChooseMultiImageCallback(this, 1));
        binding.viewChooseAlbum.setOnClickListener(new ApplyClickListener(6, this));

        // Each LiveData observer is tied to this activity's lifecycle, so callbacks run only while
        // it is active and stop once it is destroyed.
        ChoosePhotoActivityVM viewModel = (ChoosePhotoActivityVM) this.viewModel.getValue();
        viewModel.albumData.observe(this, new ObserverWrapper(3, new ChooseMultiImageObserver(this, 0)));
        viewModel.selectedData.observe(this, new ObserverWrapper(3, new ChooseMultiImageObserver(this, 1)));
        viewModel.photoData.observe(this, new ObserverWrapper(3, new ChooseMultiImageObserver(this, 2)));
        viewModel.loadingData.observe(this, new ObserverWrapper(3, new ChooseMultiImageObserver(this, 3)));
        viewModel.errorData.observe(this, new ObserverWrapper(3, new ChooseMultiImageObserver(this, 4)));

        ChooseMultiPhotoCompanion companion = ChooseMultiPhotoFragment.Companion;
        String str = packId;
        int i = maxImages;
        companion.getClass();
        ChooseMultiPhotoFragment fragment = new ChooseMultiPhotoFragment();
        Bundle bundle = new Bundle();
        // This screen always passes KEY_REGULAR_PACK as false. The pack id is written only when
        // present, while the limit is always written; for example, packId null with maxImages 50
        // yields a bundle holding just the flag and 50.
        bundle.putBoolean("KEY_REGULAR_PACK", false);
        if (str != null) {
            bundle.putString("key_pack_id", str);
        }
        bundle.putInt("key_max_images", i);
        fragment.setArguments(bundle);
        // The fragment goes into R.id.fragmentContainer, a view that createBinding has already
        // confirmed exists.
        BaseActivity.addFragment(this, R.id.fragmentContainer, fragment, false, null, 28);
    }

    @Override
    public final void setupListeners() {
        // Banner settings are looked up under the "choose_multi_image" key.
        AdUnitConfig config = KotlinExtensionsKt.bannerAdConfig(this, "choose_multi_image");
        AdGsManager.Companion.getClass();
        AdGsManager manager = AdGsManagerProvider.getAdGsManager();
        BannerButtonBinding binding = this.binding;
        // Fails fast if the binding was never created, because the banner view is taken from it.
        Intrinsics.checkNotNull(binding);
        manager.loadBanner(this, config, binding.adView);
    }
}
