/*
 * Gives the shadow panel fragment base a Hilt component manager that is created on demand, a
 * context wrapper tied to that manager, and Hilt's view model factory. Both attach callbacks build
 * the wrapper before asking generatedComponent() for the component. The injected flag makes that
 * lookup run once per instance. getContext(), onGetLayoutInflater() and
 * getDefaultViewModelProviderFactory() all use the same manager and wrapper, so views and view
 * models created by the subclass get the component-aware context.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.style.shadow;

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

import textshadow.TextShadowEntryPoint;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Hilt_TextShadowFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    public boolean fragmentGetContextFixDisabled;
    // Guards the component lookup in both attach callbacks, so a second attach of the same
    // instance skips it.
    public boolean injected = false;
    // Volatile so that a thread reading it outside the lock sees a fully built manager, which the
    // double-checked locking in componentManager() relies on.
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();
    public ContextWrapper contextWrapper;

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids locking once the manager exists; the second check inside the
        // lock stops two threads from each creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is created once and later attaches reuse it, which is why
            // onAttach(Activity) compares the wrapper's activity with the new one.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when the wrapper is still null, and throws
        // IllegalStateException if a later attach comes from a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; only the component type is checked.
            TextShadowEntryPoint entryPoint = (TextShadowEntryPoint) generatedComponent();
            TextShadowFragment fragment = (TextShadowFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TextShadowEntryPoint entryPoint = (TextShadowEntryPoint) generatedComponent();
            TextShadowFragment fragment = (TextShadowFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }

    @Override
    final public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a fragment without a host context reports null; with it disabled,
        // the wrapper cached at the first attach is returned instead.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned rather than changed, so views inflated for this fragment get the
        // wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
