/*
 * Runs the cutout screen. It inflates a layout of banner, undo and redo buttons, a
 * CutoutImageView, compare image, header, option grid and brush seek bar. It then wires the CUTOUT
 * tool's options and the header, touch, seek bar and back-press handlers to that binding. The
 * image path from the launching intent's key_cut_image extra goes into the view model's state
 * LiveData, which is then observed for this activity's lifetime. loadCutout shows a given mask
 * bitmap in the view and refreshes the view model, and clearSelection drops the active brush and
 * the grid selection. setUndoEnabled and setRedoEnabled restyle the two history buttons, and both
 * buttons start disabled.
 */
package com.ixdatro.stickermaker.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.gsadmob.banner.BannerGsAdView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;
import com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView;
import android.graphics.Bitmap;
import com.ixdatro.stickermaker.ui.screen.cutout.CutoutViewModel;

import app.rating.ActionCallback;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.glue.CutoutCallback;
import app.ui.glue.CutoutPhotoClickHandler;
import app.ui.glue.CutoutPhotoCompanion;
import app.ui.glue.CutoutSeekbarVisibility;
import app.ui.glue.CutoutToolClickListener;
import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.SeekBarHandler;

import java.util.ArrayList;

import app.list.BaseListAdapter;

import elvovel.ElvoVelAdapter;

import app.edit.BrushType;
import options.EditOption;
import editor.EditTool;

import kotlin.jvm.internal.Reflection;

import utils.ViewUtils;

import ui.binding.CutoutSeekBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.ActionLambda;
import adgs.AdGsManager;
import app.ads.AdGsManagerProvider;
import app.ads.ObserverWrapper;

import utils.BitmapUtils;

import adconfig.AdUnitConfig;

import callbacks.ListCallback;

import touch.TouchListener;

import options.EditOptionsProvider;
import kotlin.jvm.functions.Function0;
import extensions.KotlinExtensionsKt;

@AndroidEntryPoint
public final class CutoutPhotoActivity extends Hilt_CutoutPhotoActivity<CutoutSeekBinding, CutoutViewModel> {

    public static final CutoutPhotoCompanion Companion = new CutoutPhotoCompanion(0);
    /**
     * Option grid adapter; null until setupViews creates it, which is why clearSelection checks
     * it.
     */
    public ElvoVelAdapter adapter;
    /**
     * Resolves CutoutViewModel from this activity's ViewModelStore, using the default factory and
     * extras from ActivityExtrasProvider variant 7, on the first getValue call. createViewModel,
     * setupViews and loadCutout then share that instance.
     */
    public final ViewModelLazy viewModel$delegate;
    /** The cutout screen's view model (the same lazy as viewModel$delegate). */
    public final ViewModelLazy<CutoutViewModel> viewModel;
    /**
     * Brush size and feather both start at 20.0.
     */
    public float brushSize;
    public float brushFeather;

