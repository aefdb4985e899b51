/*
 * A single Function0 callback whose invoke picks an action by the kind fixed at construction and
 * runs it against the one target object, so one class can serve wherever a no-argument callback is
 * needed. Each case casts the target to the type that kind expects, so a kind paired with the
 * wrong target fails with ClassCastException. Most cases act for their side effect and return
 * Unit: dismissing a dialog, padding a layout below the cutout, routing from the splash screen,
 * opening app settings, going back, or starting a category download. Cases 5 and 10 instead build
 * and return an object. Any kind without a case, such as 1, returns the target itself.
 */
package app.ads.resume;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.renrilia.RenriLiaAdapter;
import app.ads.DualArgHandler;
import app.home.OnlineCategoryFragmentCompanion;
import app.image.FileUtils;
import app.list.CategoryDownloadCoroutine;
import app.list.ViewModelExtrasProvider;
import preference.BooleanPreference;
import preference.UserPreference;
import app.rate.RateDialogViews;
import app.jalnovo.JalnoVoKey;
import app.sticker.MyStickerCompanion;
import app.ui.glue.StickerPackGuideLauncher;
import album.ChooseImageAdapter;
import app.ui.sticker.StickerFragmentCompanion;
import utils.ViewUtils;
import app.video.ImageListAdapter;
import com.ixdatro.stickermaker.ui.screen.webview.WebViewFragment.Companion;

import com.core.gsadmob.appopen.AdResumeDialogFragment;
import com.core.rate.feedback.FeedbackActivity;
import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.activity.EditorAnimatedStickerActivity;
import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;
import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.activity.SplashActivity;
import com.ixdatro.stickermaker.activity.StickerPackGuideActivity;
import com.ixdatro.stickermaker.base.BaseActivity;
import com.ixdatro.stickermaker.base.BaseFragment;
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.SortDialogFragment;
import com.ixdatro.stickermaker.ui.screen.crop.jalnovo.JalnoVoFragment;
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelPhotoActivity;
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelViewModel;
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel;
import com.ixdatro.stickermaker.ui.screen.edit_video.EditVideoViewModel;
import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel;
import com.ixdatro.stickermaker.ui.screen.home.online.OnlineCategoryFragment;
import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerFragment;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChooseMultiPhotoFragment;
import com.ixdatro.stickermaker.ui.screen.sticker.StickerFragment;
import com.ixdatro.stickermaker.ui.screen.sticker.StickerViewModel;
import com.ixdatro.stickermaker.ui.screen.webview.WebViewFragment;

