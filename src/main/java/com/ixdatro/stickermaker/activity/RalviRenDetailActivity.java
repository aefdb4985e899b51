/*
 * Shows one online sticker pack: its stickers in a three-column grid, an add button, a back button
 * and a banner ad. setupViews reads a numeric pack id from the launching intent and starts
 * LoadPackCoroutine on the view model's scope. It then subscribes to the view model's detailState
 * and loadState flows and to its ad and detail event LiveDatas. downloadPack starts
 * DownloadPackCoroutine with the string packId field and does nothing while that field is null.
 * Results of activities started through resultLauncher return to a ResultCallback bound to this
 * activity.
 */
package com.ixdatro.stickermaker.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.gsadmob.banner.BannerGsAdView;
import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonLarge;
import com.ixdatro.stickermaker.ui.screen.pack_online_detail.RalviRenDetailViewModel;

import androidx.activity.result.ActivityResultLauncher;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.PackLoadLaunch;
import app.ui.glue.RalviRenDetailCallback;
import app.ui.glue.RalviRenDetailLaunch;
import app.ui.glue.RalviRenDetailRunnable;
import app.ui.glue.RalviRenDetailTag;

import app.ralviren.DownloadPackCoroutine;
import app.ralviren.LoadPackCoroutine;
import app.ralviren.RalviRenAlbumAdapter;

import contracts.HomeResultContract;

import result.ResultCallback;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import utils.ViewUtils;

import ui.binding.BannerActionBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import utils.BitmapUtils;

import app.ads.AdCallbackHandler;
import adgs.AdGsManager;
import app.ads.AdGsManagerProvider;
import app.ads.ObserverWrapper;

import adconfig.AdUnitConfig;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

@AndroidEntryPoint
public final class RalviRenDetailActivity extends Hilt_RalviRenDetailActivity<BannerActionBinding, RalviRenDetailViewModel> {
    public static final RalviRenDetailTag tag = new RalviRenDetailTag(0);
    /** The same companion under the name the glue reads it by. */
    public static final RalviRenDetailTag Companion = tag;
    /**
     * Builds the view model on first read and keeps it in this activity's ViewModelStore, so it
     * survives configuration changes.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Created in setupViews and set back to null in onDestroy.
     */
    public RalviRenAlbumAdapter stickerAdapter;
    /**
     * String id read by downloadPack; setupViews does not set it and works from the numeric
     * key_pack_id extra instead. While it is null, downloadPack does nothing.
     */
    public String packId;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches STARTED; registering later throws IllegalStateException.
     */
    public final ActivityResultLauncher resultLauncher;

