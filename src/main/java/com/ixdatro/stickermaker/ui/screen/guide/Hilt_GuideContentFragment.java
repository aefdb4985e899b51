/*
 * Sits between GuideContentFragment and BaseFragment and connects the fragment to Hilt. It lazily
 * creates one component manager and wraps both the host context and the layout inflater's context
 * in Hilt's fragment wrapper. It also sends default view-model creation through Hilt's fragment
 * factory. Both onAttach overloads wrap the context first and then run the one-time injection
 * step.
 */
package com.ixdatro.stickermaker.ui.screen.guide;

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

import dg.GuideContentFragmentInjector;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_GuideContentFragment<VB extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableFragmentGetContextFix;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and the flag is still false, so null comes
        // back instead of a wrapper. When the fix is disabled, a wrapper made on an earlier attach
        // keeps being returned.
        if (super.getContext() == null && !this.disableFragmentGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned on a wrapped context, so views inflated for this fragment see its
        // Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the fix flag, and later calls keep
        // both. This is why onAttach(Activity) checks the activity before it gets here.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: volatile makes a manager built by one thread visible to other
        // threads, and the second check under the lock stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag limits this step to one run, even when both onAttach overloads fire during the
        // same attach.
        if (!this.injected) {
            this.injected = true;
            GuideContentFragmentInjector injector = (GuideContentFragmentInjector) generatedComponent();
            GuideContentFragment fragment = (GuideContentFragment) UnsafeCasts.unsafeCast(this);
            // The fragment has no members to inject; only the component is null-checked.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left over from an earlier attach must wrap this same activity, so attaching a
        // kept instance to a different activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            GuideContentFragmentInjector injector = (GuideContentFragmentInjector) generatedComponent();
            GuideContentFragment fragment = (GuideContentFragment) UnsafeCasts.unsafeCast(this);
            // The fragment has no members to inject; only the component is null-checked.
            injector.getClass();
        }
    }
}
