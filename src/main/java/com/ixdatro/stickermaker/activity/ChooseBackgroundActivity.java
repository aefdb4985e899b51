/*
 * Runs the background picker screen, binding activity_choose_background into a
 * RecyclerHeaderBinding. Two lazily built adapters fill firstList (an AlbumAdapter) and secondList
 * (a 4-column BackgroundPicker grid). setupViews wires click listeners and subscribes observers to
 * ChooseBackgroundVM's LiveData. Only after that does it launch the album-loading coroutine, whose
 * results feed those observers. setPreviewVisible records the state in isPreviewVisible, mirrors
 * it onto iconImage's selected state and fades firstList in or out over 300 ms.
 */
package com.ixdatro.stickermaker.activity;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.animation.AnimatorListenerAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import logging.AppLogger;

import com.bumptech.glide.RequestManager;
import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.ui.screen.background.ChooseBackgroundVM;

import app.rating.ActionCallback;

import dagger.hilt.android.AndroidEntryPoint;

import h1.PreDrawCallback;

import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.ChooseBackgroundClickListener;
import app.ui.glue.ChooseBackgroundFactory;
import app.ui.glue.ChooseBackgroundObserver;

import utils.BitmapUtils;

import app.ui.imagepicker.AlbumAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import utils.ViewUtils;

import ui.binding.RecyclerHeaderBinding;

import app.background.BackgroundPicker;
import app.background.LoadAlbumsCoroutine;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import androidx.viewbinding.ViewBinding;

import app.ads.ObserverWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import kotlinx.coroutines.CoroutineStart;
import android.animation.Animator;

