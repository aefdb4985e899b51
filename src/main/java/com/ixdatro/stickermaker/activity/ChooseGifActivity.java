/*
 * Runs the GIF picker screen, binding activity_choose_gif into a SelectImageHeaderBinding. The
 * header, an album list (listView with AlbumAdapter) and a 4-column GIF grid (gridView with
 * GifAdapter) are filled from two lazy adapters. setupViews subscribes to ChooseGifViewModel's
 * progress, error and result LiveData, then launches LoadGifsCoroutine once. onResume launches it
 * again whenever shouldReload is true. loadNativeAd fills the binding's adView using the
 * "choose_gif" config.
 */
package com.ixdatro.stickermaker.activity;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alnemex.GifAdapter;
import alnemex.LoadGifsCoroutine;

import com.core.gsadmob.natives.view.NativeGsAdView;
import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.ui.custom_view.SelectImageHeader;
import com.ixdatro.stickermaker.ui.screen.gif_trim.ChooseGifViewModel;

import app.rating.ActionCallback;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.ChooseGifActionHandler;
import app.ui.glue.ChooseGifCompanion;
import app.ui.glue.ChooseGifObserver;

import utils.BitmapUtils;

import app.ui.imagepicker.AlbumAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import adconfig.AdUnitConfig;

import utils.ViewUtils;

import ui.binding.SelectImageHeaderBinding;

import androidx.viewbinding.ViewBinding;

import adgs.AdGsManager;
import app.ads.AdGsManagerProvider;
import app.ads.ObserverWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import extensions.KotlinExtensionsKt;

@AndroidEntryPoint
public final class ChooseGifActivity extends Hilt_ChooseGifActivity<SelectImageHeaderBinding, ChooseGifViewModel> {

    public static final ChooseGifCompanion Companion = new ChooseGifCompanion(0);
    /**
     * Resolved lazily from this activity's ViewModelStore, with ActivityExtrasProvider(this, 2)
     * supplying the extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChooseGifViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, new ActivityExtrasProvider(this, 2));
    /**
     * Read in onResume. While it is true, every resume starts another GIF load.
     */
    public boolean shouldReload;
    /**
     * Two lazies created by ChooseGifActionHandler variants 0 and 1, cast to AlbumAdapter and
     * GifAdapter when attached.
     */
    public final Lazy albumAdapter = LazyKt.lazy(new ChooseGifActionHandler(this, 0));
    public final Lazy imageAdapter = LazyKt.lazy(new ChooseGifActionHandler(this, 1));

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_choose_gif, null, false);
        // iconNoPack and textDes must exist, or creation throws. They are checked but not passed
        // into the binding.
        int i = R.id.iconNoPack;
        if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iconNoPack) != null) {
            i = R.id.layoutHeader;
            SelectImageHeader selectImageHeader = (SelectImageHeader) ViewBindings.findChildViewById(inflate, R.id.layoutHeader);
            if (selectImageHeader != null) {
                i = R.id.nativeAdView;
                NativeGsAdView nativeGsAdView = (NativeGsAdView) ViewBindings.findChildViewById(inflate, R.id.nativeAdView);
                if (nativeGsAdView != null) {
                    i = R.id.recyclerAlbum;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerAlbum);
                    if (recyclerView != null) {
                        i = R.id.recyclerAlbumImage;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerAlbumImage);
                        if (recyclerView2 != null) {
                            i = R.id.textDes;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textDes) != null) {
                                i = R.id.viewDivider;
                                View findChildView = ViewBindings.findChildViewById(inflate, R.id.viewDivider);
                                if (findChildView != null) {
                                    i = R.id.viewNoItem;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.viewNoItem);
                                    if (constraintLayout != null) {
                                        return new SelectImageHeaderBinding((ConstraintLayout) inflate, selectImageHeader, nativeGsAdView, recyclerView, recyclerView2, findChildView, constraintLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the first view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (shouldReload) {
            ChooseGifViewModel model = getViewModel();
            // EmptyCoroutineContext adds nothing, so the load runs on viewModelScope's own main
            // dispatcher. Each qualifying resume launches a new coroutine, and earlier ones are
            // not cancelled here.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadGifsCoroutine(model, this, null));
        }
    }

    @Override
    public final void setupViews() {
        setTransparentStatusBar();
        applyImmersiveMode();
        ViewBinding require = binding;
        Intrinsics.checkNotNull(require);
        SelectImageHeader selectImageHeader2 = ((SelectImageHeaderBinding) require).headerView;
        Intrinsics.checkNotNullExpressionValue(selectImageHeader2, "layoutHeader");
        applyStatusBarMargin(selectImageHeader2);
        // The action button is set to visibility 4, INVISIBLE: it is hidden but keeps its space in
        // the header layout.
        ViewBinding require1 = binding;
        Intrinsics.checkNotNull(require1);
        ((SelectImageHeaderBinding) require1).headerView.binding.actionButton.setVisibility(4);
        ViewBinding require3 = binding;
        Intrinsics.checkNotNull(require3);
        SelectImageHeaderBinding selectImageHeaderBinding = (SelectImageHeaderBinding) require3;
        // Header clicks are bound to ChooseGifObserver(this, 2) and ChooseGifActionHandler(this,
        // 2).
        SelectImageHeader.bindClickListeners(selectImageHeaderBinding.headerView, new ChooseGifObserver(this, 2), new ChooseGifActionHandler(this, 2));
        ViewBinding require2 = binding;
        Intrinsics.checkNotNull(require2);
        RecyclerView recyclerView = ((SelectImageHeaderBinding) require2).listView;
        Intrinsics.checkNotNull(recyclerView);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ViewUtils.setupRecyclerViewWithContext(recyclerView, context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter((AlbumAdapter) albumAdapter.getValue());
        ViewBinding require4 = binding;
        Intrinsics.checkNotNull(require4);
        RecyclerView recyclerView2 = ((SelectImageHeaderBinding) require4).gridView;
        Intrinsics.checkNotNull(recyclerView2);
        Context context2 = recyclerView2.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The grid has 4 columns, and its item animator is removed so grid updates appear without
        // animation.
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setItemAnimator(null);
        recyclerView2.setAdapter((GifAdapter) imageAdapter.getValue());
        ChooseGifViewModel model = getViewModel();
        // Observers are tied to this activity's lifecycle and registered before the first load is
        // launched.
        model.progressLiveData.observe(this, new ObserverWrapper(2, new ActionCallback(model, 2, this)));
        model.errorLiveData.observe(this, new ObserverWrapper(2, new ChooseGifObserver(this, 0)));
        model.resultLiveData.observe(this, new ObserverWrapper(2, new ChooseGifObserver(this, 1)));
        ChooseGifViewModel model1 = getViewModel();
        // This is the initial load. onResume may launch further loads when shouldReload is true.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadGifsCoroutine(model1, this, null));
    }

    @Override
    public final void loadNativeAd() {
        AdUnitConfig createAdUnitConfig = KotlinExtensionsKt.nativeAdConfig(this, "choose_gif");
        AdGsManager.instance.getClass();
        // The ad is loaded through the shared AdGsManager into the binding's adView.
        AdGsManager adGsManager = AdGsManagerProvider.getAdGsManager();
        ViewBinding require = binding;
        Intrinsics.checkNotNull(require);
        adGsManager.loadNative(this, createAdUnitConfig, ((SelectImageHeaderBinding) require).adView, null);
    }

    @Override
    public final ChooseGifViewModel createViewModel() {
        return (ChooseGifViewModel) viewModel.getValue();
    }
}
