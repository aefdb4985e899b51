/*
 * Hilt base class for the choose-type dialog. It lazily creates the fragment's
 * FragmentComponentManager and wraps the host context, so getContext and the layout inflater carry
 * the fragment component. It also runs the once-only injection step on attach and puts Hilt's view
 * model factory in place of the default one. ensureContextWrapper must run after super.onAttach,
 * because it reads super.getContext() to build the wrapper and the context-fix flag.
 */
package com.ixdatro.stickermaker.ui.screen.choose_type_create_new;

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

import app.ui.choosetype.ChooseTypeDialogEntryPoint;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ChooseTypeCreateDialogFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseDialogFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Built at most once by componentManager() using double-checked locking. volatile makes the
     * finished object visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixDisabled;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Set on the first onAttach of either overload, so the entry point lookup runs once per
     * instance even if both overloads are called.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Re-attaching is allowed only to the same activity the wrapper was built for. A different
        // activity fails the check with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ChooseTypeDialogEntryPoint entryPoint = (ChooseTypeDialogEntryPoint) generatedComponent();
            ChooseTypeCreateDialogFragment fragment = (ChooseTypeCreateDialogFragment) UnsafeCasts.unsafeCast(this);
            // Nothing to inject; only the component type is checked.
            entryPoint.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the context-fix flag read at attach is
        // set. In that case the wrapper cached at attach is returned instead.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone's context wraps the original inflater's context together with this fragment,
        // so views inflated through it reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ChooseTypeDialogEntryPoint entryPoint = (ChooseTypeDialogEntryPoint) generatedComponent();
            ChooseTypeCreateDialogFragment fragment = (ChooseTypeCreateDialogFragment) UnsafeCasts.unsafeCast(this);
            // Nothing to inject; only the component type is checked.
            entryPoint.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles @HiltViewModel classes and falls back to the default factory
        // passed in for all others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
