/*
 * Binds DetailStickerUserDialogFragment to Hilt's fragment component and fills its
 * stickerRepository field before the fragment's view is created. Each onAttach overload wraps the
 * host context first, then calls injectDependencies, which fetches UserPreference from the
 * singleton component once per instance. getContext, getDefaultViewModelProviderFactory and
 * onGetLayoutInflater route through the wrapper or the component. The component manager itself is
 * built lazily under componentLock.
 */
package com.ixdatro.stickermaker.ui.fragment.dialog_fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixdatro.stickermaker.application.FragmentCImpl;
import com.ixdatro.stickermaker.base.BaseDialogFragment;
import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.sticker.detail.DetailStickerUserEntryPoint;

import preference.UserPreference;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_DetailStickerUserDialogFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseDialogFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a manager created under componentLock by one thread is seen by others on
     * the unlocked fast path.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextFixDisabled;

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                // The check is repeated inside the lock so racing callers end up sharing one
                // manager.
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
        // A wrapper left from a previous attach must resolve to the activity now attaching;
        // otherwise an IllegalStateException is thrown.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectDependencies();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded together with the wrapper and consulted by getContext.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The injected flag turns the repeat call during one attach into a no-op, so the field is
     * assigned once.
     */
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // The component must be a FragmentCImpl, whose singletonCImpl holds the
            // userPreferenceProvider that supplies
            // DetailStickerUserDialogFragment.stickerRepository.
            DetailStickerUserEntryPoint entryPoint = (DetailStickerUserEntryPoint) generatedComponent();
            ((DetailStickerUserDialogFragment) UnsafeCasts.unsafeCast(this)).stickerRepository = (UserPreference) ((FragmentCImpl) entryPoint).singletonCImpl.userPreferenceProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectDependencies();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While unattached the base context is null and so is the result, unless the context fix
        // is disabled.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapped factory lets view models made through this fragment receive Hilt injection.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
