/*
 * Runs a sticker photo editor screen in one of three modes, ADD_SINGLE, ADD_MULTIPLE or
 * EDIT_SINGLE, and can also open with a preset text. setupViews reads the launching intent and the
 * lazily computed sticker to choose editMode. It loads the first bitmap through loadImage, then
 * wires the header, flip, rotate and save controls. The inherited editor reaches the views through
 * the EditorViews getters, and each getter is backed by a Kotlin lazy. showRenriLiaSheet opens a
 * bottom sheet whose listeners call back into this activity. addStickerToPack launches a ViewModel
 * task chosen by editMode, and ViewModel state comes back through the observers registered in
 * observeViewModel.
 */
package com.ixdatro.stickermaker.activity;

import photoedit.AddMultipleStickersTask;
import photoedit.AddSingleStickerTask;
import app.photo.edit.MultiImageAdapter;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.gsadmob.banner.BannerGsAdView;
import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.data.model.SybeVik;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;
import com.ixdatro.stickermaker.ui.custom_view.PhotoEditImageView;
import com.ixdatro.stickermaker.ui.custom_view.SelectColorView;
import com.ixdatro.stickermaker.ui.custom_view.background.PickBackgroundView;
import com.ixdatro.stickermaker.ui.custom_view.sticker_view.OptionStickerView;
import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaBottomSheetFragment;
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import androidx.activity.result.ActivityResultLauncher;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.ActivityResultHandler;
import app.ui.glue.EditorActionHandler;
import app.ui.glue.EditorStaticStickerCallback;
import app.ui.glue.EditorStaticStickerIntents;
import app.ui.glue.PhotoEditClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import utils.ViewUtils;

import sticker.model.TextContent;

import app.renrilia.RenriLiaFragmentFactory;

import ui.binding.PhotoEditBinding;

import editor.EditorViews;
import com.ixdatro.stickermaker.ui.custom_view.OnPhotoEditListener;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.list.ErrorHandler;
import app.list.LoadBitmapContinuation;

import kotlinx.coroutines.CoroutineDispatcher;

import app.ads.DualArgHandler;
import app.ads.ObserverWrapper;

import state.EditorEvent;
import app.model.EditorMode;

import utils.BitmapUtils;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineExceptionHandler.Key;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;
import options.EditOption;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import android.net.Uri;

