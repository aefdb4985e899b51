/*
 * Provides the Hilt injection setup that the sort dialog builds on. It holds a lazily created
 * component manager and a context wrapper, which getContext returns and which is used to clone the
 * layout inflater. It also wraps the default view-model factory with Hilt's. Both onAttach
 * overloads build the wrapper and then run the one-time injection, so the component is ready
 * before subclass code asks for it. The wrapper and the injected flag last for the life of the
 * fragment instance, so reattaching to a different activity is rejected.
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

import app.sticker.detail.SortDialogEntryPoint;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_SortDialogFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseDialogFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock after the first call, and the
        // check inside the lock stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            final Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the context fix flag read in
        // ensureContextWrapper is disabled; then the wrapper is returned even with no base
        // context.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the Hilt wrapper as their context.
        return onGetLayoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, so a fragment
        // reused across activities fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Both onAttach overloads call this, and the injected flag makes every call after the first do
     * nothing.
     */
    private void inject() {
        if (!this.injected) {
            this.injected = true;
            // There are no members to inject; the component and the cast are only checked
            SortDialogEntryPoint entryPoint = (SortDialogEntryPoint) this.generatedComponent();
            SortDialogFragment fragment = (SortDialogFragment) UnsafeCasts.unsafeCast((Object)this);
            entryPoint.getClass();
        }
    }
}
