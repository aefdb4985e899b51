/*
 * Hosts the two-tab home screen. A ViewPager2 with swiping disabled shows a home page and a
 * my-stickers page, two bottom boxes switch between them, and back returns to the first tab before
 * finishing. setupViews wires the pager, listeners and view-model event, handles the launching
 * intent, checks once for an app update and asks for notification permission on Android 13 and
 * later. A VIEW intent leads to a storage permission request. The choose-type dialog and
 * openPicker start a photo, video, multi-image or GIF picker. Glide requests pause in onStop and
 * resume in onResume.
 */
package com.ixdatro.stickermaker.activity;

import app.rating.ActionCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestTracker;
import com.ixdatro.stickermaker.ui.screen.choose_type_create_new.ChooseTypeCreateDialogFragment;
import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel;

import contracts.HomeResultContract;

import dagger.hilt.android.AndroidEntryPoint;

import ui.binding.PagerBinding;

import app.purchase.ActionDispatcher;

import utils.BitmapUtils;

import app.ui.glue.PackUserDetailLauncher2;
import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.ChooseMultiImageIntent;
import app.ui.glue.HomeActionCallback;
import app.ui.glue.HomeActivityResultHandler;
import app.ui.glue.HomeClickListener;
import app.ui.glue.StickerPagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import listeners.TaskSuccessListener;

import livedata.SingleLiveEvent;

import logging.AppLogger;

import app.ads.ItemClickFunction;
import app.ads.ObserverWrapper;

import results.DefaultResultCallback;

import utils.ViewUtils;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import androidx.activity.OnBackPressedCallback;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

@AndroidEntryPoint
public final class HomeActivity extends Hilt_HomeActivity<PagerBinding, HomeViewModel> {

    /**
     * Builds HomeViewModel on the first getValue() from this activity's view-model store and the
     * Hilt-wrapped default factory, then returns that same instance.
     */
    public final ViewModelLazy viewModel;

    public long lastUpdateTime;

    public final ActivityResultLauncher imagePickerLauncher;

    public final ActivityResultLauncher mediaPickerLauncher;

    public final ActivityResultLauncher documentPickerLauncher;

    public static final PackUserDetailLauncher2 Companion = new PackUserDetailLauncher2(0);

    public final ActivityResultLauncher notificationPermissionLauncher;

    /** The storage permission request (documentPickerLauncher): its request code comes back with the answer. */
    public final ActivityResultLauncher resultLauncher;

