/*
 * Base class that gives FreeHandCutFragment its Hilt component, a component-aware context and
 * inflater, and a Hilt-aware view-model factory. The component manager is created on first demand
 * and cached. onAttach wraps the host context once, checks that a re-attach uses the same
 * activity, and performs the one-time injection step guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and views made through them are tied
 * to this fragment's component.
 */
package com.ixdatro.stickermaker.ui.screen.crop.freehandcut;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import freehand.FreeHandCutComponent;

import com.ixdatro.stickermaker.base.BaseFragment;
import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_FreeHandCutFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so that the double-checked lock in componentManager publishes a fully built
     * manager to every thread that reads it.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public ContextWrapper contextWrapper;
    /**
     * False until ensureContextWrapper first runs; getContext reads it to decide whether a
     * fragment with no host context reports null.
     */
    public boolean fragmentGetContextFixDisabled;
    public final Object lock = new Object();
    /**
     * Guards against injecting twice: androidx Fragment.onAttach(Context) calls onAttach(Activity)
     * when it has a host activity, so both overrides can run during one attach.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.lock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    public final void ensureContextWrapper() {
        // The host context is wrapped only once, and later attaches reuse the first wrapper, which
        // is why onAttach(Activity) insists on the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When no host context is present, this returns null instead of the cached wrapper, unless
        // the fix flag was found disabled.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper bound to this fragment, so views inflated through it are
        // created in a context linked to the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity, for example when a retained fragment is re-attached to a recreated
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Throws ClassCastException if the component from the manager is not a
        // FreeHandCutComponent.
        FreeHandCutComponent component = (FreeHandCutComponent) generatedComponent();
        FreeHandCutFragment fragment = (FreeHandCutFragment) UnsafeCasts.unsafeCast(this);
        // only a null check remains of the injection
        component.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FreeHandCutComponent component = (FreeHandCutComponent) generatedComponent();
        FreeHandCutFragment fragment = (FreeHandCutFragment) UnsafeCasts.unsafeCast(this);
        // only a null check remains of the injection
        component.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory with Hilt's, so @HiltViewModel classes can be built whenever this
        // fragment's default factory is used.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