    public CutoutPhotoActivity() {
        Function0 factoryProducer = this::getDefaultViewModelProviderFactory;
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CutoutViewModel.class), this::getViewModelStore, factoryProducer, new ActivityExtrasProvider(this, 7));
        this.viewModel = this.viewModel$delegate;
        EditOption defaultOption = EditOption.CROP_IMAGE;
        this.brushSize = 20.0F;
        this.brushFeather = 20.0F;
    }

    /**
     * Inflates without a parent and checks thirteen child views in order, updating missingId
     * before each lookup so the first null names that view in the exception. card1 and textSize
     * must exist but are not passed to the binding. Example: with everything present except
     * seekBarSize, the message names seekBarSize.
     */
    @Override
    public final ViewBinding createBinding() {
        View root = this.getLayoutInflater().inflate(R.layout.activity_cutout, null, false);
        int missingId = R.id.bannerView;
        BannerGsAdView bannerView = (BannerGsAdView) ViewBindings.findChildViewById(root, R.id.bannerView);
        if (bannerView != null) {
            missingId = R.id.buttonRedo;
            AppCompatImageView buttonRedo = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.buttonRedo);
            if (buttonRedo != null) {
                missingId = R.id.buttonUndo;
                AppCompatImageView buttonUndo = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.buttonUndo);
                if (buttonUndo != null) {
                    missingId = R.id.card1;
                    if ((CardView) ViewBindings.findChildViewById(root, R.id.card1) != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        missingId = R.id.cutoutImageView;
                        CutoutImageView cutoutImageView = (CutoutImageView) ViewBindings.findChildViewById(root, R.id.cutoutImageView);
                        if (cutoutImageView != null) {
                            missingId = R.id.imageCompare;
                            AppCompatImageView imageCompare = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageCompare);
                            if (imageCompare != null) {
                                missingId = R.id.layoutHeader;
                                CustomHeader header = (CustomHeader) ViewBindings.findChildViewById(root, R.id.layoutHeader);
                                if (header != null) {
                                    missingId = R.id.layoutSeekbar;
                                    LinearLayout layoutSeekbar = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutSeekbar);
                                    if (layoutSeekbar != null) {
                                        missingId = R.id.recyclerOption;
                                        RecyclerView recyclerOption = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerOption);
                                        if (recyclerOption != null) {
                                            missingId = R.id.seekBarSize;
                                            AppCompatSeekBar seekBarSize = (AppCompatSeekBar) ViewBindings.findChildViewById(root, R.id.seekBarSize);
                                            if (seekBarSize != null) {
                                                missingId = R.id.textProgress;
                                                AppCompatTextView textProgress = (AppCompatTextView) ViewBindings.findChildViewById(root,
                                                        R.id.textProgress);
                                                if (textProgress != null) {
                                                    missingId = R.id.textSize;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textSize) != null) {
                                                        missingId = R.id.viewDivider;
                                                        View viewDivider = ViewBindings.findChildViewById(root, R.id.viewDivider);
                                                        if (viewDivider != null) {
                                                            return new CutoutSeekBinding(rootLayout, bannerView, buttonRedo, buttonUndo,
                                                                    cutoutImageView, imageCompare, header, layoutSeekbar, recyclerOption,
                                                                    seekBarSize, textProgress, viewDivider);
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

        // getResourceName gives the full package:type/entry name of the id that was not found.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (CutoutViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void setupViews() {
        this.setLightStatusBar();

        CutoutSeekBinding binding = (CutoutSeekBinding) this.binding;

        ArrayList options = EditOptionsProvider.getOptions(EditTool.CUTOUT);
        // Option clicks go to ActionCallback variant 5, which also receives the binding.
        this.adapter = new ElvoVelAdapter(this, true, new ActionCallback(this, 5, binding));
        RecyclerView rcv = binding.recyclerView;
        int optionCount = options.size();
        // One span per option keeps every option in a single row; for example, 5 options give 5
        // columns. An empty list gives a span count of 0, which GridLayoutManager rejects with an
        // IllegalArgumentException.
        rcv.setLayoutManager(new GridLayoutManager(this, optionCount, RecyclerView.VERTICAL, false));
        rcv.setAdapter(this.adapter);
        ViewUtils.configure(rcv);
        BaseListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            // ListCallback variant 1 runs once the differ has applied the list.
            ListCallback commitCallback = new ListCallback(1);
            listAdapter.differ.submitList(options, commitCallback);
        }

        CutoutPhotoClickHandler cutoutPhotoClickHandler = new CutoutPhotoClickHandler(this, 0);
        CutoutPhotoClickHandler cutoutPhotoClickHandler2 = new CutoutPhotoClickHandler(this, 1);
        // CutoutPhotoClickHandler variants 0 and 1 fill the first two header listener slots; the
        // third slot is left null.
        CustomHeader.setClickListeners(binding.header, cutoutPhotoClickHandler, cutoutPhotoClickHandler2, null, 4);

        ActionLambda cutoutActionHandler = new ActionLambda(this, 1, binding);
        CutoutImageView cutoutView = binding.cutoutView;
        // The cutout view calls this when a drawing action ends; ActionLambda variant 1 also gets
        // the binding.
        cutoutView.setActionEnd(cutoutActionHandler);

        // Touch down and touch up on the cutout view run CutoutSeekbarVisibility variants 0 and 1,
        // each holding the binding.
        cutoutView.setOnTouchDown(new CutoutSeekbarVisibility(binding, 0));
        cutoutView.setOnTouchUp(new CutoutSeekbarVisibility(binding, 1));

        CutoutToolClickListener undoClickListener = new CutoutToolClickListener(binding, 0);
        // menuImage is the button that setUndoEnabled styles, and backImage is the one
        // setRedoEnabled styles. CutoutToolClickListener variants 0 and 1 handle their clicks.
        binding.menuImage.setOnClickListener(undoClickListener);
        binding.backImage.setOnClickListener(new CutoutToolClickListener(binding, 1));

        SeekBarHandler seekBarHandler = new SeekBarHandler(binding, 0, this);
        // The seek bar listener gets both the binding and this activity.
        binding.seekBar.setOnSeekBarChangeListener(seekBarHandler);

        binding.closeImage.setOnTouchListener(new TouchListener(1, binding));

        // Adds a back-press callback on the dispatcher, with a null lifecycle owner argument, enabled
        // from the start. CutoutCallback(this, 0) handles the back press.
        OnBackPressedDispatcherKt.addCallback(
                this.getOnBackPressedDispatcher(),
                null,
                true,
                new CutoutCallback(this, 0)
        );
        // Sets the path before observing; the extra is null when the intent lacks key_cut_image.
        // LiveData hands its current value to a new observer once the activity is started, so
        // CutoutCallback variant 1 receives the path without another setValue.
        MutableLiveData imagePath = ((CutoutViewModel) this.viewModel$delegate.getValue()).state;
        imagePath.setValue(this.getIntent().getStringExtra("key_cut_image"));
        CutoutCallback imageObserver = new CutoutCallback(this, 1);
        ObserverWrapper observer = new ObserverWrapper(7, imageObserver);
        imagePath.observe(this, observer);
        // Both history buttons start disabled and greyed, since no edit exists yet.
        this.setUndoEnabled(false);
        this.setRedoEnabled(false);
    }

    @Override
    public final void setupListeners() {
        // Loads the banner under the cutout_photo config key into the binding's ad view.
        AdUnitConfig adConfigBanner = KotlinExtensionsKt.bannerAdConfig(this, "cutout_photo");
        AdGsManager adGsManager = AdGsManagerProvider.getAdGsManager();
        BannerGsAdView bannerAdView = ((CutoutSeekBinding) this.binding).adView;
        adGsManager.loadBanner(this, adConfigBanner, bannerAdView);
    }

    /**
     * Shows the automatic cutout (the snapped mask bitmap) in the view as the first history entry, then ends
     * the loading state the cutout run started with.
     */
    public final void loadCutout(CutoutImageView cutoutView, Bitmap bitmap) {
        // invalidate forces the view to redraw with the bitmap just set.
        cutoutView.setAIBitmap(bitmap);
        cutoutView.invalidate();
        ((CutoutViewModel) this.viewModel$delegate.getValue()).refreshData();
    }

    /**
     * Returns to a no-tool state: brush type NONE, the cutout view disabled, the seek bar layout
     * hidden and no grid item selected. Does nothing when the binding is null.
     */
    public final void clearSelection() {
        CutoutSeekBinding cutoutBinding = (CutoutSeekBinding) this.binding;
        if (cutoutBinding != null) {
            BrushType brushType = BrushType.NONE;
            CutoutImageView cutoutView = cutoutBinding.cutoutView;
            CutoutImageView.setBrushTypeDefault(cutoutView, brushType);
            cutoutView.setEnabled(false);
            LinearLayout seekbarLayout = cutoutBinding.contentLayout;
            ViewUtils.hide(seekbarLayout);
            ElvoVelAdapter optionAdapter = this.adapter;
            if (optionAdapter != null) {
                // The old position is read before it is overwritten with -1, so that row can be
                // redrawn as unselected. For example, with option 2 selected, position 2 is
                // refreshed.
                int previousPosition = optionAdapter.selectedPosition;
                optionAdapter.selectedPosition = -1;
                optionAdapter.notifyItemChanged(previousPosition);
            }
        }
    }

    /**
     * When enabled, the redo button gets a white tint and the active background; when disabled, it
     * gets the fixed #6D6D6D tint and the inactive background. setEnabled also controls whether
     * the button reacts to clicks.
     */
    public final void setRedoEnabled(boolean enable) {
        AppCompatImageView redoButton = ((CutoutSeekBinding) this.binding).backImage;
        redoButton.setEnabled(enable);
        int backgroundRes;
        if (enable) {
            redoButton.setColorFilter(this.getColor(R.color.white));
            backgroundRes = R.drawable.bg_redo_active;
        } else {
            redoButton.setColorFilter(Color.parseColor("#6D6D6D"));
            backgroundRes = R.drawable.bg_redo_inactive;
        }

        redoButton.setBackgroundResource(backgroundRes);
    }

    /**
     * Same styling as setRedoEnabled, applied to menuImage with the undo backgrounds.
     */
    public final void setUndoEnabled(boolean enable) {
        AppCompatImageView undoButton = ((CutoutSeekBinding) this.binding).menuImage;
        undoButton.setEnabled(enable);
        int backgroundRes;
        if (enable) {
            undoButton.setColorFilter(this.getColor(R.color.white));
            backgroundRes = R.drawable.bg_undo_active;
        } else {
            undoButton.setColorFilter(Color.parseColor("#6D6D6D"));
            backgroundRes = R.drawable.bg_undo_inactive;
        }

        undoButton.setBackgroundResource(backgroundRes);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
