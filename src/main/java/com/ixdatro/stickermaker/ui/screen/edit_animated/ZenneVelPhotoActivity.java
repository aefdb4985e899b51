/*
 * Runs the animated-sticker editor screen on top of its base activity. The overridden getters hand
 * the base class its header, root layout, sticker canvas, option list, color and background
 * pickers and image view, each found once through a lazy lookup. observeViewModel takes the source
 * path from the edited sticker or else from the intent and stores it in the view model's
 * imagePath. It then subscribes handlers to that path, the sticker categories, the sticker list
 * and the animation state. setupViews wires the header, duration bar and fit/fill buttons, then
 * starts a bitmap load for each path in the key_list_path extra; every callback gets its index
 * plus shared counters and arrays. onResume marks the screen as resumed for isLoaded.
 */
package com.ixdatro.stickermaker.ui.screen.edit_animated;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.xiaopo.flying.sticker.StickerView;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.glue.ActivityViewModelProvider;
import app.ui.glue.ActivityExtrasProvider;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScopeKt;

import types.EditType;
import editor.EditTool;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import ui.binding.StickerEditBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import utils.BitmapUtils;

import listeners.ColorSeekBarListener;

import app.image.BitmapSaver;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.zennevel.actions.ZenneVelResultConsumer;
import app.zennevel.actions.ZenneVelClickListener;
import app.zennevel.actions.ZenneVelActivityCompanion;
import app.zennevel.actions.ZenneVelActionFunction;
import app.zennevel.actions.BitmapLoadCallback;

import kotlin.collections.CollectionsKt;

import app.rating.ConstantProvider;

import ui.FrameAnimationDrawable;

import app.textcolor.CallbackObserver;

@AndroidEntryPoint
public final class ZenneVelPhotoActivity extends Hilt_ZenneVelPhotoActivity<StickerEditBinding, ZenneVelViewModel> {
    public static final ZenneVelActivityCompanion Companion = new ZenneVelActivityCompanion(0);

    /**
     * Set in onResume and never cleared here, so after the first resume isLoaded stays true even
     * while the screen is paused.
     */
    public boolean resumed;
    /**
     * Built on the first getValue, with ActivityViewModelProvider(this, 13) as the store producer
     * and the one built with 12 as the factory producer, in ViewModelLazy's argument order.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Each view lazy below runs its ZenneVelActionFunction on the first getValue and keeps the
     * result; Kotlin's lazy without a mode is synchronized, so the lookup runs only once even if
     * two threads ask at the same time.
     */
    public final Lazy headerLazy;
    public final Lazy containerLazy;
    public final Lazy stickerViewLazy;
    public final Lazy selectColorLazy;
    public final Lazy optionStickerLazy;
    public final Lazy optionRecyclerLazy;
    public final Lazy pickBackgroundLazy;
    public final Lazy imageViewLazy;
    /**
     * Handed to the base class through getEditorCallback, which returns this same instance on
     * every call.
     */
    public final ZenneVelResultConsumer editorCallback;
    public final Lazy extraViewLazy;
    public final Lazy stickerLazy;
    /** The edited sticker and the pack id, under the names the editor's actions read. */
    public final Lazy stickerData;
    /**
     * The same Lazy object as extraViewLazy under another name, so both resolve to one value.
     */
    public final Lazy imageBackground;
    public final Lazy optionNavigatorLazy;

