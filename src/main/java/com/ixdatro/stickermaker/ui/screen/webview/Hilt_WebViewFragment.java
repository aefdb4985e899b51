/*
 * Base for WebViewFragment that connects it to Hilt's fragment component. It wraps the fragment's
 * context and layout inflater in a component-aware context, creates the FragmentComponentManager
 * lazily on first use, and does a one-time component lookup when the fragment attaches. The
 * default view model factory is wrapped so Hilt view models resolve through the component.
 */
package com.ixdatro.stickermaker.ui.screen.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdatro.stickermaker.base.BaseFragment;
import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import screens.WebViewFragmentComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_WebViewFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper around the base context and returned by getContext from
     * then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read when the wrapper is built; while it is false, getContext returns null whenever the base
     * context is null, that is, before attach or after detach.
     */
    public boolean getContextFixDisabled;
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built instance.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Makes the attach-time lookup run once, even though both onAttach overloads can be called for
     * the same attach.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Runs only on the first call; later attaches reuse this wrapper, and
            // onAttach(Activity) checks that it belongs to the same activity.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context gives views inflated by this fragment the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The super call comes first so the base context exists before the wrapper is built from
        // it.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            WebViewFragmentComponent component = (WebViewFragmentComponent) generatedComponent();
            WebViewFragment fragment = (WebViewFragment) UnsafeCasts.unsafeCast(this);
            // only checks that the component is present
            component.getClass();
        }
    }

    @Override
    // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper left from an earlier attach belongs to a
        // different activity, as when a retained fragment is reattached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            WebViewFragmentComponent component = (WebViewFragmentComponent) generatedComponent();
            WebViewFragment fragment = (WebViewFragment) UnsafeCasts.unsafeCast(this);
            // only checks that the component is present
            component.getClass();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from creating two managers.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and falls back to the default factory passed here
        // for all others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