@AndroidEntryPoint
public final class ChooseBackgroundActivity extends Hilt_ChooseBackgroundActivity<RecyclerHeaderBinding, ChooseBackgroundVM> {
    public static final int DEFAULT_INDEX = 0;
    /** The companion id as the glue classes read it. */
    public static final int COMPANION_ID = DEFAULT_INDEX;
    /**
     * Resolved lazily from this activity's ViewModelStore, with ActivityExtrasProvider(this, 1)
     * supplying the creation extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChooseBackgroundVM.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, new ActivityExtrasProvider(this, 1));
    /**
     * Holds the last value passed to setPreviewVisible. It is updated even when binding is null.
     */
    public boolean isPreviewVisible;
    /**
     * Two lazies created by ChooseBackgroundFactory variants 0 and 1. They are cast to
     * AlbumAdapter and BackgroundPicker when attached in setupViews.
     */
    public final Lazy albumAdapter = LazyKt.lazy(new ChooseBackgroundFactory(this, 0));
    public final Lazy imageAdapter = LazyKt.lazy(new ChooseBackgroundFactory(this, 1));

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_choose_background, null, false);
        // i tracks the id being looked up, so the exception names the first missing view.
        int i = R.id.imageArrow;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageArrow);
        if (appCompatImageView != null) {
            i = R.id.imageBack;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageBack);
            if (appCompatImageView2 != null) {
                i = R.id.imagePreview;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imagePreview);
                if (appCompatImageView3 != null) {
                    i = R.id.recyclerAlbum;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerAlbum);
                    if (recyclerView != null) {
                        i = R.id.recyclerImage;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerImage);
                        if (recyclerView2 != null) {
                            i = R.id.textAlbum;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textAlbum);
                            if (appCompatTextView != null) {
                                i = R.id.viewChooseAlbum;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.viewChooseAlbum);
                                if (constraintLayout != null) {
                                    i = R.id.viewDivider;
                                    View findChildView = ViewBindings.findChildViewById(inflate, R.id.viewDivider);
                                    if (findChildView != null) {
                                        return new RecyclerHeaderBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatImageView3, recyclerView, recyclerView2, appCompatTextView, constraintLayout, findChildView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final ChooseBackgroundVM createViewModel() {
        return (ChooseBackgroundVM) viewModel.getValue();
    }

    @Override
    public final void setupViews() {
        AppLogger appLogger = AppLogger.INSTANCE;
        RequestManager requestManager = Glide.with(this);
        boolean paused;
        // Glide's pause flag is read while holding the request manager's monitor, and the result
        // is then logged.
        synchronized (requestManager) {
            paused = requestManager.isPaused();
        }
        String message = "isPaused =  " + paused;
        appLogger.getClass();
        AppLogger.log(message);
        setTransparentStatusBar();
        // The status bar is made transparent first and then given the white colour resource.
        BitmapUtils.setStatusBarColor(this, R.color.white);
        applyImmersiveMode();
        ViewBinding require = binding;
        Intrinsics.checkNotNull(require);
        RecyclerView recyclerView = ((RecyclerHeaderBinding) require).firstList;
        Intrinsics.checkNotNull(recyclerView);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // firstList gets its layout manager from ViewUtils, based on its own context, before its
        // adapter is set.
        ViewUtils.setupRecyclerViewWithContext(recyclerView, context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter((AlbumAdapter) albumAdapter.getValue());
        ViewBinding require2 = binding;
        Intrinsics.checkNotNull(require2);
        RecyclerView recyclerView2 = ((RecyclerHeaderBinding) require2).secondList;
        Intrinsics.checkNotNull(recyclerView2);
        Context context2 = recyclerView2.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The grid has 4 columns. Its item animator is removed so that changes to grid items are
        // not animated.
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setItemAnimator(null);
        recyclerView2.setAdapter((BackgroundPicker) imageAdapter.getValue());
        ViewBinding require5 = binding;
        Intrinsics.checkNotNull(require5);
        RecyclerHeaderBinding recyclerHeaderBinding = (RecyclerHeaderBinding) require5;
        // closeImage and contentLayout use ChooseBackgroundClickListener variants 0 and 1
        // respectively.
        ChooseBackgroundClickListener chooseBackgroundClickListener = new ChooseBackgroundClickListener(this, 0);
        recyclerHeaderBinding.closeImage.setOnClickListener(chooseBackgroundClickListener);
        ViewBinding require6 = binding;
        Intrinsics.checkNotNull(require6);
        RecyclerHeaderBinding recyclerHeaderBinding2 = (RecyclerHeaderBinding) require6;
        recyclerHeaderBinding2.contentLayout.setOnClickListener(new ChooseBackgroundClickListener(this, 1));
        ChooseBackgroundVM viewModel2 = getViewModel();
        // Each LiveData is observed with this activity as LifecycleOwner, so callbacks only run
        // while the activity is active and stop when it is destroyed. errorState gets two
        // observers, variants 3 and 4, and both run on every change.
        viewModel2.selectedImage.observe(this, new ObserverWrapper(1, new ActionCallback(viewModel2, 1, this)));
        viewModel2.selectedBackground.observe(this, new ObserverWrapper(1, new ChooseBackgroundObserver(this, 0)));
        viewModel2.resultImage.observe(this, new ObserverWrapper(1, new ChooseBackgroundObserver(this, 1)));
        viewModel2.imagesLiveData.observe(this, new ObserverWrapper(1, new ChooseBackgroundObserver(this, 2)));
        viewModel2.errorState.observe(this, new ObserverWrapper(1, new ChooseBackgroundObserver(this, 3)));
        viewModel2.errorState.observe(this, new ObserverWrapper(1, new ChooseBackgroundObserver(this, 4)));
        viewModel2.loadingState3.observe(this, new ObserverWrapper(1, new ChooseBackgroundObserver(this, 5)));
        ChooseBackgroundVM viewModel3 = getViewModel();
        // Album loading starts only after all observers are registered, and it runs on the view
        // model's ioDispatcher within viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), viewModel3.ioDispatcher, CoroutineStart.DEFAULT, new LoadAlbumsCoroutine(viewModel3, this, null));
        ViewBinding require3 = binding;
        Intrinsics.checkNotNull(require3);
        ((RecyclerHeaderBinding) require3).titleText.setSelected(true);
        // Next, titleText is marked selected, and a PreDrawCallback(1, this) is added to
        // firstList's view tree observer so it runs before that tree's next draw.
        ViewBinding require4 = binding;
        Intrinsics.checkNotNull(require4);
        ((RecyclerHeaderBinding) require4).firstList.getViewTreeObserver().addOnPreDrawListener(new PreDrawCallback(1, this));
    }

    /**
     * Every view step is skipped when binding is null, for example before createBinding or after
     * it is cleared, but the flag is still stored.
     */
    public final void setPreviewVisible(boolean z) {
        this.isPreviewVisible = z;
        RecyclerHeaderBinding recyclerHeaderBinding = (RecyclerHeaderBinding) binding;
        if (recyclerHeaderBinding != null) {
            View view = recyclerHeaderBinding.iconImage;
            if (view != null) {
                view.setSelected(z);
            }
        }
        if (z) {
            RecyclerHeaderBinding recyclerHeaderBinding2 = (RecyclerHeaderBinding) binding;
            if (recyclerHeaderBinding2 != null) {
                View view2 = recyclerHeaderBinding2.firstList;
                if (view2 != null) {
                    // Any running fade is cancelled first. The alpha and visibility set afterwards
                    // therefore override whatever the cancelled fade left behind.
                    view2.animate().cancel();
                    view2.setAlpha(0.0f);
                    view2.setVisibility(0);
                    // Fades from 0 to 1 over 300 ms. The listener is cleared because a
                    // ViewPropertyAnimator keeps its listener, and otherwise the fade-out's GONE
                    // callback would also run at the end of this fade-in.
                    view2.animate().setInterpolator(new FastOutSlowInInterpolator()).alpha(1.0f).setDuration(300L).setListener(null).start();
                }
            }
        } else {
            RecyclerHeaderBinding recyclerHeaderBinding3 = (RecyclerHeaderBinding) binding;
            if (recyclerHeaderBinding3 != null) {
                View view3 = recyclerHeaderBinding3.firstList;
                if (view3 != null) {
                    view3.animate().cancel();
                    view3.setAlpha(1.0f);
                    // The view is made visible at full alpha so the fade-out can be seen even if
                    // it was GONE. It becomes GONE only in onAnimationEnd.
                    view3.setVisibility(0);
                    view3.animate().setInterpolator(new FastOutSlowInInterpolator()).alpha(0.0f).setDuration(300L)
                            .setListener(new AnimatorListenerAdapter() { @Override public void onAnimationEnd(Animator animation) { view3.setVisibility(View.GONE); } }).start();
                }
            }
        }
    }
}