    public HomeActivity() {
        Function0 viewModelFactory = () -> getDefaultViewModelProviderFactory();
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), () -> getViewModelStore(), viewModelFactory, new ActivityExtrasProvider(this, 10));
        // Every launcher is registered while the activity is being constructed;
        // registerForActivityResult must be called before the activity reaches STARTED, and
        // calling it later, for example from a click, throws.
        imagePickerLauncher = registerForActivityResult(new StartActivityForResult(), new HomeActivityResultHandler(this, 0));
        mediaPickerLauncher = registerForActivityResult(new StartIntentSenderForResult(), new DefaultResultCallback(28));
        documentPickerLauncher = registerForActivityResult(new HomeResultContract(), new HomeActivityResultHandler(this, 1));
        notificationPermissionLauncher = registerForActivityResult(new RequestPermission(), new DefaultResultCallback(29));
        // This is the same launcher object as documentPickerLauncher, not a second registration.
        resultLauncher = documentPickerLauncher;
    }

    @Override
    public final HomeViewModel createViewModel() {
        // Each call returns the one lazily created model, so setupViews can call this repeatedly.
        return (HomeViewModel) viewModel.getValue();
    }

    /**
     * Position 0 tints the home icon black and clears the my-sticker tint, 1 does the reverse, and
     * any other value clears both. The pager is then moved with smooth scrolling. This is reached
     * from the page callback, the back handler and setupViews.
     */
    public final void updateTabSelection(int position) {
        ImageView imgHome = ((PagerBinding) binding).imgHome;
        boolean homeSelected = position == 0;
        if (homeSelected) {
            imgHome.setColorFilter(ContextCompat.getColor(this, com.ixdatro.stickermaker.R.color.black));
        } else {
            imgHome.clearColorFilter();
        }
        ImageView imgMySticker = ((PagerBinding) binding).imgMySticker;
        boolean mySelected = position == 1;
        if (mySelected) {
            imgMySticker.setColorFilter(ContextCompat.getColor(this, com.ixdatro.stickermaker.R.color.black));
        } else {
            imgMySticker.clearColorFilter();
        }
        ((PagerBinding) binding).viewPagerHome.setCurrentItem(position, true);
    }

    public final void showChooseTypeDialog() {
        // show() commits its fragment transaction asynchronously, so the four callbacks assigned
        // just after are in place before the dialog is created.
        ChooseTypeCreateDialogFragment fragment = new ChooseTypeCreateDialogFragment();
        fragment.show(getSupportFragmentManager(), null);
        fragment.onPhotoClick = new HomeActionCallback(this, 4);
        fragment.onVideoClick = new HomeActionCallback(this, 5);
        fragment.onMultiImageClick = new HomeActionCallback(this, 6);
        fragment.onGifClick = new HomeActionCallback(this, 7);
    }

    @Override
    public final void setupViews() {
        super.setupViews();
        if (ViewUtils.isSdkAtLeast(31)) {
            getWindow().getDecorView().setLayoutDirection(getResources().getConfiguration().getLayoutDirection());
        }
        applyImmersiveMode();
        BitmapUtils.setStatusBarColor(this, com.ixdatro.stickermaker.R.color.athens_gray);
        final ViewPager2 pager = ((PagerBinding) binding).viewPagerHome;
        // With swiping off, pages change only through updateTabSelection. One neighbouring page is
        // kept alive off screen.
        pager.setUserInputEnabled(false);
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(new StickerPagerAdapter(this));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() { @Override public void onPageSelected(int position) { updateTabSelection(position); } });
        // The view model's selected index decides the opening page; a null value falls back to 0,
        // the home tab.
        Integer initialItem = ((Integer) createViewModel().selectedCountLiveData.getValue());
        pager.setCurrentItem(initialItem != null ? initialItem : 0);
        HomeClickListener boxHomeListener = new HomeClickListener(this, 1);
        ((PagerBinding) binding).boxHome.setOnClickListener(boxHomeListener);
        HomeClickListener boxMyStickerListener = new HomeClickListener(this, 2);
        ((PagerBinding) binding).boxMySticker.setOnClickListener(boxMyStickerListener);
        // The same index is applied again so the icon tints match even when no page-selected
        // callback fired. For example, index 0 on a pager already at page 0 triggers no callback.
        Integer selectedTab = ((Integer) createViewModel().selectedCountLiveData.getValue());
        updateTabSelection(selectedTab != null ? selectedTab : 0);
        HomeClickListener createPackListener = new HomeClickListener(this, 0);
        ((PagerBinding) binding).imgCreatePack.setOnClickListener(createPackListener);
        // Back on tab 1 returns to the home tab through updateTabSelection(0); back on the home
        // tab finishes the activity.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) { @Override public void handleOnBackPressed() { if (((PagerBinding) binding).viewPagerHome.getCurrentItem() != 0) { updateTabSelection(0); } else { finish(); } } };
        getOnBackPressedDispatcher().addCallback(this, callback);
        SingleLiveEvent event = createViewModel().actionEvent;
        ItemClickFunction itemClick = new ItemClickFunction(1, this);
        // The activity is the lifecycle owner, so events reach the observer only while it is at
        // least started.
        event.observe(this, new ObserverWrapper(10, itemClick));
        // The launching intent takes the same handleIntent path as intents that arrive later
        // through onNewIntent.
        if ((getIntent()) != null) {
            Intent intent = getIntent();
            handleIntent(intent);
        }
        // Ask Play Core for update info only once
        if (!getUserPreference().updateChecked) {
            // The flag is set before the lookup starts, so this check does not request again even
            // if the lookup fails.
            getUserPreference().updateChecked = true;
            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
            Task infoTask = appUpdateManager.getAppUpdateInfo();
            ActionCallback updateCallback = new ActionCallback(appUpdateManager, 6, this);
            TaskSuccessListener updateListener = new TaskSuccessListener(3, updateCallback);
            // Success is delivered on the main thread. A failed lookup reaches no listener here.
            infoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateListener);
        }
        // Runs only on SDK 33 and above, where notifications need a runtime permission, and only
        // when the check does not return granted.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    @Override
    public final ViewBinding createBinding() {
        final View view = getLayoutInflater().inflate(com.ixdatro.stickermaker.R.layout.activity_home, null, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception names that view. For example, a missing boxMySticker leaves id at
        // R.id.boxMySticker. bottomView must exist even though it is not passed into the binding.
        int id = com.ixdatro.stickermaker.R.id.bottomView;
        ConstraintLayout linearLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = com.ixdatro.stickermaker.R.id.boxHome;
            ConstraintLayout layoutA = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layoutA != null) {
                id = com.ixdatro.stickermaker.R.id.boxMySticker;
                ConstraintLayout layoutB = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (layoutB != null) {
                    // The root is cast directly, so the layout's top element must be a
                    // ConstraintLayout or a ClassCastException is thrown.
                    ConstraintLayout root = (ConstraintLayout) view;
                    id = com.ixdatro.stickermaker.R.id.imgCreatePack;
                    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = com.ixdatro.stickermaker.R.id.imgHome;
                        AppCompatImageView imageA = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (imageA != null) {
                            id = com.ixdatro.stickermaker.R.id.imgMySticker;
                            AppCompatImageView imageB = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (imageB != null) {
                                id = com.ixdatro.stickermaker.R.id.viewPagerHome;
                                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                if (pager != null) {
                                    return new PagerBinding(root, layoutA, layoutB, imageView, imageA, imageB, pager);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts the Glide requests that onStop paused.
        Glide.with(this).resumeRequests();
        getUserPreference();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pause and clear every running or finished image request
        RequestManager requestManager = Glide.with(this);
        // Pauses this activity's Glide requests until onResume resumes them.
        requestManager.pauseAllRequests();
        RequestManager currentManager = Glide.with(this);
        boolean paused;
        // isPaused is read while holding the manager's monitor; the value is only logged.
        synchronized (currentManager) {
            paused = currentManager.isPaused();
        }
        String message = "isPaused = " + paused;
        AppLogger.log(message);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // A new intent delivered to this running instance goes through handleIntent, so a VIEW
        // intent is not ignored.
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        // The comparison is case-sensitive. A null action compares unequal, so such an intent does
        // nothing.
        boolean hasStickerData = StringsKt.equals(intent.getAction(), "android.intent.action.VIEW", false);
        if (hasStickerData) {
            // Stored as the current intent so later getIntent() calls return this one instead of
            // the launching intent.
            setIntent(intent);
            requestStoragePermission(new ActionDispatcher(intent, 2, this), new HomeActionCallback(this, 0));
        }
    }

    /** The storage permission is held: the create dialog opens (request 4000). */
    public final void onPermissionGranted() {
        showChooseTypeDialog();
    }

    /** Opens the dialog choosing what kind of sticker to create. */
    public final void showCreateDialog() {
        showChooseTypeDialog();
    }

    /** A choice of the create dialog: 0 photo, 1 video, 2 several images, 3 GIF (see openPicker). */
    public final void onOptionSelected(int index) {
        openPicker(index);
    }

    /**
     * Index 0 opens the photo picker capped at 30 images, 1 the video picker, and 2 the
     * multi-image picker capped at 50. Any other value, such as 3 or a negative number, opens the
     * GIF picker. The photo, video and GIF intents carry a null key_pack_id.
     */
    public final void openPicker(int index) {
        Intent imageIntent;
        if (index == 0) {
            int imageCount = 30;
            Intent intent = new Intent(this, ChoosePhotoActivity.class);
            intent.putExtra("key_pack_id", (String) null);
            intent.putExtra("key_max_images", imageCount);
            // The photo, video and GIF intents all get this same flag. The multi-image intent
            // comes from ChooseMultiImageIntent and gets no flag here.
            intent.addFlags(67108864);
            imageIntent = intent;
        } else if (index == 1) {
            Intent intent = new Intent(this, ChooseVideoActivity.class);
            intent.putExtra("key_pack_id", (String) null);
            intent.addFlags(67108864);
            imageIntent = intent;
        } else if (index == 2) {
            int maxImages = 50;
            imageIntent = ChooseMultiImageIntent.createChooseMultiImageIntent(ChooseMultiImageActivity.Companion, this, null, maxImages, 2);
        } else {
            Intent intent = new Intent(this, ChooseGifActivity.class);
            intent.putExtra("key_pack_id", (String) null);
            intent.addFlags(67108864);
            imageIntent = intent;
        }
        startActivity(imageIntent);
        // The interstitial load is requested after startActivity, once for every picker choice.
        loadInterstitialAd();
    }
}
