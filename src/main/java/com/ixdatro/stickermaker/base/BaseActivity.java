package com.ixdatro.stickermaker.base;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.ixdatro.stickermaker.R;

import adgs.AdGsManager;

import app.ads.AdPlaceNameConfigProvider;
import app.ads.ObserverWrapper;
import app.image.DialogUtils;
import app.list.ActivityResultHandler;
import app.list.ClearLoadingFlagAction;
import app.list.NetworkCheckSuspend;
import app.list.ShowDialogAction;

import java.util.Map;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import preference.UserPreference;

/**
 * Base of the app's screens: builds the binding, runs the setup hooks, forwards the view model's
 * loading and message events to dialogs, and refreshes remote config while the screen is shown.
 */
public abstract class BaseActivity<VB extends ViewBinding, ViewModel extends BaseViewModel> extends AppCompatActivity {
    public static final int DEFAULT_FLAGS;

    public static final int INITIAL_STATE;

    public static final int initMarker;

    public VB binding;

    /**
     * Field injection needs a non-private field, which is why it is public. It stays null until
     * injection has run.
     */
    @Inject
    public UserPreference userPreference;

    /**
     * Callbacks of the storage permission request in flight; cleared once the result arrives.
     */
    public Function0 onPermissionGranted;

    public Function0 onPermissionDenied;

    /**
     * Registered at construction, as the result API requires, and launched by
     * requestStoragePermission.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> onPermissionResult(result));

    public abstract ViewBinding createBinding();

    public abstract BaseViewModel createViewModel();

    /**
     * The screen's view model, typed as the subclass declares it.
     */
    public ViewModel getViewModel() {
        // Under erasure the cast checks nothing here. A view model of another type fails with
        // ClassCastException where the caller uses it.
        return (ViewModel) createViewModel();
    }

    /** Hook for the screen's views; called once the content view is set. */
    public void setupViews() {}

    /** Hook for the screen's click listeners; called after setupViews. */
    public void setupListeners() {}