import choosephoto.ChooseMultiPhotoCompanion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class ChooseMultiPhotoLayoutManagerFactory implements Function0 {
    /**
     * Selects the branch in invoke and never changes, so every call on one instance repeats the
     * same action.
     */
    public final int kind;

    /**
     * Held for the whole life of this callback, so the activity, fragment or adapter stays
     * reachable as long as the callback does.
     */
    public final Object target;

    public ChooseMultiPhotoLayoutManagerFactory(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Stays null unless case 5 finds one of its three editor activity types.
        ViewModelLazy viewModelLazy = null;
        final int kind = this.kind;
        final Object obj = target;

        switch (kind) {
            case 0:
                AdResumeDialogFragment adResumeDialogFragment = (AdResumeDialogFragment) obj;
                Sentinel companion = AdResumeDialogFragment.Companion;

                // The state-loss variant does not throw if the host has already saved its state,
                // so the close works even while the screen is going to the background.
                adResumeDialogFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;

            case 2:
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                // The feedback screen's root is padded below the display cutout.
                // Each branch from here on rejects a null target through this check before
                // touching it.
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                FeedbackActivity viewBinding = feedbackActivity;

                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_viewBinding");
                    throw null;
                }

                LinearLayoutCompat layoutMain = (LinearLayoutCompat) viewBinding.layoutMain;
                // Stays 0 when there is no window, the API level is below 28, the insets are
                // missing or there is no cutout, so the top padding is reset to 0 rather than left
                // at an earlier value.
                int safeInsetTop = 0;

                Window window = feedbackActivity.getWindow();

                // Push the content below the display cutout, if there is one
                if (window != null && Build.VERSION.SDK_INT >= 28) {
                    // getRootWindowInsets returns null until the decor view is attached, and then
                    // the cutout lookup is skipped.
                    WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();

                    if (rootWindowInsets != null) {
                        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();

                        if (displayCutout != null) {
                            safeInsetTop = displayCutout.getSafeInsetTop();
                        }
                    }
                }

                // Left, right and bottom are also set to 0, replacing any padding the layout had
                // on those sides.
                layoutMain.setPadding(0, safeInsetTop, 0, 0);

                return Unit.INSTANCE;

            case 3:
                SplashActivity splashActivity = (SplashActivity) obj;
                int splashInitMarker = SplashActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");

                // Routing happens only when the splash is the root of its task; otherwise the
                // splash just finishes and the activity below it in the task shows again.
                if (splashActivity.isTaskRoot()) {
                    UserPreference userPreference = splashActivity.userPreference;

                    if (userPreference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userPreference");
                        throw null;
                    }

                    // The first delegated property is handed to keyProvider to derive the
                    // preference key, and defaultValue is used when that key has never been
                    // written.
                    KProperty property = UserPreference.delegatedProperties[0];
                    BooleanPreference isFirstTime = userPreference.isFirstTime;
                    isFirstTime.getClass();
                    Intrinsics.checkNotNullParameter(property, "property");
                    String key = (String) isFirstTime.keyProvider.invoke(property);
                    boolean defaultValue = isFirstTime.defaultValue;

                    // A stored true opens the guide screen with both flags set to true; false
                    // opens HomeActivity with extra intent flags added.
                    if (Boolean.valueOf(isFirstTime.preferences.getBoolean(key, defaultValue))) {
                        StickerPackGuideActivity.COMPANION.getClass();
                        Context splashActivityBase = splashActivity;

                        splashActivity.startActivity(StickerPackGuideLauncher.createIntent(splashActivityBase, true, true));
                    } else {
                        Context splashActivityBase2 = splashActivity;
                        HomeActivity.Companion.getClass();
                        Intent intent = new Intent(splashActivityBase2, HomeActivity.class);

                        intent.addFlags(268468224);
                        splashActivity.startActivity(intent);
                    }
                }

                // Runs on every path, so the splash never stays in the back stack once this
                // callback has run.
                splashActivity.finish();

                return Unit.INSTANCE;

            case 4:
                BaseActivity baseActivity = (BaseActivity) obj;
                int baseActivityInitMarker = BaseActivity.initMarker;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // The same settings action as kinds 14 and 15, with the target typed as
                // BaseActivity.
                ViewUtils.openAppSettings(baseActivity);

                return Unit.INSTANCE;

            case 5:
                BaseFragment baseFragment = (BaseFragment) obj;
                int baseFragmentInitMarker = BaseFragment.DEFAULT_FRAGMENT_CODE;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // The ViewModel class follows the host activity's type, and store and factory both
                // come from that activity, so the fragment shares the instance the editor activity
                // already uses.
                FragmentActivity activity = baseFragment.getActivity();

                if (activity instanceof EditorStaticStickerActivity) {
                    KClass viewModel = Reflection.getOrCreateKotlinClass(EditPhotoViewModel.class);
                    Function0<ViewModelStore> storeProducer = () -> baseFragment.requireActivity().getViewModelStore();
                    // The second argument differs per branch (0 here, 1 and 2 below).
                    ViewModelExtrasProvider extrasProducer = new ViewModelExtrasProvider(baseFragment, 0);
                    Function0<ViewModelProvider.Factory> factoryProducer = () -> baseFragment.requireActivity().getDefaultViewModelProviderFactory();

                    // ViewModelLazy creates nothing until its value is read; the store and factory
                    // lambdas call requireActivity then, which throws if the fragment is no longer
                    // attached.
                    viewModelLazy = new ViewModelLazy(viewModel, storeProducer, factoryProducer, extrasProducer);
                } else if (activity instanceof EditorAnimatedStickerActivity) {
                    KClass vm = Reflection.getOrCreateKotlinClass(EditVideoViewModel.class);
                    Function0<ViewModelStore> storeProducer = () -> baseFragment.requireActivity().getViewModelStore();
                    ViewModelExtrasProvider extrasProducer = new ViewModelExtrasProvider(baseFragment, 1);
                    Function0<ViewModelProvider.Factory> factoryProducer = () -> baseFragment.requireActivity().getDefaultViewModelProviderFactory();

                    viewModelLazy = new ViewModelLazy(vm, storeProducer, factoryProducer, extrasProducer);
                } else if (activity instanceof ZenneVelPhotoActivity) {
                    KClass vm2 = Reflection.getOrCreateKotlinClass(ZenneVelViewModel.class);
                    Function0<ViewModelStore> storeProducerA = () -> baseFragment.requireActivity().getViewModelStore();
                    ViewModelExtrasProvider extrasProducerA = new ViewModelExtrasProvider(baseFragment, 2);
                    Function0<ViewModelProvider.Factory> factoryProducerA = () -> baseFragment.requireActivity().getDefaultViewModelProviderFactory();

                    viewModelLazy = new ViewModelLazy(vm2, storeProducerA, factoryProducerA, extrasProducerA);
                }

                // Null when the fragment has no activity or the activity matches none of the three
                // types, so callers must handle a null result.
                return viewModelLazy;

            case 6:
                RenriLiaAdapter renriLiaAdapter = (RenriLiaAdapter) obj;
                int defaultViewType = RenriLiaAdapter.defaultViewType;
                Intrinsics.checkNotNullParameter(renriLiaAdapter, "this$0");
                // May be unset; then this kind does nothing.
                Function0 maybeStickerSupplier = renriLiaAdapter.stickerSupplier;

                if (maybeStickerSupplier != null) {
                    maybeStickerSupplier.invoke();
                }

                return Unit.INSTANCE;

            case 7:
                JalnoVoFragment jalnoVoFragment = (JalnoVoFragment) obj;
                JalnoVoKey jalnoVoKey = JalnoVoFragment.Companion;
                Intrinsics.checkNotNullParameter(jalnoVoFragment, "this$0");
                Activity activity2 = jalnoVoFragment.getActivity();

                if (activity2 != null) {
                    // A detached fragment has no activity, and then nothing is finished.
                    activity2.finish();
                }

                return Unit.INSTANCE;

            case 8:
                OnlineCategoryFragment onlineCategoryFragment = (OnlineCategoryFragment) obj;
                OnlineCategoryFragmentCompanion onlineCategoryFragmentCompanion = OnlineCategoryFragment.FACTORY;
                Intrinsics.checkNotNullParameter(onlineCategoryFragment, "this$0");
                Log.d("OnlineCategoryFragment_jdoe", "initAdapter_115: ");
                ((HomeViewModel) onlineCategoryFragment.homeViewModel.getValue()).loadCategories();
                // As the detail's download ends: the private pack goes to WhatsApp (packLiveData).
                ((HomeViewModel) onlineCategoryFragment.homeViewModel.getValue()).startLoading();

                return Unit.INSTANCE;

            case 9:
                MyStickerFragment myStickerFragment = (MyStickerFragment) obj;
                MyStickerCompanion myStickerCompanion = MyStickerFragment.Companion;
                Intrinsics.checkNotNullParameter(myStickerFragment, "this$0");
                FragmentActivity activity3 = myStickerFragment.getActivity();

                if (activity3 != null) {
                    FragmentManager supportFragmentManager = activity3.getSupportFragmentManager();

                    if (supportFragmentManager != null) {
                        SortDialogFragment.companion.getClass();
                        // A fresh dialog is shown on every call, with a null tag, so there is no
                        // tag to find it by later.
                        new SortDialogFragment().show(supportFragmentManager, null);
                    }
                }

                return Unit.INSTANCE;

            case 10:
                ChooseMultiPhotoFragment chooseMultiPhotoFragment = (ChooseMultiPhotoFragment) obj;
                ChooseMultiPhotoCompanion cMPhotoCompanion = ChooseMultiPhotoFragment.Companion;
                Intrinsics.checkNotNullParameter(chooseMultiPhotoFragment, "this$0");
                // Returned rather than Unit, so this kind acts as a factory for the adapter; its
                // click handler is built with kind 12 and this fragment.
                ChooseImageAdapter chooseImageAdapter = new ChooseImageAdapter(new DualArgHandler(12, chooseMultiPhotoFragment));

                return chooseImageAdapter;

            case 11:
                ImageListAdapter imageListAdapter = (ImageListAdapter) obj;
                int imageListInitMarker = ImageListAdapter.VIEW_TYPE_CAMERA;

                Intrinsics.checkNotNullParameter(imageListAdapter, "this$0");
                // Called with no null check.
                imageListAdapter.clickListener.invoke();

                return Unit.INSTANCE;

            case 12:
                StickerFragment stickerFragment = (StickerFragment) obj;
                StickerFragmentCompanion stickerFragmentCompanion = StickerFragment.Companion;
                Intrinsics.checkNotNullParameter(stickerFragment, "this$0");
                // The current LiveData value, which is null until the list has been set.
                List list = (List) stickerFragment.getViewModel().stickerDataLiveData.getValue();

                // && binds tighter than ||, so the error shows when the list is non-null and
                // empty, or when free space runs short; a null list with enough space goes on to
                // the download branch.
                if (list != null && list.isEmpty() || !FileUtils.hasEnoughFreeSpace(FileUtils.instance)) {
                    ((BaseFragment) stickerFragment).getViewModel().showError();
                } else {
                    StickerCategory stickerCategory = (StickerCategory) stickerFragment.getViewModel().stickerCategoryLiveData.getValue();

                    // Without a category nothing happens and no error is shown.
                    if (stickerCategory != null) {
                        StickerViewModel stickerViewModel = stickerFragment.getViewModel();

                        // Launched in the ViewModel's scope, so the download is cancelled when
                        // that ViewModel is cleared; DEFAULT start schedules it at once.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(stickerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryDownloadCoroutine(stickerViewModel, stickerCategory, null));
                    }
                }

                return Unit.INSTANCE;

            case 13:
                WebViewFragment webViewFragment = (WebViewFragment) obj;
                Companion webViewFragmentCompanion = WebViewFragment.Companion;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                ComponentActivity activity4 = webViewFragment.getActivity();

                if (activity4 != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity4.getOnBackPressedDispatcher();

                    if (onBackPressedDispatcher != null) {
                        // Runs any registered back callbacks, and otherwise the activity's default
                        // back behaviour.
                        onBackPressedDispatcher.onBackPressed();
                    }
                }

                return Unit.INSTANCE;

            case 14:
                Context context = (Context) obj;

                // Kinds 14 and 15 do the same as kind 4 and differ only in whether the target is a
                // Context or an Activity.
                Intrinsics.checkNotNullParameter(context, "$context");
                ViewUtils.openAppSettings(context);

                return Unit.INSTANCE;

            case 15:
                Activity activity5 = (Activity) obj;

                Intrinsics.checkNotNullParameter(activity5, "$this_requestPermissions");
                ViewUtils.openAppSettings(activity5);

                return Unit.INSTANCE;
        }

        // Reached only by kinds with no case, which hand the target back unchanged.
        return obj;
    }
}
