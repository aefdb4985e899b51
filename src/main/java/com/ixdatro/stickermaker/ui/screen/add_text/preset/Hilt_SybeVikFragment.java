/*
 * Hilt base layer for SybeVikFragment: it wraps the fragment's context and layout inflater so
 * lookups reach the fragment's Hilt component, and it routes view model creation through Hilt's
 * factory. The component manager is built lazily under a lock and shared by every caller of
 * generatedComponent. An onAttach overload must run before getContext can return a wrapper,
 * because initContextWrapper builds it from the framework context. The injected flag limits the
 * entry-point lookup to one per instance.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.preset;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ixdatro.stickermaker.base.BaseFragment;
import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.sybevik.SybeVikFragmentEntryPoint;

public abstract class Hilt_SybeVikFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper and then reused, so a later attach through
     * onAttach(Context) keeps the first wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Set before the component is read, so a second attach skips the lookup.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Needs the framework context, so this must run after attach; the fix flag is read
            // from that same context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops two racing threads from each creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // when a retained instance is attached to a new activity; the first attach passes because
        // the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SybeVikFragmentEntryPoint entryPoint = (SybeVikFragmentEntryPoint) generatedComponent();
        SybeVikFragment fragment = (SybeVikFragment) UnsafeCasts.unsafeCast(this);
        // Nothing is injected; only the component is checked.
        entryPoint.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach the flag is false, so this returns null; after detach with the
        // flag true, it returns the last wrapper although the framework context is gone.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds view models listed in its key set and hands other classes to the
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a context that resolves to this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public boolean fragmentGetContextFixDisabled;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SybeVikFragmentEntryPoint entryPoint = (SybeVikFragmentEntryPoint) generatedComponent();
        SybeVikFragment fragment = (SybeVikFragment) UnsafeCasts.unsafeCast(this);
        // Nothing is injected; only the component is checked.
        entryPoint.getClass();
    }
}