    public RalviRenDetailActivity() {
        final Function0 factory = this::getDefaultViewModelProviderFactory;
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RalviRenDetailViewModel.class),
                this::getViewModelStore,
                factory,
                new ActivityExtrasProvider(this, 11));

        final HomeResultContract contract = new HomeResultContract();
        final ResultCallback callback = new ResultCallback(4, this);
        this.resultLauncher = this.registerForActivityResult(contract, callback);
    }

    /**
     * Inflates the online pack layout and looks up each required child in turn. viewId tracks the
     * child being looked up, so the exception names the first missing one; for example, a layout
     * without bannerView fails with that id's resource name.
     */
    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = this.getLayoutInflater();
        View rootView = inflater.inflate(R.layout.activity_pack_detail_online, null, false);
        int viewId = R.id.bannerView;
        BannerGsAdView bannerView = (BannerGsAdView) ViewBindings.findChildViewById(rootView, R.id.bannerView);
        if (bannerView != null) {
            viewId = R.id.buttonAddToWhatsapp;
            WhatsappActionButtonLarge buttonAddToWhatsapp = (WhatsappActionButtonLarge) ViewBindings.findChildViewById(rootView, R.id.buttonAddToWhatsapp);
            if (buttonAddToWhatsapp != null) {
                // Cast without a check; a layout whose root is not a ConstraintLayout throws
                // ClassCastException here.
                ConstraintLayout view = (ConstraintLayout) rootView;
                viewId = R.id.fragmentContainer;
                FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
                if (fragmentContainer != null) {
                    viewId = R.id.imageBack;
                    AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBack);
                    if (imageBack != null) {
                        viewId = R.id.recyclerSticker;
                        RecyclerView recyclerSticker = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerSticker);
                        if (recyclerSticker != null) {
                            viewId = R.id.textPackName;
                            AppCompatTextView textPackName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textPackName);
                            if (textPackName != null) {
                                viewId = R.id.textStickerCount;
                                AppCompatTextView textStickerCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textStickerCount);
                                if (textStickerCount != null) {
                                    return new BannerActionBinding(view, bannerView, buttonAddToWhatsapp, fragmentContainer, imageBack, recyclerSticker, textPackName, textStickerCount);
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Wires up the screen once the binding exists. The load is started before the adapter and the
     * collectors are set up, and its result is picked up by the flows collected further down.
     */
    @Override
    public final void setupViews() {
        super.setupViews();
        this.setLightStatusBar();
        this.applyImmersiveMode();
        Intent intent = this.getIntent();
        if (intent != null) {
            // getLongExtra returns 0 when key_pack_id is missing, so the load then runs with id 0
            // instead of being skipped.
            long packId = intent.getLongExtra("key_pack_id", 0L);
            RalviRenDetailViewModel viewModel = this.createViewModel();
            CoroutineScope lifecycleScope = ViewModelKt.getViewModelScope(viewModel);
            // Runs on the view model's dispatcher combined with its extra context inside
            // viewModelScope, so the load survives configuration changes.
            BuildersKt.launch(lifecycleScope, viewModel.dispatcher.plus(viewModel.extraContext), CoroutineStart.DEFAULT, new LoadPackCoroutine(viewModel, packId, null));
        }

        this.stickerAdapter = new RalviRenAlbumAdapter(new RalviRenDetailCallback(this, 2));
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        BannerActionBinding recyclerBinding = (BannerActionBinding) currentBinding;
        RecyclerView recyclerView = recyclerBinding.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(this.stickerAdapter);
        // The grid's own size does not depend on its contents, so adapter changes do not
        // re-measure the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        ViewUtils.configureRecycler(recyclerView);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        BannerActionBinding actionBinding = (BannerActionBinding) currentBinding;
        RalviRenDetailRunnable actionButtonRunnable = new RalviRenDetailRunnable(this, 0);
        // The add button uses its own single-click hook, while the back icon below goes through
        // setSafeClickListener.
        actionBinding.actionButton.setSingleClick(actionButtonRunnable);
        AppCompatImageView imageBack = actionBinding.image;
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        BitmapUtils.setSafeClickListener(imageBack, new RalviRenDetailRunnable(this, 1));
        // Registered with this activity as owner and enabled, so RalviRenDetailCallback takes
        // every back press until the activity is destroyed.
        androidx.activity.OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), this, true, new RalviRenDetailCallback(this, 1));

        RalviRenDetailViewModel lifecycle = this.createViewModel();
        MutableStateFlow state = lifecycle.detailState;
        CoroutineScope action = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
        // Two separate coroutines in the activity's lifecycleScope collect detailState and
        // loadState, each handed Lifecycle.State.STARTED; both are cancelled when the activity is
        // destroyed.
        BuildersKt.launch(action, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RalviRenDetailLaunch(this, Lifecycle.State.STARTED, state, null, this));
        final CoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackLoadLaunch(this, Lifecycle.State.STARTED, lifecycle.loadState, null));
        ObserverWrapper observerWrapper = new ObserverWrapper(11, new AdCallbackHandler(4));
        // LiveData observers tied to this activity only receive updates while it is at least
        // STARTED and are removed on destroy.
        lifecycle.adEvents.observe(this, observerWrapper);
        RalviRenDetailCallback detailCallback = new RalviRenDetailCallback(this, 0);
        ObserverWrapper detailObserver = new ObserverWrapper(11, detailCallback);
        lifecycle.detailEvents.observe(this, detailObserver);
    }

    /**
     * Starts loading the banner for the banner_online_pack placement into the binding's ad view.
     * It reads the binding, so it must run after createBinding.
     */
    @Override
    public final void setupListeners() {
        AdUnitConfig adUnitConfig = extensions.KotlinExtensionsKt.bannerAdConfig(this, "banner_online_pack");
        // Reading the static instance initialises the manager's class, and throws if the instance
        // is null, before the provider is asked for the manager.
        AdGsManager.instance.getClass();
        AdGsManager adGsManager = AdGsManagerProvider.getAdGsManager();
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        adGsManager.loadBanner(this, adUnitConfig, ((BannerActionBinding) currentBinding).adView);
    }

    @Override
    public final RalviRenDetailViewModel createViewModel() {
        // Returns the same lazily built instance on every call.
        return (RalviRenDetailViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Detaches the adapter before super.onDestroy so the RecyclerView and the adapter stop
     * referencing each other. The binding may already be null at this point, hence the check.
     */
    @Override
    public final void onDestroy() {
        this.stickerAdapter = null;
        BannerActionBinding currentBinding = (BannerActionBinding) this.binding;
        if (currentBinding != null) {
            RecyclerView recyclerView = currentBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
            }
        }

        super.onDestroy();
    }

    /**
     * Starts downloading the pack named by packId inside the view model's scope, on its dispatcher
     * alone, without the extra context the load uses. RalviRenDetailCallback with 5 is passed to
     * the coroutine together with the id. When packId is null, nothing is launched and no callback
     * runs.
     */
    public final void downloadPack() {
        RalviRenDetailViewModel lifecycleScope = this.createViewModel();
        String currentPackId = this.packId;
        if (currentPackId != null) {
            RalviRenDetailCallback launcher = new RalviRenDetailCallback(this, 5);
            CoroutineScope lifecycle = ViewModelKt.getViewModelScope(lifecycleScope);
            DownloadPackCoroutine action = new DownloadPackCoroutine(lifecycleScope, currentPackId, launcher, null);
            BuildersKt.launch(lifecycle, lifecycleScope.dispatcher, CoroutineStart.DEFAULT, action);
        }
    }
}
