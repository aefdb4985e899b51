/*
 * Connects DetailStickerOnlineDialogFragment to Hilt's fragment component and injects its
 * stickerRepository. Either onAttach overload first wraps the host context, then calls
 * injectDependencies, which reads UserPreference from the singleton component's
 * userPreferenceProvider once per instance. The component manager is created lazily under a lock.
 * getContext, getDefaultViewModelProviderFactory and onGetLayoutInflater return versions bound to
 * the component.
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

import app.sticker.detail.DetailStickerOnlineEntryPoint;

import preference.UserPreference;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_DetailStickerOnlineDialogFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseDialogFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Read without the lock on the fast path; volatile makes a manager published under
     * componentLock visible to other threads.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextFixDisabled;

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so two threads that both saw null create only one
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
        // Fails when a wrapper from an earlier attach points at a different activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectDependencies();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured from the base context at the same time as the wrapper and read by
            // getContext.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Must run after initContextWrapper in both onAttach overloads; the injected flag makes the
     * second call during the same attach a no-op.
     */
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to FragmentCImpl to reach the singleton-scoped
            // userPreferenceProvider; a component of any other class throws ClassCastException.
            DetailStickerOnlineEntryPoint entryPoint = (DetailStickerOnlineEntryPoint) generatedComponent();
            ((DetailStickerOnlineDialogFragment) UnsafeCasts.unsafeCast(this)).stickerRepository = (UserPreference) ((FragmentCImpl) entryPoint).singletonCImpl.userPreferenceProvider.get();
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
        // Returns null while unattached unless the context fix is disabled, in which case the
        // wrapper is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models created through this fragment's default factory be injected by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a wrapper tied to this fragment's component, so inflated views
        // can be injected.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
