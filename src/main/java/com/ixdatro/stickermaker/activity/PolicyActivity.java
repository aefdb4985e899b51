/*
 * Shows the privacy policy screen: a bare FrameLayout whose only content is a WebViewFragment,
 * added in setupViews and given a header title and a page address as arguments. The view model
 * comes from a ViewModelLazy and is created on the first createViewModel call.
 */
package com.ixdatro.stickermaker.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelLazy;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseActivity;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;
import com.ixdatro.stickermaker.ui.screen.webview.WebViewFragment;

import dagger.hilt.android.AndroidEntryPoint;

import commonbinding.PolicyBinding;

import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.ActivityViewModelProvider;
import app.ui.glue.NoInstanceHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;

import utils.BitmapUtils;



@AndroidEntryPoint
public final class PolicyActivity extends Hilt_PolicyActivity<PolicyBinding, InstanceBaseViewModel> {
    public static final NoInstanceHolder holder = new NoInstanceHolder(0);
    public final ViewModelLazy viewModelLazy;

    /**
     * ActivityViewModelProvider with 0 supplies the factory and with 1 the store for the lazy view
     * model, matching ViewModelLazy's store, factory and extras parameter order.
     */
    public PolicyActivity() {
        final ActivityViewModelProvider viewModelFactory = new ActivityViewModelProvider(this, 0);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class),
                new ActivityViewModelProvider(this, 1),
                viewModelFactory,
                new ActivityExtrasProvider(this, 13));
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = this.getLayoutInflater();
        View inflatedView = inflater.inflate(R.layout.activity_policy, null, false);
        if (inflatedView == null) {
            throw new NullPointerException("rootView");
        } else {
            FrameLayout rootView = (FrameLayout) inflatedView;
            // The root FrameLayout is passed twice, both as the binding's root and as its
            // container view.
            return new PolicyBinding(2, rootView, rootView);
        }

    }

    @Override
    public final BaseViewModel createViewModel() {
        // Returns the same instance on every call, created on the first one.
        return (InstanceBaseViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void setupViews() {
        BitmapUtils.setStatusBarColor(this, R.color.white);
        WebViewFragment.Companion companion = WebViewFragment.Companion;
        String titleDeferred = this.getString(R.string.action_privacy_policy_label);
        Intrinsics.checkNotNullExpressionValue(titleDeferred, "getString(...)");
        companion.getClass();
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        // The arguments are attached before the fragment is added, so they are already present
        // when the fragment is created.
        bundle.putString("KEY_HEADER_TITLE", titleDeferred);
        bundle.putString("KEY_WEB_URL", "https://app-policy.example/privacy");
        fragment.setArguments(bundle);
        // The fragment goes into R.id.container inside this activity's layout.
        BaseActivity.addFragment(this, R.id.container, fragment, false, null, 24);
    }
}
