/*
 * Hilt base class for the create-pack dialog, giving it a fragment component. componentManager()
 * creates the manager on demand, and getContext and onGetLayoutInflater hand out contexts wrapped
 * with this fragment. onAttach runs the single injection step and checks the component type.
 * ensureContextWrapper relies on super.getContext() being set, as it is after super.onAttach has
 * given the fragment a host.
 */
package com.ixdatro.stickermaker.ui.screen.create_pack;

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

import createpack.CreatePackComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_CreatePackDialogFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseDialogFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Double-checked locking on componentLock keeps this to one instance. volatile makes the
     * assigned manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixDisabled;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Guards the injection step so it runs once per fragment instance, whichever onAttach overload
     * gets there first.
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
        // A second attach must be to the activity the existing wrapper belongs to, or checkState
        // fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CreatePackComponent component = (CreatePackComponent) generatedComponent();
            CreatePackDialogFragment fragment = (CreatePackDialogFragment) UnsafeCasts.unsafeCast(this);
            // Nothing to inject; only the component type is checked.
            component.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, and governs getContext for the
            // rest of the fragment's life.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach this returns null. After detaching it also returns null, unless the
        // flag is set, in which case the stored wrapper is still returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Layouts inflated for this fragment get a context that wraps the original inflater's
        // context and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CreatePackComponent component = (CreatePackComponent) generatedComponent();
            CreatePackDialogFragment fragment = (CreatePackDialogFragment) UnsafeCasts.unsafeCast(this);
            // Nothing to inject; only the component type is checked.
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates @HiltViewModel classes and defers to the default factory for all
        // others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
