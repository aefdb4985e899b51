/*
 * Hosts the cutout editor screen: it inflates the editor layout into a CutoutEditBinding, wires
 * the screen's buttons, tabs and seek bars to small listener objects that are told apart by
 * integer tags, and loads a banner ad. Undo history is kept as two lists of file names;
 * saveUndoState adds a copy of the current bitmap to BitmapFileCache under a new "UndoRedo-" name
 * at the front of undoFiles and empties redoFiles. onDestroy deletes every internal app file with
 * that prefix and drops it from the cache. setupViews, setupListeners and the enable helpers all
 * read the inherited binding field and throw a NullPointerException through Intrinsics if it is
 * still null, so they can only run once createBinding's result has been stored. setupViews
 * disables the size, blur, offset, undo and redo controls first, then registers listeners,
 * initializes the view model and finally defers work to the cutout view's first global layout.
 */
package com.ixdatro.stickermaker.activity.crop_image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdatro.stickermaker.activity.crop_image.ActivityRunnable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import adconfig.AdUnitConfig;
import extensions.KotlinExtensionsKt;

import adgs.AdGsManager;
import app.ads.AdGsManagerProvider;

import dordarex.DordaRexCompanion;
import app.dordarex.BitmapFileCache;
import app.dordarex.BitmapLruCache;
import dordarex.CutActionListener;
import app.dordarex.CutActivityHolder;
import dordarex.CutClickListener;
import dordarex.CutSeekBarListener;

import ui.binding.CutoutEditBinding;

import app.rating.ActionCallback;
import app.rating.ViewClickAction;

import com.core.gsadmob.banner.BannerGsAdView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.application.AppContext;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.ui.custom_view.cutout.custom_view.CutoutImageView;
import com.ixdatro.stickermaker.ui.screen.cutout.CutoutViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import app.util.CutoutTool;

import utils.BitmapUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import observer.CutoutLayoutListener;

import radio.RadioGroupController;
import selection.SelectionGroup;

import touch.CutTouchListener;

import utils.ViewUtils;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.ActivityViewModelProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * Hilt entry point whose generated base class is parameterized with the binding type and view
 * model type that createBinding and createViewModel return.
 */
@AndroidEntryPoint
public final class DordaRexImageActivity extends Hilt_DordaRexImageActivity<CutoutEditBinding, CutoutViewModel> {

    /**
     * Resolved lazily by createViewModel; the instance is built from the producers passed in the
     * constructor on the first getValue call and reused after that.
     */
    public final ViewModelLazy viewModel;
    public boolean flag;
    /**
     * Incremented after each saved undo state and written into the file name, so two saves within
     * the same millisecond still get different names.
     */
    public int undoCounter;
    /**
     * Names of cached undo bitmaps, newest first, because saveUndoState always inserts at index 0.
     */
    public final ArrayList undoFiles;
    /**
     * Redo file names; saveUndoState empties this list, so any new edit discards the redo history.
     */
    public final ArrayList redoFiles;

    /**
     * Holds the four tool tabs that setupViews adds in the order auto selfie, manual, repair,
     * zoom; its listener is the CutActionListener with tag 0.
     */
    public final RadioGroupController selectionGroups;
    public static final int DEFAULT_TAB = 0;
    public Canvas canvas = new Canvas();

    static {
        new DordaRexCompanion(0);
    }

