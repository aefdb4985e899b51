package com.ixdatro.stickermaker.ui.screen.webview;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import ui.binding.WebViewHeaderBinding;

import app.ads.resume.ChooseMultiPhotoLayoutManagerFactory;

import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function3;

import app.tallanex.ViewModelFactoryProvider;

import ui.editor.AddTextCompanion;
import screens.ViewModelLazyInitializer;
import screens.WebViewCompanion;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;

import webclients.WebViewClientImpl;

/**
 * Shows a page in a WebView under a header; title and URL come from the fragment arguments.
 */
@AndroidEntryPoint
public final class WebViewFragment extends Hilt_WebViewFragment<WebViewHeaderBinding, InstanceBaseViewModel> {
    public static final WebViewCompanion Companion = new WebViewCompanion(0);
    public final AddTextCompanion bindingMode;
    public final ViewModelLazy viewModel;

    public WebViewFragment() {
        // The lazy uses mode NONE, so it must only be read from the main thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(0, new ViewModelFactoryProvider(this, 26)));
        // The view model is created on first access of getValue, not in the constructor.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class), new ViewModelKeyProducer(lazy, 29), new ViewModelFactoryProducer(this, lazy, 29), new CreationExtrasProvider(lazy, 29));
        this.bindingMode = AddTextCompanion.WEB_VIEW_BINDING_INFLATER;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (InstanceBaseViewModel) this.viewModel.getValue();
    }

    @Override
    public final Function3 inflateBinding() {
        return this.bindingMode;
    }

    /**
     * Listeners are set before loading, so the client is in place for the first navigation.
     */
    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CustomHeader header = ((WebViewHeaderBinding) this.binding).header;
        CustomHeader.setClickListeners$default(header, new ChooseMultiPhotoLayoutManagerFactory(13, this), null, null, 6);
        ((WebViewHeaderBinding) this.binding).webView.setWebViewClient(new WebViewClientImpl(3, this));
        // A missing arguments bundle or title key leaves the header title unchanged.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("KEY_HEADER_TITLE");
            if (string != null) {
                ((WebViewHeaderBinding) this.binding).header.setTitle(string);
            }
        }
        // Without KEY_WEB_URL nothing is loaded and the zoom settings stay at their defaults.
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            String string2 = arguments2.getString("KEY_WEB_URL");
            if (string2 != null) {
                ((WebViewHeaderBinding) this.binding).webView.loadUrl(string2);
                ((WebViewHeaderBinding) this.binding).webView.getSettings().setBuiltInZoomControls(true);
                ((WebViewHeaderBinding) this.binding).webView.getSettings().setDisplayZoomControls(false);
            }
        }
    }
}
