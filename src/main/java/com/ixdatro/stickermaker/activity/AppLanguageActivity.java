/*
 * Runs the language-picker screen. It inflates activity_language into a NativeAdHeaderBinding and
 * fills a RecyclerView with a default entry followed by twelve fixed locales. It then preselects
 * the entry matching the locale Lingver has stored, and loads a native ad into the binding's ad
 * view. The lazily computed isFirstRun flag decides three things: whether the header's right
 * button is hidden, whether the header's left side is clickable, and whether LanguageViewModel's
 * load coroutine is launched. setupViews and loadNativeAd assert that binding is non-null, so they
 * depend on createBinding having produced it first.
 */
package com.ixdatro.stickermaker.activity;

import android.view.View;

import kotlinx.coroutines.CoroutineStart;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.core.gsadmob.natives.view.NativeGsAdView;
import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.data.model.LanguageModel;
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;
import com.ixdatro.stickermaker.ui.screen.language.LanguageViewModel;

import app.rating.ConstantProvider;

import dagger.hilt.android.AndroidEntryPoint;

import gg.LanguageLoadCoroutine;
import language.StateHolder;

import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.AppLanguageCallback;
import app.ui.glue.AppLanguageCompanion;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import utils.BitmapUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import adconfig.AdUnitConfig;

import utils.ViewUtils;

import ui.binding.NativeAdHeaderBinding;

import com.yariksoft.lingver.Lingver;
import com.yariksoft.lingver.Lingver.Companion;

import com.yariksoft.lingver.store.LocaleStore;

import androidx.viewbinding.ViewBinding;

import kotlin.text.CharsKt;

import adgs.AdGsManager;
import app.ads.AdGsManagerProvider;

import app.image.LanguageOptions;

import app.purchase.ActionDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;
import extensions.KotlinExtensionsKt;

