/*
 * Wires Hilt dependency injection into the text background fragment through a lazily created
 * FragmentComponentManager. On attach it builds a context wrapper, rejects reattachment to a
 * different activity, and injects members once through BackgroundFragmentComponent. getContext,
 * the layout inflater and the default view-model factory all go through that wrapper or manager,
 * so lookups made from this fragment are resolved by Hilt.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.style.background;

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

import textbackground.BackgroundFragmentComponent;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_TextBackgroundFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and kept afterwards; getContext returns it in place of the host
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager published
     * by another thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Read from the host context together with the wrapper; getContext uses it to decide whether a
     * missing host context yields null.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Monitor used only while creating fragmentComponentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Guards injection so it happens at most once, even when both onAttach overloads run for one
     * attach.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads from each creating one.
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
     * Does nothing once a wrapper exists, so onAttach and getContext can both call it and share
     * the first wrapper.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper from an earlier attach must resolve to this activity; a fragment reattached to
        // a new activity sets sameActivity to false.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Throws with this message when sameActivity is false, before the wrapper is reused or
        // anything is injected.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before the inject call, so repeated attach callbacks inject only once.
        if (!this.injected) {
            this.injected = true;
            ((BackgroundFragmentComponent) generatedComponent()).injectTextBackgroundFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Unlike the Activity overload this is not final, so subclasses can extend it; it does the
     * same wrapper setup and one-time injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BackgroundFragmentComponent) generatedComponent()).injectTextBackgroundFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * The component comes from the manager that componentManager creates on first use.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the get-context fix is disabled, in which
        // case the wrapper kept from an earlier attach is returned.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply injected view models and fall back to the
        // given factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt context wrapper so views inflated for this fragment
        // resolve through the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
