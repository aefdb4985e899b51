/*
 * Base class that connects the sticker fragment to Hilt. The first onAttach wraps the host context
 * in a component context and injects userPreference once, from the singleton component. After
 * that, getContext and the layout inflater hand out that component context, so views and lookups
 * reach the fragment's component. The component manager is built lazily and shared by every call,
 * and the default view model factory is routed through Hilt.
 */
package com.ixdatro.stickermaker.ui.screen.sticker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ixdatro.stickermaker.application.FragmentCImpl;
import com.ixdatro.stickermaker.base.BaseFragment;
import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import preference.UserPreference;

import app.ui.sticker.StickerFragmentEntryPoint;

public abstract class Hilt_StickerFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock; it is volatile so that the unlocked null check in
     * componentManager() sees a fully built manager from any thread.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContextWrapper;
    public boolean disableFragmentGetContextFix;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        // The wrapper is built on the first call only and then kept. The fix flag is read at that
        // same moment, so before the first call it is still false.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While the fragment is not attached, super.getContext() is null and this returns null,
        // unless the flag read in ensureContextWrapper was true. Otherwise callers get the
        // component wrapper, never the raw host context.
        if (super.getContext() == null && !this.disableFragmentGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        // The flag is set before the component lookup, so the two onAttach overloads and repeat
        // attaches inject at most once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        StickerFragmentEntryPoint entryPoint = (StickerFragmentEntryPoint) generatedComponent();
        ((StickerFragment) UnsafeCasts.unsafeCast(this)).userPreference = (UserPreference) ((FragmentCImpl) entryPoint).singletonCImpl.userPreferenceProvider.get();
    }

    /**
     * Left non-final so StickerFragment can override it; an override must call this first so the
     * wrapper and userPreference are in place.
     */
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // Fails when the fragment is already wrapped and is then attached to a different activity,
        // because the kept wrapper belongs to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component context so that views inflated for this fragment
        // can reach its Hilt component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