@AndroidEntryPoint
public final class AppLanguageActivity extends Hilt_AppLanguageActivity<NativeAdHeaderBinding, LanguageViewModel> {
    public static final AppLanguageCompanion Companion = new AppLanguageCompanion(0);
    /**
     * Resolved on first getValue from this activity's ViewModelStore with the default factory. The
     * same LanguageViewModel instance is therefore returned across configuration changes.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LanguageViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, new ActivityExtrasProvider(this, 0));
    /**
     * Built once on first access; setupViews casts the value to StateHolder both when attaching it
     * and when filling it.
     */
    public final Lazy languageAdapter = LazyKt.lazy(new ConstantProvider(4));
    /**
     * Computed once by AppLanguageCallback(this, 0) and cached; read only through isFirstRun().
     */
    public final Lazy isFirstRun = LazyKt.lazy(new AppLanguageCallback(this, 0));

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        // i always holds the id currently being looked up, so the exception below names the first
        // view that was missing.
        int i = R.id.layoutHeader;
        CustomHeader customHeader = (CustomHeader) ViewBindings.findChildViewById(inflate, R.id.layoutHeader);
        if (customHeader != null) {
            i = R.id.nativeLanguage;
            NativeGsAdView nativeGsAdView = (NativeGsAdView) ViewBindings.findChildViewById(inflate, R.id.nativeLanguage);
            if (nativeGsAdView != null) {
                i = R.id.recyclerLanguage;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerLanguage);
                if (recyclerView != null) {
                    return new NativeAdHeaderBinding((ConstraintLayout) inflate, customHeader, nativeGsAdView, recyclerView);
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (LanguageViewModel) viewModel.getValue();
    }

    @Override
    public final void setupViews() {
        setTransparentStatusBar();
        applyImmersiveMode();
        ViewBinding require = binding;
        Intrinsics.checkNotNull(require);
        CustomHeader customHeader = ((NativeAdHeaderBinding) require).header;
        Intrinsics.checkNotNullExpressionValue(customHeader, "layoutHeader");
        applyStatusBarMargin(customHeader);
        ViewBinding require1 = binding;
        Intrinsics.checkNotNull(require1);
        NativeAdHeaderBinding nativeAdHeaderBinding = (NativeAdHeaderBinding) require1;
        // Visibility 8 is GONE and 0 is VISIBLE, so on first run the right button is removed from
        // the layout.
        nativeAdHeaderBinding.header.binding.rightButton.setVisibility(isFirstRun() ? 8 : 0);
        ViewBinding require3 = binding;
        Intrinsics.checkNotNull(require3);
        NativeAdHeaderBinding nativeAdHeaderBinding2 = (NativeAdHeaderBinding) require3;
        // On first run the left header side is made non-clickable; otherwise it is clickable.
        nativeAdHeaderBinding2.header.setClickableHeaderLeft(!isFirstRun());
        ViewBinding require2 = binding;
        Intrinsics.checkNotNull(require2);
        RecyclerView recyclerView = ((NativeAdHeaderBinding) require2).recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        ViewUtils.setupRecyclerView(recyclerView, this);
        recyclerView.setHasFixedSize(true);
        ViewUtils.setupItemAnimations(recyclerView);
        recyclerView.setAdapter((StateHolder) languageAdapter.getValue());
        String string = getString(R.string.status_default_label);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // The default entry keeps the label from the string resource and the device default
        // locale, and is flagged as default so the loops below skip it.
        LanguageModel languageModel2 = new LanguageModel(string, locale, true, R.drawable.ic_language_default);
        LanguageOptions.INSTANCE.getClass();
        LanguageModel languageModel3 = new LanguageModel((Locale) LanguageOptions.englishLocale.getValue(), R.drawable.ic_language_english);
        LanguageModel languageModel4 = new LanguageModel((Locale) LanguageOptions.chineseLocale.getValue(), R.drawable.ic_language_chinese);
        LanguageModel languageModel5 = new LanguageModel((Locale) LanguageOptions.hindiLocale.getValue(), R.drawable.ic_language_hindi);
        LanguageModel languageModel6 = new LanguageModel((Locale) LanguageOptions.spanishLocale.getValue(), R.drawable.ic_language_spanish);
        LanguageModel languageModel7 = new LanguageModel((Locale) LanguageOptions.frenchLocale.getValue(), R.drawable.ic_language_french);
        LanguageModel languageModel8 = new LanguageModel((Locale) LanguageOptions.portugueseLocale.getValue(), R.drawable.ic_language_portuguese);
        LanguageModel languageModel9 = new LanguageModel((Locale) LanguageOptions.indonesianLocale.getValue(), R.drawable.ic_language_indonesia);
        LanguageModel languageModel10 = new LanguageModel((Locale) LanguageOptions.japaneseLocale.getValue(), R.drawable.ic_language_japannese);
        LanguageModel languageModel11 = new LanguageModel((Locale) LanguageOptions.germanLocale.getValue(), R.drawable.ic_language_german);
        LanguageModel languageModel12 = new LanguageModel((Locale) LanguageOptions.italianLocale.getValue(), R.drawable.ic_language_italian);
        LanguageModel languageModel13 = new LanguageModel((Locale) LanguageOptions.koreanLocale.getValue(), R.drawable.ic_language_korean);
        // List order is display order: the default entry first, then thirteen entries in all with
        // Vietnamese last.
        List list = CollectionsKt.listOf(new LanguageModel[]{languageModel2, languageModel3, languageModel4, languageModel5, languageModel6, languageModel7, languageModel8, languageModel9, languageModel10, languageModel11, languageModel12, languageModel13, new LanguageModel((Locale) LanguageOptions.vietnameseLocale.getValue(), R.drawable.ic_language_vietnamese)});
        Iterator it = list.iterator();
        while (it.hasNext()) {
            LanguageModel languageModel14 = (LanguageModel) it.next();
            // Each non-default entry is named in its own language. For example, a French locale
            // yields "français", which the capitalisation step turns into "Français". An empty
            // display name is left as it is, because substring(1) runs only when the length is
            // above 0.
            if (!languageModel14.isDefault()) {
                String displayLanguage = languageModel14.getLocale().getDisplayLanguage(languageModel14.getLocale());
                Intrinsics.checkNotNullExpressionValue(displayLanguage, "getDisplayLanguage(...)");
                if (displayLanguage.length() > 0) {
                    String valueOf = String.valueOf(Character.toUpperCase(displayLanguage.charAt(0)));
                    String substring = displayLanguage.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    displayLanguage = valueOf + substring;
                }
                languageModel14.setLanguage(displayLanguage);
            }
        }
        StateHolder value = (StateHolder) languageAdapter.getValue();
        Lingver.Companion.getClass();
        // Lingver's stored locale may be null, and the null check below guards against that.
        Locale currentLocale = Lingver.getInstance().getLocale();
        value.getClass();
        if (currentLocale != null) {
            // Preselect the first non-default entry matching the saved locale's language and country
            int selected = -1;
            int index = 0;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                LanguageModel candidate = (LanguageModel) iterator.next();
                // Both language and country must be equal. A saved locale whose country differs
                // from the option's matches nothing, and that includes a saved country when the
                // option has an empty one. The default entry can never be preselected here.
                if (!candidate.isDefault()
                        && Intrinsics.areEqual(candidate.getLocale().getLanguage(), currentLocale.getLanguage())
                        && Intrinsics.areEqual(candidate.getLocale().getCountry(), currentLocale.getCountry())) {
                    selected = index;
                    break;
                }
                index++;
            }
            // With no match, the adapter's existing selectedIndex is kept. The index is assigned
            // before setItems is called.
            if (selected != -1) {
                value.selectedIndex = selected;
            }
        }
        value.setItems(list);
        ViewBinding require4 = binding;
        Intrinsics.checkNotNull(require4);
        NativeAdHeaderBinding nativeAdHeaderBinding3 = (NativeAdHeaderBinding) require4;
        // Header clicks go to AppLanguageCallback(this, 1) and to an ActionDispatcher that holds
        // this binding. The null and the trailing 2 are passed to setClickListeners as they stand.
        AppLanguageCallback appLanguageCallback = new AppLanguageCallback(this, 1);
        ActionDispatcher actionDispatcher = new ActionDispatcher(this, 1, nativeAdHeaderBinding3);
        CustomHeader.setClickListeners(nativeAdHeaderBinding3.header, appLanguageCallback, null, actionDispatcher, 2);
        // Only on first run is LanguageLoadCoroutine launched. It runs in the view model's
        // viewModelScope on ioDispatcher with exceptionHandler added, so it is cancelled when that
        // view model is cleared.
        if (isFirstRun()) {
            LanguageViewModel languageViewModel = (LanguageViewModel) viewModel.getValue();
            BuildersKt.launch(ViewModelKt.getViewModelScope(languageViewModel), languageViewModel.ioDispatcher.plus(languageViewModel.exceptionHandler), CoroutineStart.DEFAULT, new LanguageLoadCoroutine(languageViewModel, null));
        }
    }

    @Override
    public final void loadNativeAd() {
        // The ad unit config is built under the key "native_language". The ad is loaded into the
        // binding's nativeAd view through the shared AdGsManager.
        AdUnitConfig createAdUnitConfig = KotlinExtensionsKt.nativeAdConfig(this, "native_language");
        AdGsManager.instance.getClass();
        AdGsManager adGsManager = AdGsManagerProvider.getAdGsManager();
        ViewBinding require = binding;
        Intrinsics.checkNotNull(require);
        adGsManager.loadNative(this, createAdUnitConfig, ((NativeAdHeaderBinding) require).nativeAd, null);
    }

    public final boolean isFirstRun() {
        // The first call triggers the lazy initializer; later calls unbox the cached Boolean.
        return ((Boolean) isFirstRun.getValue()).booleanValue();
    }
}
