/*
 * Links LoadingAdsDialogFragment to Hilt's fragment component. The component manager is created
 * lazily, the host context is wrapped for context lookups and inflation, and a one-time injection
 * step runs on attach. That step assigns no fields; it resolves the component and casts this
 * instance to LoadingAdsDialogFragment. getContext, getDefaultViewModelProviderFactory and
 * onGetLayoutInflater hand back component-aware versions of the base class's results.
 */
package com.ixdatro.stickermaker.ui.fragment.dialog_fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdatro.stickermaker.base.BaseDialogFragment;
import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.sticker.detail.LoadingAdsEntryPoint;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_LoadingAdsDialogFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseDialogFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Volatile read outside the lock; written once inside it by componentManager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextFixDisabled;

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                // Created only when still null after taking the lock, so concurrent first calls
                // share one manager.
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to an activity other than the one the existing wrapper was built for.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Because onAttach(Context) also reaches onAttach(Activity) in a single attach, the flag
        // keeps this block to one run per instance.
        if (!this.injected) {
            this.injected = true;
            LoadingAdsEntryPoint entryPoint = (LoadingAdsEntryPoint) generatedComponent();
            // Throws ClassCastException if this instance is not a LoadingAdsDialogFragment.
            LoadingAdsDialogFragment fragment = (LoadingAdsDialogFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set once, alongside the wrapper, and used by getContext.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LoadingAdsEntryPoint entryPoint = (LoadingAdsEntryPoint) generatedComponent();
            LoadingAdsDialogFragment fragment = (LoadingAdsDialogFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null while unattached, unless the context fix is disabled, in which case the
        // wrapper is returned instead.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models built through this fragment's default factory can thereby receive Hilt
        // injection.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's context is a component-aware wrapper, so inflated views can be
        // injected.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
