/*
 * Hosts the video sticker editor. It inflates a layout with banner, fragment container, zoomable
 * video image, background image, editor area, header, option list, color picker, sticker view,
 * sticker options and background picker, and hands those views to its superclass through
 * overridden getters. Each getter reads a Kotlin lazy built in the constructor from an
 * EditorStickerProvider variant, so every view is resolved on first use and then cached.
 * observeViewModel takes the video path from the stored sticker first and the intent's
 * key_add_video extra second, writes it into the view model, and observes it along with
 * categories, stickers and video state. setupViews builds the VIDEO_EDIT feature list, header
 * listeners and sticker listeners, and onDestroy clears the temp directory.
 */
package com.ixdatro.stickermaker.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.core.gsadmob.banner.BannerGsAdView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;
import com.ixdatro.stickermaker.ui.custom_view.SelectColorView;
import com.ixdatro.stickermaker.ui.custom_view.background.PickBackgroundView;
import com.ixdatro.stickermaker.ui.custom_view.sticker_view.OptionStickerView;
import com.ixdatro.stickermaker.ui.custom_view.touchview.ZoomableSquareImageView;
import com.ixdatro.stickermaker.ui.screen.edit_video.EditVideoViewModel;
import com.xiaopo.flying.sticker.StickerView;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.EditorActionHandler2;
import app.ui.glue.EditorAnimatedStickerCompanion;
import app.ui.glue.EditorStickerProvider;

import files.TempFileCleaner;

import editor.EditTool;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import ui.binding.ZoomableEditBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.ObserverWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;

import utils.BitmapUtils;
import kotlin.jvm.functions.Function0;

@AndroidEntryPoint
public final class EditorAnimatedStickerActivity extends Hilt_EditorAnimatedStickerActivity<ZoomableEditBinding, EditVideoViewModel> {

    public static final EditorAnimatedStickerCompanion Companion = new EditorAnimatedStickerCompanion(0);
    /**
     * Resolves EditVideoViewModel from this activity's ViewModelStore, using the default factory
     * and extras from ActivityExtrasProvider variant 8, on the first getValue call.
     * createViewModel always returns that one instance.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Each view lazy wraps its own EditorStickerProvider variant (0, then 2 to 8) and keeps its
     * value after the first getValue.
     */
    public final Lazy headerLazy$delegate;
    public final Lazy layoutRootLazy$delegate;
    public final Lazy stickerViewLazy$delegate;
    public final Lazy selectColorViewLazy$delegate;
    public final Lazy optionStickerViewLazy$delegate;
    public final Lazy recyclerOptionLazy$delegate;
    public final Lazy pickBackgroundViewLazy$delegate;
    public final Lazy backgroundImageLazy$delegate;
    /**
     * EditorActionHandler2 variant 0, returned by getEditorCallback. It is built once, so every
     * caller gets the same instance.
     */
    public final EditorActionHandler2 editorState;
    /**
     * Provider variant 9; extraLazy exposes this same object.
     */
    public final Lazy extraLazy$delegate;
    /**
     * Provider variant 1. observeViewModel reads it as a WhatsappSticker, where null means there
     * is no stored sticker.
     */
    public final Lazy stickerDataLazy$delegate;
    /** The same lazies under the names the glue classes read. */
    public final Lazy extraLazy;
    public final Lazy stickerDataLazy;