    public ZenneVelPhotoActivity() {
        ActivityViewModelProvider factoryProvider = new ActivityViewModelProvider(this, 12);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ZenneVelViewModel.class), new ActivityViewModelProvider(this, 13), factoryProvider, new ActivityExtrasProvider(this, 19));
        this.headerLazy = LazyKt.lazy(new ZenneVelActionFunction(this, 0));
        this.containerLazy = LazyKt.lazy(new ZenneVelActionFunction(this, 2));
        this.stickerViewLazy = LazyKt.lazy(new ZenneVelActionFunction(this, 3));
        this.selectColorLazy = LazyKt.lazy(new ZenneVelActionFunction(this, 4));
        this.optionStickerLazy = LazyKt.lazy(new ZenneVelActionFunction(this, 5));
        this.optionRecyclerLazy = LazyKt.lazy(new ZenneVelActionFunction(this, 6));
        this.pickBackgroundLazy = LazyKt.lazy(new ZenneVelActionFunction(this, 7));
        this.imageViewLazy = LazyKt.lazy(new ZenneVelActionFunction(this, 8));
        this.editorCallback = new ZenneVelResultConsumer(this, 0);
        this.extraViewLazy = LazyKt.lazy(new ZenneVelActionFunction(this, 9));
        this.stickerLazy = LazyKt.lazy(new ZenneVelActionFunction(this, 1));
        // stickerData and stickerLazy are one object, so reading either one resolves the other.
        this.stickerData = this.stickerLazy;
        this.imageBackground = this.extraViewLazy;
        // Unlike the view lazies, its value comes from a ConstantProvider rather than from this
        // activity; getColorPicker casts it to FrameAnimationDrawable.
        this.optionNavigatorLazy = LazyKt.lazy(new ConstantProvider(6));
    }

    @Override
    public final AppCompatImageView getImageView() {
        // The checkNotNullExpressionValue calls in these getters throw a NullPointerException
        // naming getValue(...) if a lookup gave null, instead of handing null to the base class.
        Object value = this.imageViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (AppCompatImageView) value;
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        Object value = this.containerLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ConstraintLayout) value;
    }

    @Override
    public final CustomHeader getHeader() {
        Object value = this.headerLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (CustomHeader) value;
    }

    @Override
    public final Function1 getEditorCallback() {
        return this.editorCallback;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        Object value = this.optionRecyclerLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (RecyclerView) value;
    }

    @Override
    public final SelectColorView getSelectColorView() {
        Object value = this.selectColorLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SelectColorView) value;
    }

    @Override
    public final StickerView getStickerView() {
        Object value = this.stickerViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (StickerView) value;
    }

    @Override
    public final OptionStickerView getOptionStickerView() {
        Object value = this.optionStickerLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (OptionStickerView) value;
    }

    @Override
    public final PickBackgroundView getPickBackgroundView() {
        Object value = this.pickBackgroundLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (PickBackgroundView) value;
    }

    /**
     * Adds no actions of its own; the header and button actions are set in setupViews.
     */
    @Override
    public final void setupActions() {
    }

    @Override
    public final void observeViewModel() {
        // super runs first, so the base class's observers are registered before these.
        super.observeViewModel();
        ZenneVelViewModel viewModel = getViewModel();
        MutableLiveData imagePath = viewModel.imagePath;
        WhatsappSticker whatsappSticker = (WhatsappSticker) this.stickerLazy.getValue();
        // The edited sticker's path wins; the key_add_video extra is read only when there is no
        // sticker or it has no path, and if both are missing imagePath is set to null.
        String path = whatsappSticker != null ? whatsappSticker.getPath() : null;
        if (path == null) {
            Intent intent = getIntent();
            path = intent != null ? intent.getStringExtra("key_add_video") : null;
        }
        // The value is set before observe is called; LiveData delivers the current value to a new
        // active observer, so the handler also receives this initial path once the activity is
        // started.
        imagePath.setValue(path);
        ZenneVelResultConsumer zenneVelResultConsumer = new ZenneVelResultConsumer(this, 1);
        imagePath.observe(this, new CallbackObserver(6, zenneVelResultConsumer));
        CallbackObserver callbackObserver = new CallbackObserver(6, new ZenneVelResultConsumer(this, 2));
        // All four observers are bound to this activity's lifecycle and are removed when it is
        // destroyed.
        viewModel.stickerCategories.observe(this, callbackObserver);
        viewModel.stickersLiveData.observe(this, new CallbackObserver(6, new ZenneVelResultConsumer(this, 3)));
        viewModel.animationState.observe(this, new CallbackObserver(6, new ZenneVelResultConsumer(this, 4)));
    }

    /** The preview starts playing once the screen has been resumed. */
    public final boolean isLoaded() {
        return this.resumed;
    }

    /**
     * The cast throws a ClassCastException if the constant is not a FrameAnimationDrawable.
     */
    public final FrameAnimationDrawable getColorPicker() {
        return (FrameAnimationDrawable) this.optionNavigatorLazy.getValue();
    }

    @Override
    public final ZenneVelViewModel createViewModel() {
        // Resolves viewModelLazy, so the first call builds the view model and later calls return
        // the same one.
        return (ZenneVelViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached, so the root comes back as a free view for the
        // binding.
        View inflate = getLayoutInflater().inflate(R.layout.activity_edit_animated, null, false);
        // id always holds the view being looked up, so when a lookup returns null the exception
        // below names that view; the checks run in the order shown and stop at the first missing
        // view.
        int id = R.id.bannerView;
        BannerGsAdView bannerGsAdView = (BannerGsAdView) ViewBindings.findChildViewById(inflate, R.id.bannerView);
        if (bannerGsAdView != null) {
            // The root itself is cast to ConstraintLayout and becomes the binding's first
            // argument.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            id = R.id.fragmentContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fragmentContainer);
            if (frameLayout != null) {
                id = R.id.imageVideo;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageVideo);
                if (appCompatImageView != null) {
                    id = R.id.imgBackground;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imgBackground);
                    if (appCompatImageView2 != null) {
                        id = R.id.layoutEditor;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutEditor);
                        if (constraintLayout2 != null) {
                            id = R.id.layoutHeader;
                            CustomHeader customHeader = (CustomHeader) ViewBindings.findChildViewById(inflate, R.id.layoutHeader);
                            if (customHeader != null) {
                                id = R.id.recyclerOption;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerOption);
                                if (recyclerView != null) {
                                    id = R.id.seekBarDuration;
                                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.seekBarDuration);
                                    if (seekBar != null) {
                                        id = R.id.selectColorSticker;
                                        SelectColorView selectColorView = (SelectColorView) ViewBindings.findChildViewById(inflate, R.id.selectColorSticker);
                                        if (selectColorView != null) {
                                            id = R.id.stickerView;
                                            StickerView stickerView = (StickerView) ViewBindings.findChildViewById(inflate, R.id.stickerView);
                                            if (stickerView != null) {
                                                id = R.id.textDuration;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textDuration);
                                                if (appCompatTextView != null) {
                                                    id = R.id.textFill;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textFill);
                                                    if (appCompatTextView2 != null) {
                                                        id = R.id.textFit;
                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textFit);
                                                        if (appCompatTextView3 != null) {
                                                            id = R.id.viewEditSticker;
                                                            OptionStickerView optionStickerView = (OptionStickerView) ViewBindings.findChildViewById(inflate, R.id.viewEditSticker);
                                                            if (optionStickerView != null) {
                                                                id = R.id.viewPickBackground;
                                                                PickBackgroundView pickBackgroundView = (PickBackgroundView) ViewBindings.findChildViewById(inflate, R.id.viewPickBackground);
                                                                if (pickBackgroundView != null) {
                                                                    // Reached only when all fifteen child lookups
                                                                    // succeed; the binding gets the root plus those
                                                                    // fifteen views.
                                                                    return new StickerEditBinding(constraintLayout, bannerGsAdView, frameLayout, appCompatImageView, appCompatImageView2, constraintLayout2, customHeader, recyclerView, seekBar, selectColorView, stickerView, appCompatTextView, appCompatTextView2, appCompatTextView3, optionStickerView, pickBackgroundView);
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
                    }
                }
            }
        }
        // Example: if seekBarDuration is absent, id is R.id.seekBarDuration and the message ends
        // with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        super.setupViews();
        setLightStatusBar();
        // The video-edit feature list is set before the sticker listeners below, as in the other animated editor.
        setupFeatureList(EditTool.VIDEO_EDIT);
        // The header gets two handlers from ZenneVelActionFunction, with null in the slot between
        // them.
        CustomHeader.setActions(getHeader(), new ZenneVelActionFunction(this, 10), null, new ZenneVelActionFunction(this, 11), 2);
        ViewBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        StickerEditBinding stickerEditBinding = (StickerEditBinding) binding1;
        // Each binding access below is null-checked, so setupViews must run after createBinding
        // has set binding, or it throws.
        ColorSeekBarListener colorSeekBarListener = new ColorSeekBarListener(5, this);
        stickerEditBinding.seekBarDuration.setOnSeekBarChangeListener(colorSeekBarListener);
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        StickerEditBinding stickerEditBinding2 = (StickerEditBinding) binding2;
        ZenneVelClickListener fitClickListener = new ZenneVelClickListener(this, 0);
        stickerEditBinding2.textFit.setOnClickListener(fitClickListener);
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        StickerEditBinding stickerEditBinding3 = (StickerEditBinding) binding3;
        ZenneVelClickListener fillClickListener = new ZenneVelClickListener(this, 1);
        stickerEditBinding3.textFill.setOnClickListener(fillClickListener);
        setupStickerListeners();
        Intent intent = getIntent();
        // Without the intent or the key_list_path extra, no bitmaps are loaded.
        if (intent != null) {
            ArrayList<String> paths = intent.getStringArrayListExtra("key_list_path");
            if (paths != null) {
                // Both arrays are sized to the path count, so each index has its own slot; the two
                // IntRef counters are boxes shared by every callback, so each load sees the
                // updates the others make.
                Drawable[] drawables = new Drawable[paths.size()];
                String[] loadedPaths = new String[paths.size()];
                IntRef counter = new IntRef();
                IntRef secondCounter = new IntRef();
                Iterator<String> iterator = paths.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index starts at 0 and only grows, so this branch runs only after int
                    // overflow, where throwIndexOverflow throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String path = (String) next;
                    BitmapSaver bitmapSaver = BitmapSaver.INSTANCE;
                    // Each callback captures the index of its own path, e.g. the third path gets
                    // index 2, along with the same arrays, counters and full path list as the
                    // others.
                    BitmapLoadCallback callback = new BitmapLoadCallback(counter, drawables, index, this, loadedPaths, path, secondCounter, paths);
                    bitmapSaver.getClass();
                    BitmapSaver.loadBitmap(this, path, 512, callback);
                    index = nextIndex;
                }
            }
        }
    }

    @Override
    public final BannerGsAdView getBannerView() {
        StickerEditBinding stickerEditBinding = (StickerEditBinding) this.binding;
        // Returns null once binding is null, so callers must handle a missing banner.
        return stickerEditBinding != null ? stickerEditBinding.bannerView : null;
    }

    @Override
    public final void onDestroy() {
        // The activity's lifecycle scope is cancelled before super.onDestroy, so its coroutines
        // stop before the base class's destroy logic runs.
        CoroutineScopeKt.cancel(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set after super.onResume, so the base class's resume work runs before isLoaded turns
        // true.
        this.resumed = true;
    }
}