@AndroidEntryPoint
public final class EditorStaticStickerActivity extends Hilt_EditorStaticStickerActivity<PhotoEditBinding, EditPhotoViewModel> implements EditorViews, OnPhotoEditListener {
    public static final EditorStaticStickerIntents Companion = new EditorStaticStickerIntents(0);
    /**
     * Starts as ADD_SINGLE, and setupViews may overwrite it several times, so the last matching
     * source wins. addStickerToPack reads it to decide which task to launch.
     */
    public EditorMode editMode = EditorMode.ADD_SINGLE;
    /**
     * Assigned, together with its alias imageAdapter, only in the multi-image branch of
     * setupViews, so both stay null in the other modes.
     */
    public MultiImageAdapter adapter;
    /**
     * The ViewModel is kept in this activity's ViewModelStore, so the same instance survives
     * configuration changes and createViewModel keeps returning it.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EditPhotoViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, new ActivityExtrasProvider(this, 9));
    /**
     * Each lazy runs its initializer once, on the first getValue, in the synchronized mode that
     * Kotlin's lazy uses by default. Later calls return the cached object.
     */
    public final Lazy headerLazy = LazyKt.lazy(new EditorActionHandler(this, 1));
    public final Lazy rootLayoutLazy = LazyKt.lazy(new EditorActionHandler(this, 4));
    public final Lazy stickerViewLazy = LazyKt.lazy(new EditorActionHandler(this, 5));
    public final Lazy selectColorViewLazy = LazyKt.lazy(new EditorActionHandler(this, 6));
    public final Lazy optionStickerViewLazy = LazyKt.lazy(new EditorActionHandler(this, 7));
    public final Lazy recyclerViewLazy = LazyKt.lazy(new EditorActionHandler(this, 8));
    public final Lazy pickBackgroundViewLazy = LazyKt.lazy(new EditorActionHandler(this, 9));
    public final Lazy imageViewLazy = LazyKt.lazy(new EditorActionHandler(this, 10));
    public final EditorStaticStickerCallback controller = new EditorStaticStickerCallback(this, 6);
    /**
     * Both launchers are registered in field initializers, which run during construction. This
     * meets the androidx rule that result launchers must be registered before the activity is
     * STARTED. cropLauncher and cutoutLauncher below are these same two launchers.
     */
    public final ActivityResultLauncher firstLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultHandler(this, 1));
    public final ActivityResultLauncher secondLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultHandler(this, 0));
    public final Lazy layoutLazy = LazyKt.lazy(new EditorActionHandler(this, 2));
    /**
     * setupViews casts this lazy's value to WhatsappSticker and treats null as having no sticker
     * to edit.
     */
    public final Lazy stickerLazy = LazyKt.lazy(new EditorActionHandler(this, 3));
    /**
     * text keeps the original path and fallbackText keeps the edited path passed to the latest
     * loadImage call.
     */
    public final TextContent imagePathHolder = new TextContent(0);
    /**
     * Set to true when a text sticker is added, and nothing in this file sets it back to false.
     */
    public boolean hasTextSticker;
    /** The same objects under the names the editor's callbacks read. */
    public MultiImageAdapter imageAdapter;
    /**
     * textContent and textOverlay point at the same TextContent as imagePathHolder, so every
     * change loadImage makes shows through all three.
     */
    public final TextContent textContent = imagePathHolder;
    public final TextContent textOverlay = imagePathHolder;
    /**
     * packId and pathLazy both alias layoutLazy, so reading either one triggers the same single
     * computation.
     */
    public final Lazy packId = layoutLazy;
    public final Lazy pathLazy = layoutLazy;
    public final Lazy editedSticker = stickerLazy;
    public final ActivityResultLauncher cropLauncher = firstLauncher;
    public final ActivityResultLauncher cutoutLauncher = secondLauncher;

    @Override
    public final AppCompatImageView getImageView() {
        // The cast runs on every call. If the lazy initializer produced another view type, this
        // would throw ClassCastException; the same applies to the other getters.
        Object value = imageViewLazy.getValue();
        return (AppCompatImageView) value;
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        Object value = rootLayoutLazy.getValue();
        return (ConstraintLayout) value;
    }

    @Override
    public final CustomHeader getHeader() {
        Object value = headerLazy.getValue();
        return (CustomHeader) value;
    }

    @Override
    public final Function1 getController() {
        return controller;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        Object value = recyclerViewLazy.getValue();
        return (RecyclerView) value;
    }

    @Override
    public final SelectColorView getSelectColorView() {
        Object value = selectColorViewLazy.getValue();
        return (SelectColorView) value;
    }

    @Override
    public final StickerView getStickerView() {
        Object value = stickerViewLazy.getValue();
        return (StickerView) value;
    }

    @Override
    public final OptionStickerView getOptionStickerView() {
        Object value = optionStickerViewLazy.getValue();
        return (OptionStickerView) value;
    }

    @Override
    public final PickBackgroundView getPickBackgroundView() {
        Object value = pickBackgroundViewLazy.getValue();
        return (PickBackgroundView) value;
    }

    @Override
    public final void onEditorReset() {
    }

    /** The photo editor's feature row (crop, cutout, text, sticker, background) and the sticker listeners. */
    @Override
    public final void setupActions() {
        // Arrays.asList returns a fixed-size list, so it is wrapped in an ArrayList to give
        // setupFeatureList a resizable copy of the five options.
        setupFeatureList(new ArrayList(java.util.Arrays.asList(EditOption.CROP_IMAGE, EditOption.CUTOUT_IMAGE,
                EditOption.ADD_TEXT, EditOption.ADD_STICKER, EditOption.ADD_BACKGROUND)));
        setupStickerListeners();
    }

    @Override
    public final void observeViewModel() {
        // The base class's observers are registered first, then five more. Each one uses this
        // activity as lifecycle owner, so LiveData delivers only while the activity is at least
        // STARTED and removes the observer on destroy.
        super.observeViewModel();
        EditPhotoViewModel viewModel = getViewModel();
        EditorStaticStickerCallback editorStaticStickerCallback = new EditorStaticStickerCallback(this, 1);
        ObserverWrapper observerWrapper = new ObserverWrapper(9, editorStaticStickerCallback);
        viewModel.loadState.observe(this, observerWrapper);
        LiveData liveData = viewModel.textState;
        EditorStaticStickerCallback editorStaticStickerCallback2 = new EditorStaticStickerCallback(this, 2);
        ObserverWrapper observerWrapper2 = new ObserverWrapper(9, editorStaticStickerCallback2);
        liveData.observe(this, observerWrapper2);
        EditorStaticStickerCallback editorStaticStickerCallback3 = new EditorStaticStickerCallback(this, 3);
        ObserverWrapper observerWrapper3 = new ObserverWrapper(9, editorStaticStickerCallback3);
        viewModel.uploadState.observe(this, observerWrapper3);
        EditorStaticStickerCallback editorStaticStickerCallback4 = new EditorStaticStickerCallback(this, 4);
        ObserverWrapper observerWrapper4 = new ObserverWrapper(9, editorStaticStickerCallback4);
        viewModel.processState.observe(this, observerWrapper4);
        EditorStaticStickerCallback editorStaticStickerCallback5 = new EditorStaticStickerCallback(this, 5);
        ObserverWrapper observerWrapper5 = new ObserverWrapper(9, editorStaticStickerCallback5);
        viewModel.saveState.observe(this, observerWrapper5);
    }

    @Override
    public final EditPhotoViewModel createViewModel() {
        // Returns the instance held by viewModelLazy, which is created on the first call and
        // reused after that.
        return (EditPhotoViewModel) viewModelLazy.getValue();
    }

    /**
     * Chooses the task by editMode. ADD_SINGLE and ADD_MULTIPLE each launch a task in the
     * ViewModel's scope, which outlives configuration changes and ends when the ViewModel is
     * cleared. EDIT_SINGLE, or any other mode, launches nothing. Both tasks receive str2 ahead of
     * str.
     */
    public final void addStickerToPack(String str, String str2) {
        EditorMode editorMode = editMode;
        if (editorMode == EditorMode.ADD_SINGLE) {
            EditPhotoViewModel viewModel = getViewModel();
            ViewBinding viewBinding = binding;
            // Only the single-sticker task is given the layoutEditor view.
            ConstraintLayout constraintLayout = ((PhotoEditBinding) viewBinding).layoutEditor;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddSingleStickerTask(viewModel, str2, str, constraintLayout, null));
        } else if (editorMode == EditorMode.ADD_MULTIPLE) {
            EditPhotoViewModel viewModel2 = getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddMultipleStickersTask(viewModel2, str2, str, null));
        }
    }

    /** Saves into the pack packId, or into a new pack named packName when packId is null. */
    public final void saveStickerPack(String packName, String packId) {
        addStickerToPack(packName, packId);
    }

    /** Lets the user pick the pack for count new stickers. */
    public final void showPackSelector(int count) {
        showRenriLiaSheet(count);
    }

    /**
     * Has the same effect as showPackSelector.
     */
    public final void selectItem(int count) {
        showRenriLiaSheet(count);
    }

    /** The header's close button. */
    public final void onCloseClicked() {
        confirmExit();
    }

    public final void showRenriLiaSheet(int i) {
        RenriLiaBottomSheetFragment bottomSheetFragment = RenriLiaFragmentFactory.newInstance(i, false);
        // Both listeners are assigned before show, so they are already in place when the sheet
        // first calls back.
        bottomSheetFragment.packSelectionListener = new EditorActionHandler(this, 13);
        bottomSheetFragment.stickerActionHandler = new EditorStaticStickerCallback(this, 8);
        bottomSheetFragment.show(getSupportFragmentManager(), (String) null);
        // Runs right after show is called, not when the sheet is dismissed, because show only
        // commits a fragment transaction.
        collectFlows();
    }

    // Remembers the original path when one is given and loads the edited path, or the original when none is given.
    public final void loadImage(String str, String str2) {
        // Example: loadImage("a.png", null) stores text "a.png", sets fallbackText to null and
        // loads "a.png". A later loadImage(null, "b.png") keeps text "a.png", stores fallbackText
        // "b.png" and loads "b.png".
        TextContent holder = this.imagePathHolder;
        if (str != null) {
            holder.text = str;
        }
        holder.fallbackText = str2;
        String pathToLoad = str2 == null ? holder.text : str2;
        EditorStaticStickerCallback onLoaded = new EditorStaticStickerCallback(this, 7);
        Key handlerKey = CoroutineExceptionHandler.Key;
        // Uncaught exceptions from the load coroutine go to ErrorHandler, which is registered
        // under the CoroutineExceptionHandler key.
        ErrorHandler errorHandler = new ErrorHandler(handlerKey, this);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The load runs on the IO dispatcher inside the lifecycle scope, so it is cancelled when
        // the activity is destroyed. The chosen path and the onLoaded callback are passed into the
        // continuation.
        BuildersKt.launch(scope, dispatcher.plus(errorHandler), CoroutineStart.DEFAULT, new LoadBitmapContinuation(this, pathToLoad, onLoaded, null));
    }

    @Override
    public final void onTextStickerAdded(TextStickerModel textStickerModel) {
        // The base class handles the sticker first, and then the flag is set.
        super.onTextStickerAdded(textStickerModel);
        this.hasTextSticker = true;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot set to false, so the inflated ConstraintLayout
        // itself becomes the binding's root.
        View inflate = getLayoutInflater().inflate(R.layout.activity_edit_photo, (ViewGroup) null, false);
        // i always holds the id about to be looked up, so when a lookup returns null the exception
        // below names that view. All 18 child views must be present, or no binding is built.
        int i = R.id.bannerView;
        BannerGsAdView bannerGsAdView = (BannerGsAdView) ViewBindings.findChildViewById(inflate, R.id.bannerView);
        if (bannerGsAdView != null) {
            // The root is cast only after the first child has been found, and a root of any other
            // type would throw ClassCastException.
            ConstraintLayout rootView = (ConstraintLayout) inflate;
            i = R.id.fragmentContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fragmentContainer);
            if (frameLayout != null) {
                i = R.id.groupFlipRotate;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.groupFlipRotate);
                if (linearLayout != null) {
                    i = R.id.imageSaveMultiple;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageSaveMultiple);
                    if (appCompatImageView != null) {
                        i = R.id.imgBackground;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imgBackground);
                        if (appCompatImageView2 != null) {
                            i = R.id.imgFlipHorizontal;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imgFlipHorizontal);
                            if (appCompatImageView3 != null) {
                                i = R.id.imgFlipVertical;
                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imgFlipVertical);
                                if (appCompatImageView4 != null) {
                                    i = R.id.imgRotate;
                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imgRotate);
                                    if (appCompatImageView5 != null) {
                                        i = R.id.layoutEditor;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutEditor);
                                        if (constraintLayout != null) {
                                            i = R.id.layoutHeader;
                                            CustomHeader customHeader = (CustomHeader) ViewBindings.findChildViewById(inflate, R.id.layoutHeader);
                                            if (customHeader != null) {
                                                i = R.id.photoEditView;
                                                PhotoEditImageView photoEditImageView = (PhotoEditImageView) ViewBindings.findChildViewById(inflate, R.id.photoEditView);
                                                if (photoEditImageView != null) {
                                                    i = R.id.recyclerMultiImage;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerMultiImage);
                                                    if (recyclerView != null) {
                                                        i = R.id.recyclerOption;
                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerOption);
                                                        if (recyclerView2 != null) {
                                                            i = R.id.selectColorSticker;
                                                            SelectColorView selectColorView = (SelectColorView) ViewBindings.findChildViewById(inflate, R.id.selectColorSticker);
                                                            if (selectColorView != null) {
                                                                i = R.id.stickerView;
                                                                StickerView stickerView = (StickerView) ViewBindings.findChildViewById(inflate, R.id.stickerView);
                                                                if (stickerView != null) {
                                                                    i = R.id.viewDivider;
                                                                    View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.viewDivider);
                                                                    if (findChildViewById != null) {
                                                                        i = R.id.viewEditSticker;
                                                                        OptionStickerView optionStickerView = (OptionStickerView) ViewBindings.findChildViewById(inflate, R.id.viewEditSticker);
                                                                        if (optionStickerView != null) {
                                                                            i = R.id.viewPickBackground;
                                                                            PickBackgroundView pickBackgroundView = (PickBackgroundView) ViewBindings.findChildViewById(inflate, R.id.viewPickBackground);
                                                                            if (pickBackgroundView != null) {
                                                                                return new PhotoEditBinding(rootView, bannerGsAdView, frameLayout, linearLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, constraintLayout, customHeader, photoEditImageView, recyclerView, recyclerView2, selectColorView, stickerView, findChildViewById, optionStickerView, pickBackgroundView);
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
                }
            }
        }
        // Example: if imgRotate is missing, i is R.id.imgRotate at this point and the message ends
        // with its resource name, in the form package:id/imgRotate.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        // The base setup runs first. The code below reads fields of binding, so it expects the
        // binding to be in place already.
        super.setupViews();
        setLightStatusBar();
        Intent intent = getIntent();
        // The three intent extras are checked on their own and in this order. Each extra that is
        // found overwrites editMode, so when several are present the last one wins, and loadImage
        // can run more than once.
        if (intent != null) {
            String stringExtra = intent.getStringExtra("KEY_ADD_SINGLE_IMAGE");
            if (stringExtra != null) {
                this.editMode = EditorMode.ADD_SINGLE;
                // In single mode the path is stored as the original, with no edited copy.
                loadImage(stringExtra, null);
                logEvent(EditorEvent.EDITOR_SINGLE_PHOTO);
            }
        }
        Intent intent2 = getIntent();
        if (intent2 != null) {
            List<String> arrayListExtra = intent2.getStringArrayListExtra("KEY_ADD_MULTI_IMAGES");
            if (arrayListExtra != null) {
                this.editMode = EditorMode.ADD_MULTIPLE;
                ViewBinding binding1 = binding;
                AppCompatImageView saveMultipleImage = ((PhotoEditBinding) binding1).imageSaveMultiple;
                ViewUtils.show(saveMultipleImage);
                ViewBinding binding2 = binding;
                PhotoEditBinding headerBinding = (PhotoEditBinding) binding2;
                String string = getString(R.string.action_save_all_label);
                headerBinding.layoutHeader.setRightButtonText(string);
                ViewBinding binding3 = binding;
                ((PhotoEditBinding) binding3).photoEditView.setOnPhotoEditListener(this);
                logEvent(EditorEvent.EDITOR_MULTI_PHOTO);
                this.adapter = new MultiImageAdapter(new DualArgHandler(4, this), new EditorStaticStickerCallback(this, 0), new EditorActionHandler(this, 0));
                this.imageAdapter = this.adapter;
                ViewBinding binding4 = binding;
                RecyclerView recyclerView = ((PhotoEditBinding) binding4).recyclerMultiImage;
                // Thumbnails are laid out in a horizontal strip that is not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                // Tells RecyclerView that changes to the adapter do not change its own size, so it
                // can skip a full relayout when the list is updated.
                recyclerView.setHasFixedSize(true);
                ViewUtils.disableItemAnimations(recyclerView);
                recyclerView.setAdapter(this.adapter);
                ViewUtils.show(recyclerView);
                // The initial capacity equals the list's size, because collectionSizeOrDefault
                // returns the size of any Collection.
                List images = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayListExtra, 10));
                for (String it : arrayListExtra) {
                    images.add(new Image(it, (Long) null, (Uri) null, 0L, 254));
                }
                // first throws NoSuchElementException when the extra is an empty list, so at least
                // one path is expected.
                Image firstImage = (Image) CollectionsKt.first(images);
                // The first image is loaded into the editor, while the whole list goes to the
                // adapter.
                loadImage(firstImage.getPath(), null);
                MultiImageAdapter multiImageAdapter = this.adapter;
                if (multiImageAdapter != null) {
                    multiImageAdapter.submitList(images);
                }
            }
        }
        Intent intent3 = getIntent();
        if (intent3 != null) {
            Parcelable parcelableExtra = intent3.getParcelableExtra("KEY_ADD_PRESET_TEXT");
            // Any extra that is not a SybeVik is treated as absent.
            SybeVik preset = parcelableExtra instanceof SybeVik ? (SybeVik) parcelableExtra : null;
            if (preset != null) {
                this.editMode = EditorMode.ADD_SINGLE;
                logEvent(EditorEvent.EDITOR_TEXT);
                ViewBinding viewBinding = binding;
                ((PhotoEditBinding) viewBinding).container.post(() -> showAddTextFragment(true, preset));
                ViewBinding viewBinding2 = binding;
                LinearLayout linearLayout = ((PhotoEditBinding) viewBinding2).groupFlipRotate;
                // The flip and rotate controls are hidden when the editor opens with preset text.
                ViewUtils.hide(linearLayout);
            }
        }
        // This check runs last, so a sticker from stickerLazy overrides any mode set from the
        // extras above and loads its own path with another loadImage call.
        WhatsappSticker whatsappSticker = (WhatsappSticker) this.stickerLazy.getValue();
        if (whatsappSticker != null) {
            this.editMode = EditorMode.EDIT_SINGLE;
            loadImage(whatsappSticker.getPath(), null);
            logEvent(EditorEvent.EDITOR_SINGLE_PHOTO);
        }
        ViewBinding binding5 = binding;
        PhotoEditBinding headerClickBinding = (PhotoEditBinding) binding5;
        EditorActionHandler leftClickHandler = new EditorActionHandler(this, 11);
        EditorActionHandler rightClickHandler = new EditorActionHandler(this, 12);
        // In Kotlin's generated $default calls, mask 2 marks the middle listener as defaulted, so
        // the null passed for it is replaced by that parameter's default value.
        CustomHeader.setClickListeners$default(headerClickBinding.layoutHeader, leftClickHandler, null, rightClickHandler, 2);
        ViewBinding binding6 = binding;
        PhotoEditBinding saveClickBinding = (PhotoEditBinding) binding6;
        PhotoEditClickListener listener = new PhotoEditClickListener(this, 0);
        saveClickBinding.imageSaveMultiple.setOnClickListener(listener);
        setupActions();
        ViewBinding binding7 = binding;
        PhotoEditBinding flipHorizontalBinding = (PhotoEditBinding) binding7;
        PhotoEditClickListener listener2 = new PhotoEditClickListener(this, 1);
        flipHorizontalBinding.imgFlipHorizontal.setOnClickListener(listener2);
        ViewBinding binding8 = binding;
        PhotoEditBinding flipVerticalBinding = (PhotoEditBinding) binding8;
        PhotoEditClickListener listener3 = new PhotoEditClickListener(this, 2);
        flipVerticalBinding.imgFlipVertical.setOnClickListener(listener3);
        ViewBinding binding9 = binding;
        PhotoEditBinding rotateBinding = (PhotoEditBinding) binding9;
        PhotoEditClickListener listener4 = new PhotoEditClickListener(this, 3);
        rotateBinding.imgRotate.setOnClickListener(listener4);
    }

    @Override
    public final BannerGsAdView getBannerView() {
        // Returns null while binding has not been set yet.
        PhotoEditBinding photoEditBinding = (PhotoEditBinding) binding;
        if (photoEditBinding != null) {
            return photoEditBinding.bannerView;
        }
        return null;
    }

    @Override
    public final void onDestroy() {
        // Cancels the coroutine scope that BitmapUtils keeps for this activity, before the
        // superclass teardown runs.
        CoroutineScopeKt.cancel(BitmapUtils.activityScope(this), null);
        super.onDestroy();
    }
}