    /**
     * Only wraps providers; no view model or view is resolved here, because none of the lazies is
     * read until a getter runs.
     */
    public EditorAnimatedStickerActivity() {
        Function0 factoryProducer = this::getDefaultViewModelProviderFactory;
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EditVideoViewModel.class), this::getViewModelStore, factoryProducer, new ActivityExtrasProvider(this, 8));
        this.headerLazy$delegate = LazyKt.lazy(new EditorStickerProvider(this, 0));
        this.layoutRootLazy$delegate = LazyKt.lazy(new EditorStickerProvider(this, 2));
        this.stickerViewLazy$delegate = LazyKt.lazy(new EditorStickerProvider(this, 3));
        this.selectColorViewLazy$delegate = LazyKt.lazy(new EditorStickerProvider(this, 4));
        this.optionStickerViewLazy$delegate = LazyKt.lazy(new EditorStickerProvider(this, 5));
        this.recyclerOptionLazy$delegate = LazyKt.lazy(new EditorStickerProvider(this, 6));
        this.pickBackgroundViewLazy$delegate = LazyKt.lazy(new EditorStickerProvider(this, 7));
        this.backgroundImageLazy$delegate = LazyKt.lazy(new EditorStickerProvider(this, 8));
        this.editorState = new EditorActionHandler2(this, 0);
        this.extraLazy$delegate = LazyKt.lazy(new EditorStickerProvider(this, 9));
        this.stickerDataLazy$delegate = LazyKt.lazy(new EditorStickerProvider(this, 1));
        this.extraLazy = this.extraLazy$delegate;
        this.stickerDataLazy = this.stickerDataLazy$delegate;
    }

    @Override
    public final BannerGsAdView getBannerAdView() {
        // Returns null before createBinding has run.
        return this.binding != null ? ((ZoomableEditBinding) this.binding).bannerAd : null;
    }

    @Override
    public final AppCompatImageView getPreviewView() {
        // This getter and the view getters below cast the cached lazy value; a provider that
        // returns another type makes the cast throw ClassCastException.
        Object value = this.backgroundImageLazy$delegate.getValue();
        return (AppCompatImageView) value;
    }

    @Override
    public final ConstraintLayout getEditorContainer() {
        Object value = this.layoutRootLazy$delegate.getValue();
        return (ConstraintLayout) value;
    }

    @Override
    public final CustomHeader getHeader() {
        Object value = this.headerLazy$delegate.getValue();
        return (CustomHeader) value;
    }

    @Override
    public final Function1 getEditorCallback() {
        return this.editorState;
    }

    @Override
    public final RecyclerView getFeatureRecyclerView() {
        Object value = this.recyclerOptionLazy$delegate.getValue();
        return (RecyclerView) value;
    }

    @Override
    public final SelectColorView getColorView() {
        Object value = this.selectColorViewLazy$delegate.getValue();
        return (SelectColorView) value;
    }

    @Override
    public final StickerView getStickerView() {
        Object value = this.stickerViewLazy$delegate.getValue();
        return (StickerView) value;
    }

    @Override
    public final OptionStickerView getOptionView() {
        Object value = this.optionStickerViewLazy$delegate.getValue();
        return (OptionStickerView) value;
    }

    @Override
    public final PickBackgroundView getBackgroundView() {
        Object value = this.pickBackgroundViewLazy$delegate.getValue();
        return (PickBackgroundView) value;
    }

    @Override
    public final void resetEditor() {
        // Nothing to reset on this screen.
    }

    @Override
    public final void observeViewModel() {
        // The superclass's observers are registered before this screen's own.
        super.observeViewModel();
        EditVideoViewModel model = this.createViewModel();
        MutableLiveData videoPath = model.videoPath;
        // A null sticker and a sticker whose getPath returns null both fall through to the intent.
        WhatsappSticker sticker = (WhatsappSticker) this.stickerDataLazy$delegate.getValue();
        String path;
        // Prefer the stored sticker's path, otherwise fall back to the launching intent.
        if (sticker == null || (path = sticker.getPath()) == null) {
            Intent intent = this.getIntent();
            if (intent != null) {
                path = intent.getStringExtra("key_add_video");
            } else {
                // The path stays null when there is no intent either.
                path = null;
            }
        }

        // The value may be null when neither source has a path; it is still set, so the path
        // observer receives a value.
        videoPath.setValue(path);
        EditorActionHandler2 pathHandler = new EditorActionHandler2(this, 1);
        // Observed after setValue. LiveData passes its latest value to this observer once the
        // activity is started, so EditorActionHandler2 variant 1 sees the chosen path. All four
        // observers here are ObserverWrapper variant 8 around EditorActionHandler2 variants 1 to
        // 4.
        videoPath.observe(this, new ObserverWrapper(8, pathHandler));
        EditorActionHandler2 categoriesHandler = new EditorActionHandler2(this, 2);
        ObserverWrapper categoriesObserver = new ObserverWrapper(8, categoriesHandler);
        model.stickerCategories.observe(this, categoriesObserver);
        LiveData stickers = model.stickersLiveData;
        EditorActionHandler2 stickersHandler = new EditorActionHandler2(this, 3);
        stickers.observe(this, new ObserverWrapper(8, stickersHandler));
        EditorActionHandler2 videoStateHandler = new EditorActionHandler2(this, 4);
        ObserverWrapper videoStateObserver = new ObserverWrapper(8, videoStateHandler);
        model.videoState.observe(this, videoStateObserver);
    }

    @Override
    public final EditVideoViewModel createViewModel() {
        return (EditVideoViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Inflates without a parent and checks eleven child views in order, updating missingId before
     * each lookup so the first null names that view in the exception. Example: with everything
     * present except stickerView, the message names stickerView.
     */
    @Override
    public final ViewBinding createBinding() {
        View root = this.getLayoutInflater().inflate(R.layout.activity_edit_video, null, false);
        int missingId = R.id.bannerView;
        BannerGsAdView bannerView = (BannerGsAdView) ViewBindings.findChildViewById(root, R.id.bannerView);
        if (bannerView != null) {
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = R.id.fragmentContainer;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fragmentContainer);
            if (fragmentContainer != null) {
                missingId = R.id.imageVideo;
                ZoomableSquareImageView imageVideo = (ZoomableSquareImageView) ViewBindings.findChildViewById(root,
                        R.id.imageVideo);
                if (imageVideo != null) {
                    missingId = R.id.imgBackground;
                    AppCompatImageView imgBackground = (AppCompatImageView) ViewBindings.findChildViewById(root,
                            R.id.imgBackground);
                    if (imgBackground != null) {
                        missingId = R.id.layoutEditor;
                        ConstraintLayout layoutEditor = (ConstraintLayout) ViewBindings.findChildViewById(root,
                                R.id.layoutEditor);
                        if (layoutEditor != null) {
                            missingId = R.id.layoutHeader;
                            CustomHeader header = (CustomHeader) ViewBindings.findChildViewById(root,
                                    R.id.layoutHeader);
                            if (header != null) {
                                missingId = R.id.recyclerOption;
                                RecyclerView recyclerOption = (RecyclerView) ViewBindings.findChildViewById(root,
                                        R.id.recyclerOption);
                                if (recyclerOption != null) {
                                    missingId = R.id.selectColorSticker;
                                    SelectColorView selectColorSticker = (SelectColorView) ViewBindings.findChildViewById(root,
                                            R.id.selectColorSticker);
                                    if (selectColorSticker != null) {
                                        missingId = R.id.stickerView;
                                        StickerView stickerView = (StickerView) ViewBindings.findChildViewById(root,
                                                R.id.stickerView);
                                        if (stickerView != null) {
                                            missingId = R.id.viewEditSticker;
                                            OptionStickerView viewEditSticker = (OptionStickerView) ViewBindings.findChildViewById(root,
                                                    R.id.viewEditSticker);
                                            if (viewEditSticker != null) {
                                                missingId = R.id.viewPickBackground;
                                                PickBackgroundView viewPickBackground = (PickBackgroundView) ViewBindings.findChildViewById(root,
                                                        R.id.viewPickBackground);
                                                if (viewPickBackground != null) {
                                                    return new ZoomableEditBinding(rootLayout, bannerView, fragmentContainer, imageVideo,
                                                            imgBackground, layoutEditor, header, recyclerOption, selectColorSticker,
                                                            stickerView, viewEditSticker, viewPickBackground);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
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
        // Superclass setup runs before this screen's status bar, feature list and listeners.
        super.setupViews();
        this.setLightStatusBar();
        this.setupFeatureList(EditTool.VIDEO_EDIT);
        CustomHeader header = this.getHeader();
        EditorStickerProvider backHandler = new EditorStickerProvider(this, 10);
        EditorStickerProvider saveHandler = new EditorStickerProvider(this, 11);
        // EditorStickerProvider variants 10 and 11 go in the first and third listener slots, and
        // the second slot is left null.
        CustomHeader.setClickListeners(header, backHandler, null, saveHandler, 2);
        this.setupStickerListeners();
    }

    @Override
    public final void onDestroy() {
        // Temp files under BitmapUtils.getTempDir(this) are removed before the superclass tears
        // down the activity.
        TempFileCleaner.clean(BitmapUtils.getTempDir(this));
        super.onDestroy();
    }
}
