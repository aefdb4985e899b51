/*
 * Shows a web page inside the app under a header, with a progress bar while pages load.
 * inflateBinding hands the base fragment a Function3 around inflateWebViewBinding, and
 * getViewModel returns a view model created lazily on first use. onViewCreated then wires the
 * header, installs a WebViewClient, and reads the title and URL from the fragment arguments. If
 * there is no KEY_WEB_URL argument, nothing is loaded.
 */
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

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.ixdatro.stickermaker.R;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;

import android.webkit.WebViewClient;

@AndroidEntryPoint
public final class WebViewFragment extends Hilt_WebViewFragment<WebViewHeaderBinding, InstanceBaseViewModel> {
    public static final Companion Companion = new Companion();
    /**
     * Built once in the constructor, so inflateBinding returns the same instance every time; it
     * unboxes its third argument to a boolean.
     */
    public final Function3 bindingMode;
    public final ViewModelLazy viewModel;

    public WebViewFragment() {
        // Thread-safety mode NONE leaves this lazy holder unsynchronised, so its first read must
        // not race across threads.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryProvider(this, 26));
        // ViewModelLazy creates nothing until getViewModel first reads its value; the key, factory
        // and extras producers all read the same lazy holder.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class), new ViewModelKeyProducer(lazy, 29), new ViewModelFactoryProducer(this, lazy, 29), new CreationExtrasProvider(lazy, 29));
        this.bindingMode = (inflater, parent, attachToParent) -> inflateWebViewBinding((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    /** The companion object: it holds nothing. */
    public static final class Companion {
    }

    /** Inflates fragment_web_view: the header, a progress bar and the web view. */
    public static WebViewHeaderBinding inflateWebViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and added by hand afterwards, so the
        // returned root is the layout itself rather than the parent.
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the view being looked up, so after a failed lookup it names the missing view
        // in the exception.
        int id = R.id.layoutHeader;
        CustomHeader header = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (header != null) {
            id = R.id.progressBar;
            android.widget.ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (progressBar != null) {
                id = R.id.webView;
                android.webkit.WebView webView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (webView != null) {
                    return new WebViewHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) root, header, progressBar, webView);
                }
            }
        }
        // Reached only when a child view is missing; for example, a layout without progressBar
        // produces a message ending in that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call creates the view model through the lazy holder; later calls return the
        // same instance.
        return (InstanceBaseViewModel) this.viewModel.getValue();
    }

    @Override
    public final Function3 inflateBinding() {
        return this.bindingMode;
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CustomHeader header = ((WebViewHeaderBinding) this.binding).header;
        // Only one listener object is passed; the next two listener arguments are null.
        CustomHeader.setClickListeners$default(header, new ChooseMultiPhotoLayoutManagerFactory(13, this), null, null, 6);
        ((WebViewHeaderBinding) this.binding).webView.setWebViewClient(new WebViewClient() {
            // The progress bar shows while a page loads; links keep loading inside this view.
            @Override
            public void onPageStarted(android.webkit.WebView webView, String url, android.graphics.Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                ((WebViewHeaderBinding) binding).progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(android.webkit.WebView webView, String url) {
                super.onPageFinished(webView, url);
                ((WebViewHeaderBinding) binding).progressBar.setVisibility(View.GONE);
            }
        });
        // If the bundle or the title is missing, the header keeps the title it was inflated with.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("KEY_HEADER_TITLE");
            if (string != null) {
                ((WebViewHeaderBinding) this.binding).header.setTitle(string);
            }
        }
        // The client above is already installed, so the first page load's start and finish events
        // reach the progress bar.
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            String string2 = arguments2.getString("KEY_WEB_URL");
            // The zoom settings are applied only when a URL is given; built-in zoom allows pinch
            // zooming while the on-screen zoom buttons stay hidden.
            if (string2 != null) {
                ((WebViewHeaderBinding) this.binding).webView.loadUrl(string2);
                ((WebViewHeaderBinding) this.binding).webView.getSettings().setBuiltInZoomControls(true);
                ((WebViewHeaderBinding) this.binding).webView.getSettings().setDisplayZoomControls(false);
            }
        }
    }
}
