/*
 * Connects the shape-crop fragment to Hilt's fragment component. On attach it wraps the host
 * context once in componentContext and reaches the component through a lazily built
 * FragmentComponentManager; the injected flag makes that step run at most once per instance. The
 * Activity overload of onAttach also checks that a reattach uses the same activity. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and views made from the fragment can
 * reach the component. The default view-model factory is routed through Hilt.
 */
package com.ixdatro.stickermaker.ui.screen.crop.jalnovo;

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

import androidx.viewbinding.ViewBinding;

import app.jalnovo.JalnoVoEntryPoint;

/**
 * Base that wires JalnoVoFragment into Hilt: it wraps the fragment's context, creates the
 * component manager once and runs the one-time injection step on attach.
 */
public abstract class Hilt_JalnoVoFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Set by ensureContextWrapper on its first call and kept for the fragment's life; null before
     * the first attach.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the same base context as componentContext; when true, getContext keeps returning
     * the cached wrapper even after the base context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads. AndroidX's onAttach(Context) calls onAttach(Activity)
     * when the host has an activity, so the Activity overload usually sets this first and the
     * Context overload then skips its block.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach or after detach the base context is null; unless the fix is disabled, this
        // returns null rather than a wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the unlocked test skips the lock once the manager exists, and the locked
        // test keeps two racing threads from building two managers.
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws an IllegalStateException when a wrapper already exists and the activity behind it
        // differs from the new one, so a reattach to another activity cannot reuse the old
        // component.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            JalnoVoEntryPoint entryPoint = (JalnoVoEntryPoint) generatedComponent();
            JalnoVoFragment fragment = (JalnoVoFragment) UnsafeCasts.unsafeCast(this);
            // only the component null check remains, there is nothing to inject
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a fresh wrapper, so views inflated for this fragment
        // get a context that can reach the component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            JalnoVoEntryPoint entryPoint = (JalnoVoEntryPoint) generatedComponent();
            JalnoVoFragment fragment = (JalnoVoFragment) UnsafeCasts.unsafeCast(this);
            // only the component null check remains, there is nothing to inject
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's factory to Hilt as the fallback for view models Hilt does not
        // provide itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
