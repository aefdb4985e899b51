/*
 * Launch screen that installs the system splash screen, switches the app to the system locale when
 * a stored boolean preference is true, creates SplashViewModel, and shows a full-screen layout
 * while an app-open ad manager is built. The preference is read through UserPreference's
 * delegated-property scheme, in which the BooleanPreference's keyProvider turns the property into
 * a storage key. The layout's child views are only checked for presence. None of them is kept,
 * since nothing later in onCreate uses them.
 */
package com.ixdatro.stickermaker.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.lottie.LottieAnimationView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.ui.screen.splash.SplashViewModel;

import app.rating.ConstantProvider;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.ActivityViewModelProvider;
import app.ui.glue.ConfigStore;
import app.ui.glue.LoggingCallbackAdapter;

import app.ads.resume.ChooseMultiPhotoLayoutManagerFactory;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import adconfig.AdUnitConfig;

import preference.BooleanPreference;
import preference.UserPreference;

import com.yariksoft.lingver.Lingver;
import com.yariksoft.lingver.store.LocaleStore;

import com.yariksoft.lingver.store.PreferenceLocaleStore;

import kotlin.reflect.KProperty;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition;

import androidx.viewbinding.ViewBindings;

import app.ads.AdCallbackHandler;
import app.ads.AdPlaceNameConfigProvider;
import app.ads.AdUnitConfigs;
import app.ads.SplashAdManager;

@AndroidEntryPoint
public final class SplashActivity extends Hilt_SplashActivity {
    public static final int INITIAL_STATE = 0;
    @Inject
    public UserPreference userPreference;
    /**
     * Resolved lazily: the SplashViewModel instance is created on the first getValue() call and
     * the same instance is returned afterwards.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ActivityViewModelProvider(this, 3), new ActivityViewModelProvider(this, 2), new ActivityExtrasProvider(this, 14));


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreen.Companion.getClass();
        SplashScreen splash;
        // installSplashScreen runs before super.onCreate, as the androidx splash-screen API
        // requires, so the splash is in place before any content is set.
        splash = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        splash.setKeepOnScreenCondition(new LoggingCallbackAdapter());

        // Hilt fills this field during the base class's onCreate, so it is only read after
        // super.onCreate. A null here throws as an uninitialized lateinit property, so the throw
        // null never runs.
        UserPreference userPreference = this.userPreference;
        if (userPreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreference");
            throw null;
        }
        KProperty property = UserPreference.delegatedProperties[0];
        BooleanPreference followSystemLocale = userPreference.isFirstTime;
        followSystemLocale.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        // The key is produced by applying the keyProvider to the first delegated property, and
        // defaultValue is used when nothing is stored under that key.
        String key = (String) followSystemLocale.keyProvider.invoke(property);
        boolean defaultValue = followSystemLocale.defaultValue;
        // When the stored value is true, both the persisted locale store and Lingver are set to
        // follow the system locale. The preference itself is not changed here.
        if (Boolean.valueOf(followSystemLocale.preferences.getBoolean(key, defaultValue)).booleanValue()) {
            Lingver lm = Lingver.getInstance();
            PreferenceLocaleStore store = new PreferenceLocaleStore(this);
            store.setFollowSystemLocale(true);
            lm.setFollowSystemLocale(this);
        }
        // Creates the view model before the layout is shown.
        viewModel.getValue();

        View viewRoot = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // i always holds the ID being checked, so when a lookup returns null the exception below
        // names that view. For example, a layout lacking logoLottie throws "Missing required view
        // with ID: " followed by that ID's resource name.
        int i = R.id.infoAds;
        if ((AppCompatTextView) ViewBindings.findChildViewById(viewRoot, R.id.infoAds) != null) {
            i = R.id.logoLottie;
            if ((LottieAnimationView) ViewBindings.findChildViewById(viewRoot, R.id.logoLottie) != null) {
                i = R.id.progressBarAdLoading;
                if ((ProgressBar) ViewBindings.findChildViewById(viewRoot, R.id.progressBarAdLoading) != null) {
                    i = R.id.textLogo;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(viewRoot, R.id.textLogo) != null) {
                        ConstraintLayout rootView = (ConstraintLayout) viewRoot;
                        setContentView(rootView);
                        getWindow().getDecorView().setSystemUiVisibility(1280);
                        Window window = getWindow();
                        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                        // The attributes are read, masked and written back, because changes to the
                        // LayoutParams only take effect after setAttributes.
                        WindowManager.LayoutParams winParams = window.getAttributes();
                        winParams.flags &= -67108865;
                        window.setAttributes(winParams);
                        // A colour of 0 is fully transparent in ARGB, so the layout shows through
                        // the status bar.
                        getWindow().setStatusBarColor(0);

                        AdPlaceNameConfigProvider.INSTANCE.getClass();
                        // The app-open unit comes from the default per-placement ad config. The
                        // manager is constructed with its config store, factory, provider and
                        // callback handler, and the result is not kept in a field.
                        AdUnitConfig adUnitConfig = AdPlaceNameConfigProvider.INSTANCE.getAdPlaceNameDefaultConfig().appOpenPrimary;
                        new SplashAdManager(this,
                                adUnitConfig, new ConfigStore(),
                                new ChooseMultiPhotoLayoutManagerFactory(3, this),
                                new ConstantProvider(5),
                                new AdCallbackHandler(6));
                        return;
                    }
                }
            }
        }
        String name = viewRoot.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
