/*
 * Connects the online category fragment to Hilt and injects its one dependency. On attach it makes
 * sure a context wrapper exists, then runs injectFragment once. injectFragment takes the fragment
 * component, casts it to FragmentCImpl and sets the fragment's viewModelComponent field to the
 * UserPreference from the singletonCImpl provider. The FragmentComponentManager behind the
 * component is built lazily under a lock, and the wrapped context and inflater let views and
 * lookups see that component. Default view-model creation goes through Hilt's factory.
 */
package com.ixdatro.stickermaker.ui.screen.home.online;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.home.OnlineCategoryFragmentComponent;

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

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_OnlineCategoryFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    /**
     * Read without the lock in componentManager, so it is volatile to publish the fully
     * constructed manager to other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer null check avoids locking after the first call; the inner one, under the lock,
        // ensures only one manager is ever assigned.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    /**
     * Runs its body at most once per fragment: the wrapper and the fix flag are both taken from
     * the same base context on the first call and kept.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Sets injected before the lookup, so a second attach or the other onAttach overload returns
     * at once instead of assigning the field again.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            OnlineCategoryFragmentComponent component = (OnlineCategoryFragmentComponent) generatedComponent();
            OnlineCategoryFragment onlineCategoryFragment = (OnlineCategoryFragment) UnsafeCasts.unsafeCast(this);
            // This cast ties the fragment to the FragmentCImpl component class; any other
            // component type throws ClassCastException here.
            FragmentCImpl fragmentCImpl = (FragmentCImpl) component;
            // Because this runs from onAttach, viewModelComponent is already set when the
            // subclass's onCreate and later callbacks run.
            onlineCategoryFragment.viewModelComponent = (UserPreference) fragmentCImpl.singletonCImpl.userPreferenceProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach has no wrapper, so the check passes; a later attach must be to the
        // activity the cached wrapper came from, otherwise the check throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once the fragment is detached the base context is null, and unless the fix flag is set,
        // callers get null instead of the cached wrapper from the old attach.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build its own view models for this fragment and passes any other class on to
        // the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every view this fragment inflates receives a context wrapped around the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