    /**
     * Builds the ViewModelLazy from the Kotlin class of CutoutViewModel plus three producers bound
     * to this activity; androidx's ViewModelLazy takes them in the order store, factory, extras,
     * which differs from the order they are created here.
     */
    public DordaRexImageActivity() {
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 10);
        // ViewModelLazy expects a KClass, so the Java class is converted through Kotlin
        // reflection.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CutoutViewModel.class);
        ActivityViewModelProvider storeProducer = new ActivityViewModelProvider(this, 11);
        ActivityExtrasProvider extrasProducer = new ActivityExtrasProvider(this, 18);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.selectionGroups = new RadioGroupController();
        this.undoFiles = new ArrayList();
        this.redoFiles = new ArrayList();
    }

    @Override
    public final CutoutViewModel createViewModel() {
        // The first call triggers creation inside ViewModelLazy; later calls return the same
        // cached instance.
        return (CutoutViewModel) this.viewModel.getValue();
    }

    /**
     * Static helper that takes the activity explicitly; it toggles the size seek bar and its two
     * labels together and switches the lnSize row between visible and invisible.
     */
    public static void setSizeControlsEnabled(DordaRexImageActivity activity, boolean z) {
        CutoutEditBinding layoutBinding = (CutoutEditBinding) activity.binding;
        Intrinsics.checkNotNull(layoutBinding);
        layoutBinding.seekBarSize.setEnabled(z);
        CutoutEditBinding layoutBinding2 = (CutoutEditBinding) activity.binding;
        Intrinsics.checkNotNull(layoutBinding2);
        layoutBinding2.tvSize.setEnabled(z);
        CutoutEditBinding layoutBinding3 = (CutoutEditBinding) activity.binding;
        Intrinsics.checkNotNull(layoutBinding3);
        layoutBinding3.tvSizeLevel.setEnabled(z);

        CutoutEditBinding layoutBinding4 = (CutoutEditBinding) activity.binding;
        Intrinsics.checkNotNull(layoutBinding4);
        View lnSize = layoutBinding4.lnSize;
        Intrinsics.checkNotNullExpressionValue(lnSize, "lnSize");

        // Uses 4 (View.INVISIBLE), so the hidden size row still takes up its space, unlike the
        // blur row, which setEraserBlurEnabled removes from the layout with GONE.
        lnSize.setVisibility(z ? 0 : 4);
    }

    // Lưu bản sao bitmap hiện tại vào ngăn undo và xóa ngăn redo
    public static final void saveUndoState(Bitmap bitmap, DordaRexImageActivity activity) {
        // The postfix increment reads the counter before raising it: with undoCounter 3 and time t
        // the name is "UndoRedo-3-t.bitmapbytes" and the counter becomes 4. The "UndoRedo-" prefix
        // is the one onDestroy matches when cleaning up.
        String fileName = "UndoRedo-" + activity.undoCounter++ + "-" + System.currentTimeMillis() + ".bitmapbytes";
        // Inserting at index 0 keeps the newest state at the head of the list.
        activity.undoFiles.add(0, fileName);
        // A mutable ARGB_8888 copy is stored so that later drawing on the caller's bitmap does not
        // change the saved state; Bitmap.copy returns null if the copy fails, and the next check
        // then throws.
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Intrinsics.checkNotNullExpressionValue(copy, "copy(...)");
        // The cache key is the same name that was just added to undoFiles, so a name from the list
        // can be used to fetch its bitmap.
        BitmapFileCache.put(fileName, copy);
        // Clearing redo after a new save is what keeps the undo and redo stacks consistent with a
        // single linear history.
        activity.redoFiles.clear();
        // Called last so the refresh sees the updated lists.
        activity.refreshUndoRedoState();
    }

    /**
     * Posts the refresh through runOnUiThread, so callers on a background thread can trigger it;
     * when already on the UI thread, Android runs the runnable at once instead of queueing it.
     */
    public final void refreshUndoRedoState() {
        runOnUiThread(new ActivityRunnable(28, this));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with a null parent and attachToRoot false, so the root view is returned
        // unattached and the framework attaches it when it becomes the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_image_cropper, null, false);

        // Each lookup first stores the ID it is about to search for in i, so when a lookup fails,
        // i still names the missing view for the exception thrown below.
        int i = R.id.actionBar;
        // The action bar is only required to exist; it is not passed to the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.adConstrain;
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                i = R.id.bannerView;
                BannerGsAdView bannerGsAdView = (BannerGsAdView) ViewBindings.findChildViewById(view, i);
                if (bannerGsAdView != null) {
                    // The inflated root is the ConstraintLayout that becomes the binding's root
                    // view.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.cutoutView;
                    CutoutImageView cutoutImageView = (CutoutImageView) ViewBindings.findChildViewById(view, i);
                    if (cutoutImageView != null) {
                        i = R.id.framePinImages;
                        // framePinImages, like actionBar, is checked only for presence.
                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.imageBack;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                            if (appCompatImageView != null) {
                                i = R.id.imageNext;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                if (appCompatImageView2 != null) {
                                    i = R.id.ivAutoSelfie;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.ivBg;
                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatImageView4 != null) {
                                            i = R.id.ivBgColor;
                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                            if (appCompatImageView5 != null) {
                                                i = R.id.ivCompare;
                                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                if (appCompatImageView6 != null) {
                                                    i = R.id.ivFocusCenter;
                                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                    if (appCompatImageView7 != null) {
                                                        i = R.id.ivManual;
                                                        AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                        if (appCompatImageView8 != null) {
                                                            i = R.id.ivRedo;
                                                            AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                            if (appCompatImageView9 != null) {
                                                                i = R.id.ivRepair;
                                                                AppCompatImageView appCompatImageView10 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                if (appCompatImageView10 != null) {
                                                                    i = R.id.ivUndo;
                                                                    AppCompatImageView appCompatImageView11 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (appCompatImageView11 != null) {
                                                                        i = R.id.ivZoom;
                                                                        AppCompatImageView appCompatImageView12 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (appCompatImageView12 != null) {
                                                                            i = R.id.lnAutoSelfie;
                                                                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                            if (linearLayoutCompat != null) {
                                                                                i = R.id.lnChangeBgColor;
                                                                                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                                if (linearLayoutCompat2 != null) {
                                                                                    i = R.id.lnConfigBg;
                                                                                    LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                                    if (linearLayoutCompat3 != null) {
                                                                                        i = R.id.lnEraserBlur;
                                                                                        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                                        if (linearLayoutCompat4 != null) {
                                                                                            i = R.id.lnManual;
                                                                                            LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                                            if (linearLayoutCompat5 != null) {
                                                                                                i = R.id.lnRedo;
                                                                                                LinearLayoutCompat linearLayoutCompat6 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                                                if (linearLayoutCompat6 != null) {
                                                                                                    i = R.id.lnRepair;
                                                                                                    LinearLayoutCompat linearLayoutCompat7 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                                                    if (linearLayoutCompat7 != null) {
                                                                                                        i = R.id.lnSize;
                                                                                                        LinearLayoutCompat linearLayoutCompat8 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                                                        if (linearLayoutCompat8 != null) {
                                                                                                            i = R.id.lnUndo;
                                                                                                            LinearLayoutCompat linearLayoutCompat9 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                                                            if (linearLayoutCompat9 != null) {
                                                                                                                i = R.id.lnZoom;
                                                                                                                LinearLayoutCompat linearLayoutCompat10 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                                                                if (linearLayoutCompat10 != null) {
                                                                                                                    i = R.id.seekBarBlur;
                                                                                                                    AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (appCompatSeekBar != null) {
                                                                                                                        i = R.id.seekBarSize;
                                                                                                                        AppCompatSeekBar appCompatSeekBar2 = (AppCompatSeekBar) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (appCompatSeekBar2 != null) {
                                                                                                                            i = R.id.seekbarOffset;
                                                                                                                            AppCompatSeekBar appCompatSeekBar3 = (AppCompatSeekBar) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (appCompatSeekBar3 != null) {
                                                                                                                                i = R.id.tvAutoSelfie;
                                                                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (textView != null) {
                                                                                                                                    i = R.id.tvBlur;
                                                                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (textView2 != null) {
                                                                                                                                        i = R.id.tvEraserBlur;
                                                                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (textView3 != null) {
                                                                                                                                            i = R.id.tvManual;
                                                                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (textView4 != null) {
                                                                                                                                                i = R.id.tvOffset;
                                                                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (textView5 != null) {
                                                                                                                                                    i = R.id.tvRedoCount;
                                                                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (textView6 != null) {
                                                                                                                                                        i = R.id.tvRepair;
                                                                                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (textView7 != null) {
                                                                                                                                                            i = R.id.tvSize;
                                                                                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (textView8 != null) {
                                                                                                                                                                i = R.id.tvSizeLevel;
                                                                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (textView9 != null) {
                                                                                                                                                                    i = R.id.tvTitleOffset;
                                                                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                                        i = R.id.tvUndoCount;
                                                                                                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (textView11 != null) {
                                                                                                                                                                            i = R.id.tvZoom;
                                                                                                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (textView12 != null) {
                                                                                                                                                                                i = R.id.viewController;
                                                                                                                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                if (linearLayout != null) {
                                                                                                                                                                                    i = R.id.viewLine;
                                                                                                                                                                                    View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                    if (findChildViewById2 != null) {
                                                                                                                                                                                        // Reached only when every lookup succeeded. The
                                                                                                                                                                                        // arguments are positional, so adding, removing or
                                                                                                                                                                                        // reordering a view here has to match
                                                                                                                                                                                        // CutoutEditBinding's constructor exactly.
                                                                                                                                                                                        return new CutoutEditBinding(constraintLayout, findChildViewById, bannerGsAdView, cutoutImageView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8, appCompatImageView9, appCompatImageView10, appCompatImageView11, appCompatImageView12, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat4, linearLayoutCompat5, linearLayoutCompat6, linearLayoutCompat7, linearLayoutCompat8, linearLayoutCompat9, linearLayoutCompat10, appCompatSeekBar, appCompatSeekBar2, appCompatSeekBar3, textView, textView2, textView3, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, findChildViewById2);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; for example, if ivRedo is missing from the
        // layout, i holds R.id.ivRedo and the message carries that resource's full name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Cleans up undo/redo files after the base class has finished destroying the activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        BitmapLruCache cache = BitmapFileCache.cache;
        try {
            MainApp.companion.getClass();
            Context appContext = AppContext.getAppContext();
            // fileList returns the names of files in the app's internal storage. Matching is done
            // by prefix, not by the undoFiles and redoFiles lists, so any leftover "UndoRedo-"
            // file is removed as well.
            String[] files = appContext.fileList();
            for (String fileName : files) {
                if (fileName.startsWith("UndoRedo-")) {
                    // The in-memory entry is dropped under the same name, so a stale bitmap cannot
                    // be returned after its file is deleted.
                    BitmapFileCache.cache.remove(fileName);
                    // A separate try per file means one failed delete is logged and the loop moves
                    // on to the next file.
                    try {
                        MainApp.companion.getClass();
                        AppContext.getAppContext().deleteFile(fileName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // The outer catch covers failures in getting the context or listing files; then
            // nothing is deleted and destruction still completes.
            e.printStackTrace();
        }
    }

    /**
     * Builds the initial editor state. It reads binding throughout, so it must run after
     * createBinding's result has been stored.
     */
    @Override
    public final void setupViews() {
        setLightStatusBar();
        // getExternalFilesDir can return null when external storage is unavailable; in that case
        // the folder step is skipped rather than failing.
        File externalFilesDir = getExternalFilesDir("temp_cutout");
        if (externalFilesDir != null && !externalFilesDir.exists()) {
            externalFilesDir.mkdirs();
        }

        // Each SelectionGroup has one clickable container in view plus the child views listed in
        // views; the four groups are appended to the controller in order, so each one's position
        // in groups is fixed here.
        SelectionGroup group1 = new SelectionGroup();
        CutoutEditBinding binding = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        LinearLayoutCompat lnAutoSelfie = binding.lnAutoSelfie;
        Intrinsics.checkNotNullExpressionValue(lnAutoSelfie, "lnAutoSelfie");
        group1.view = lnAutoSelfie;
        CutoutEditBinding binding2 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        TextView tvAutoSelfie = binding2.tvAutoSelfie;
        Intrinsics.checkNotNullExpressionValue(tvAutoSelfie, "tvAutoSelfie");
        group1.views.add(tvAutoSelfie);
        CutoutEditBinding binding3 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding3);
        AppCompatImageView ivAutoSelfie = binding3.ivAutoSelfie;
        Intrinsics.checkNotNullExpressionValue(ivAutoSelfie, "ivAutoSelfie");
        group1.views.add(ivAutoSelfie);
        // Auto selfie becomes the first group.
        this.selectionGroups.groups.add(group1);

        // Manual tab group, with lnManual as its container.
        SelectionGroup group2 = new SelectionGroup();
        CutoutEditBinding binding4 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding4);
        LinearLayoutCompat lnManual = binding4.lnManual;
        Intrinsics.checkNotNullExpressionValue(lnManual, "lnManual");
        group2.view = lnManual;
        CutoutEditBinding binding5 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding5);
        AppCompatImageView ivManual = binding5.ivManual;
        Intrinsics.checkNotNullExpressionValue(ivManual, "ivManual");
        group2.views.add(ivManual);
        CutoutEditBinding binding6 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding6);
        AppCompatImageView ivManual2 = binding6.ivManual;
        Intrinsics.checkNotNullExpressionValue(ivManual2, "ivManual");
        group2.views.add(ivManual2);
        this.selectionGroups.groups.add(group2);

        // Repair tab group, with its label and icon as children.
        SelectionGroup group3 = new SelectionGroup();
        CutoutEditBinding binding7 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding7);
        LinearLayoutCompat lnRepair = binding7.lnRepair;
        Intrinsics.checkNotNullExpressionValue(lnRepair, "lnRepair");
        group3.view = lnRepair;
        CutoutEditBinding binding8 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding8);
        TextView tvRepair = binding8.tvRepair;
        Intrinsics.checkNotNullExpressionValue(tvRepair, "tvRepair");
        group3.views.add(tvRepair);
        CutoutEditBinding binding9 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding9);
        AppCompatImageView ivRepair = binding9.ivRepair;
        Intrinsics.checkNotNullExpressionValue(ivRepair, "ivRepair");
        group3.views.add(ivRepair);
        this.selectionGroups.groups.add(group3);

        // Zoom tab group; it is last in the list, which matches setting ZOOM as the initial draw
        // mode further down.
        SelectionGroup group4 = new SelectionGroup();
        CutoutEditBinding binding10 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding10);
        LinearLayoutCompat lnZoom = binding10.lnZoom;
        Intrinsics.checkNotNullExpressionValue(lnZoom, "lnZoom");
        group4.view = lnZoom;
        CutoutEditBinding binding11 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding11);
        TextView tvZoom = binding11.tvZoom;
        Intrinsics.checkNotNullExpressionValue(tvZoom, "tvZoom");
        group4.views.add(tvZoom);
        CutoutEditBinding binding12 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding12);
        AppCompatImageView ivZoom = binding12.ivZoom;
        Intrinsics.checkNotNullExpressionValue(ivZoom, "ivZoom");
        group4.views.add(ivZoom);
        this.selectionGroups.groups.add(group4);

        CutoutEditBinding binding13 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding13);
        // The cutout view reports cursor changes to CutActivityHolder, which holds this activity.
        binding13.cutoutView.setOnChangeCursor(new CutActivityHolder(this));

        CutoutEditBinding binding14 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding14);
        // The size bar is reset to 0 and the size, blur and offset controls are disabled, so no
        // brush setting is active before a tool tab is chosen.
        binding14.seekBarSize.setProgress(0);
        setEraserBlurEnabled(false);
        setOffsetEnabled(false);
        setSizeControlsEnabled(this, false);

        CutoutEditBinding binding15 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding15);
        // Undo and redo start disabled because both file lists are empty when the screen opens;
        // refreshUndoRedoState is the path that updates them later.
        binding15.ivRedo.setEnabled(false);
        CutoutEditBinding binding16 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding16);
        binding16.tvRedoCount.setEnabled(false);
        CutoutEditBinding binding17 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding17);
        binding17.ivUndo.setEnabled(false);
        CutoutEditBinding binding18 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding18);
        binding18.tvUndoCount.setEnabled(false);

        // Gán listener cho AddTextCompanion: khi click vào các tab, nó biết phải gọi hàm này
        RadioGroupController addTextCompanion = this.selectionGroups;
        // The controller's listener is set before any tab click handler is installed, so a tab
        // click always finds a listener.
        addTextCompanion.listener = new CutActionListener(this, 0);

        // Duyệt danh sách 'groups' đã add ở trên và set OnClick
        for (SelectionGroup group : (ArrayList<SelectionGroup>) addTextCompanion.groups) {
            // A group without a container view gets no click listener and so cannot be selected by
            // tapping.
            View container = group.view;
            if (container != null) {
                // Each tab's click goes through a ViewClickAction with 300L as its first argument,
                // wrapping an ActionCallback that carries the controller, tag 15 and the tapped
                // group; the other buttons below pass 500L instead.
                container.setOnClickListener(new ViewClickAction(300L, new ActionCallback(
                        addTextCompanion,
                        15,
                        group
                ), 1));
            }
        }

        CutoutEditBinding binding19 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding19);
        // ivCompare reacts to touch events rather than clicks, through CutTouchListener with tag
        // 2.
        binding19.ivCompare.setOnTouchListener(new CutTouchListener(2, this));

        CutoutEditBinding binding20 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding20);
        // The cutout view starts in ZOOM mode.
        binding20.cutoutView.setDrawMode(CutoutTool.ZOOM);

        CutoutEditBinding binding21 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding21);
        // Undo and redo rows use CutClickListener tags 0 and 1; the background color row below
        // uses tag 2.
        binding21.lnUndo.setOnClickListener(new CutClickListener(this, 0));
        CutoutEditBinding binding22 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding22);
        binding22.lnRedo.setOnClickListener(new CutClickListener(this, 1));
        CutoutEditBinding binding23 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding23);
        // The next, focus-center and back buttons each route through a ViewClickAction with 500L
        // and a CutActionListener, using tags 1, 2 and 4.
        binding23.imageNext.setOnClickListener(new ViewClickAction(500L, new CutActionListener(this, 1), 1));
        CutoutEditBinding binding24 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding24);
        binding24.lnChangeBgColor.setOnClickListener(new CutClickListener(this, 2));

        CutoutEditBinding binding25 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding25);
        // The blur, size and offset seek bars get CutSeekBarListener tags 0, 1 and 2 through
        // ViewUtils.setSeekBarListener.
        ViewUtils.setSeekBarListener(binding25.seekBarBlur, new CutSeekBarListener(this, 0));

        CutoutEditBinding binding26 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding26);
        binding26.ivFocusCenter.setOnClickListener(new ViewClickAction(500L, new CutActionListener(this, 2), 1));
        CutoutEditBinding binding27 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding27);
        binding27.imageBack.setOnClickListener(new ViewClickAction(500L, new CutActionListener(this, 4), 1));
        CutoutEditBinding binding28 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding28);
        ViewUtils.setSeekBarListener(binding28.seekBarSize, new CutSeekBarListener(this, 1));
        CutoutEditBinding binding29 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding29);
        ViewUtils.setSeekBarListener(binding29.seekbarOffset, new CutSeekBarListener(this, 2));

        // The view model is initialized only after every listener is in place and before the
        // layout callback is registered.
        getViewModel().initialize();

        CutoutEditBinding binding30 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding30);
        CutoutImageView cutoutView = binding30.cutoutView;
        Intrinsics.checkNotNullExpressionValue(cutoutView, "cutoutView");
        CutActionListener cutActionListener = new CutActionListener(this, 3);
        // The CutActionListener with tag 3 is handed to a global layout listener on the cutout
        // view, so it runs after a layout pass has given the view its measured size, not during
        // setupViews while the view may still be zero by zero.
        cutoutView.getViewTreeObserver().addOnGlobalLayoutListener(new CutoutLayoutListener(cutoutView, cutActionListener, true));
    }

    /**
     * Loads the banner ad: the config built for the "image_crop" placement comes from the
     * extension helper, the shared AdGsManager comes from its provider, and the ad is loaded into
     * the binding's bannerView.
     */
    @Override
    public final void setupListeners() {
        AdUnitConfig createAdUnitConfig = KotlinExtensionsKt.bannerAdConfig(this, "image_crop");
        AdGsManager.Companion.getClass();
        AdGsManager adGsManager = AdGsManagerProvider.getAdGsManager();
        CutoutEditBinding binding = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        adGsManager.loadBanner(this, createAdUnitConfig, binding.bannerView);
    }

    /**
     * Toggles the blur seek bar and its two labels together and shows or removes the lnEraserBlur
     * row to match.
     */
    public final void setEraserBlurEnabled(boolean enabled) {
        CutoutEditBinding binding = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.seekBarBlur.setEnabled(enabled);

        CutoutEditBinding binding2 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.tvBlur.setEnabled(enabled);

        CutoutEditBinding binding3 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.tvEraserBlur.setEnabled(enabled);

        CutoutEditBinding binding4 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding4);

        View binding5 = binding4.lnEraserBlur;
        Intrinsics.checkNotNullExpressionValue(binding5, "lnEraserBlur");

        // 8 is View.GONE, so a hidden blur row takes no space, while 0 is View.VISIBLE.
        binding5.setVisibility(enabled ? 0 : 8); // true = hiện, false = ẩn
    }

    /**
     * Enables or disables the offset seek bar and both of its labels; unlike the size and blur
     * helpers, it never changes the visibility of any view.
     */
    public final void setOffsetEnabled(boolean enabled) {
        CutoutEditBinding binding = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.seekbarOffset.setEnabled(enabled);

        CutoutEditBinding binding2 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.tvOffset.setEnabled(enabled);

        CutoutEditBinding binding3 = (CutoutEditBinding) this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.tvTitleOffset.setEnabled(enabled);
    }
}