    /** Hook for a screen that shows a native ad; called after the listeners are set. */
    public void loadNativeAd() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (VB) createBinding();
        ViewBinding bind = this.binding;
        // createBinding must not return null; a null binding throws NullPointerException before
        // any content is set.
        Intrinsics.checkNotNull(bind);
        setContentView(bind.getRoot());
        // Views first, then listeners, then the ad, so the listeners and the ad can rely on the
        // views being set up.
        setupViews();
        setupListeners();
        loadNativeAd();
        // Observers are attached after the hooks. LiveData hands the latest value to them once the
        // activity is started, so values set during setup are not lost.
        BaseViewModel viewModel = createViewModel();
        // Same event order as BaseFragment: loading, message, no internet, timeout, unknown error.
        viewModel.loadingState.observe(this, new ObserverWrapper(19, new ActivityResultHandler(this, 0)));
        viewModel.loadEvent.observe(this, new ObserverWrapper(19, new ActivityResultHandler(this, 1)));
        viewModel.successEvent.observe(this, new ObserverWrapper(19, new ActivityResultHandler(this, 2)));
        viewModel.dismissEvent.observe(this, new ObserverWrapper(19, new ActivityResultHandler(this, 3)));
        viewModel.toastEvent.observe(this, new ObserverWrapper(19, new ActivityResultHandler(this, 4)));
    }

    @Override
    public void onResume() {
        // Runs on every resume; the lifecycle scope cancels the job when the activity is
        // destroyed.
        super.onResume();
        // Fetches remote config once per process when a network is available.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkCheckSuspend(this, null));
    }

    /**
     * The injected preferences; fails if injection has not run.
     */
    public final UserPreference getUserPreference() {
        UserPreference preference = this.userPreference;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreference");
            // Never reached: the call above always throws.
            throw null;
        }
        return preference;
    }

    /**
     * Shows the shared loading dialog over this screen.
     */
    public final void observeEvents() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowDialogAction(this, null));
    }

    /** Shows the shared loading dialog over this screen at once. */
    public final void showLoading() {
        DialogUtils.showLoadingDialog(DialogUtils.instance, this);
    }

    /** Closes the shared loading dialog. */
    public final void dismissLoading() {
        DialogUtils.dismissLoadingDialog();
    }

    /**
     * Null or blank messages are ignored; the loading state is cleared and its dialog dismissed
     * before the message dialog is shown.
     */
    public final void showMessage(String message) {
        // An all-whitespace message counts as blank and shows no dialog.
        if (message == null || StringsKt.isBlank(message)) {
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearLoadingFlagAction(this, null));
        DialogUtils.dismissLoadingDialog();
        DialogUtils.showDialogWithDefaults(DialogUtils.instance, this, message, getString(R.string.text_ok), null, 8);
    }

    /**
     * Asks the ad manager to show the interstitial between screens; the screen goes on whether or
     * not one is shown.
     */
    public final void loadInterstitialAd() {
        AdGsManager.instance.showAd(AdPlaceNameConfigProvider.INSTANCE.getAdPlaceNameDefaultConfig().interstitialPrimary, null, null);
    }

    /**
     * Runs onGranted at once when the storage (media images) permission is held; otherwise asks for
     * it and runs onGranted or onDenied with the answer.
     */
    public final void requestStoragePermission(Function0 onGranted, Function0 onDenied) {
        // From API 33 the image permission is READ_MEDIA_IMAGES; older versions ask for
        // READ_EXTERNAL_STORAGE instead.
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[] {Manifest.permission.READ_MEDIA_IMAGES}
                : new String[] {Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean granted = true;
        for (String permission : permissions) {
            // Any result other than 0 (PERMISSION_GRANTED) counts as missing, and the request is
            // made.
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                granted = false;
            }
        }
        if (granted) {
            onGranted.invoke();
            return;
        }
        // A second request before the first answer replaces these callbacks, so only the latest
        // pair runs.
        this.onPermissionGranted = onGranted;
        this.onPermissionDenied = onDenied;
        permissionLauncher.launch(permissions);
    }

    public final void onPermissionResult(Map<String, Boolean> result) {
        Function0 granted = this.onPermissionGranted;
        Function0 denied = this.onPermissionDenied;
        // Cleared before invoking, so a callback that requests again keeps the callbacks it sets.
        // After the activity is recreated both are null and neither runs.
        this.onPermissionGranted = null;
        this.onPermissionDenied = null;
        // An empty result, as from an interrupted request, counts as denied.
        boolean allGranted = !result.isEmpty() && !result.containsValue(Boolean.FALSE);
        if (allGranted && granted != null) {
            granted.invoke();
        } else if (!allGranted && denied != null) {
            denied.invoke();
        }
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public final void setTransparentStatusBar() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // 0 is a fully transparent colour.
        getWindow().setStatusBarColor(0);
    }

    /**
     * Dark status bar icons, for screens with a light top.
     */
    public final void setLightStatusBar() {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(true);
    }

    /**
     * Hides the navigation bar; a swipe from the edge shows it for a moment.
     */
    public final void applyImmersiveMode() {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.hide(WindowInsetsCompat.Type.navigationBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * Keeps the view below the status bar when the content draws under it.
     */
    public final void applyStatusBarMargin(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewCompat.setOnApplyWindowInsetsListener(view, (target, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
            // The margin is replaced, not added to, so repeated inset passes don't stack. The
            // view's layout params must be MarginLayoutParams or the cast throws.
            params.topMargin = bars.top;
            target.setLayoutParams(params);
            // Returned unconsumed, so other views still receive the insets.
            return insets;
        });
    }

    /**
     * Puts the fragment into the container. Bit 8 of defaultsMask means no tag was given: the
     * fragment's class name is used.
     */
    public static void addFragment(BaseActivity activity, int containerId, Fragment fragment, boolean addToBackStack, String tag, int defaultsMask) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Worked example: mask 8 with an AddTextFragment gives the tag "AddTextFragment"; mask 0
        // uses tag as given, which may be null.
        String fragmentTag = (defaultsMask & 8) != 0 ? fragment.getClass().getSimpleName() : tag;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(containerId, fragment, fragmentTag);
        if (addToBackStack) {
            transaction.addToBackStack(fragmentTag);
        }
        // commit() runs later and throws IllegalStateException if called after the state is saved.
        transaction.commit();
    }

    static {
        DEFAULT_FLAGS = 0;
        INITIAL_STATE = 0;
        initMarker = 0;
    }
}
