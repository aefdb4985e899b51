/*
 * Supplies the Hilt wiring beneath the pack-edit fragment: one component manager created lazily
 * under a lock, a context wrapper built from the attached context, and a single injection pass
 * guarded by a flag. Either onAttach overload builds the wrapper first. After that, getContext and
 * generatedComponent reuse the same wrapper and manager for the fragment's life. The factory and
 * inflater overrides send view models and inflated views through that same component.
 */
package com.ixdatro.stickermaker.ui.screen.pack_edit;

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

import packedit.PackEditFragment_GeneratedInjector;

/**
 * Base class that wires this fragment into Hilt: it owns the fragment component, wraps the context
 * so lookups reach it, and runs injection once on first attach.
 */
public abstract class Hilt_PackEditFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Bound to the first attached context. onAttach(Activity) compares its activity with each new
     * one.
     */
    public ContextWrapper contextWrapper;
    /**
     * False until the wrapper is built. Once it is true, getContext returns the cached wrapper
     * even when the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Null until componentManager first runs, and written only while the lock is held.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Final, so every caller synchronizes on the same object.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before the injector is fetched. If the cast throws, a later attach does not try
     * again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The returned component is what onAttach casts to PackEditFragment_GeneratedInjector, and
        // the cast throws if the type differs.
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and unless the fix flag is disabled this returns
        // null rather than building a wrapper around a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper here when the base context is live but neither onAttach has built it
        // yet.
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // The wrapper and the flag are created once and kept; later attaches reuse them.
        if (contextWrapper == null) {
            // Wraps super.getContext() rather than the overridden getContext, which would call
            // back into this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // The superclass attach runs first, so super.getContext() is set before the wrapper is
        // compared or built.
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment re-attached to a new activity would keep a wrapper bound to the old
        // one, so attaching to a different activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Does nothing on a reattach to the same activity, because the wrapper already exists.
        initializeComponentContext();
        // The flag makes injection run only once, even though both onAttach overloads can fire on
        // the same attach.
        if (!injected) {
            injected = true;
            PackEditFragment_GeneratedInjector injector = (PackEditFragment_GeneratedInjector) generatedComponent();
            PackEditFragment fragment = (PackEditFragment) UnsafeCasts.unsafeCast(this);
            // Nothing to inject; only the component is null-checked.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload skips the same-activity check and only builds the wrapper and injects.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            PackEditFragment_GeneratedInjector injector = (PackEditFragment_GeneratedInjector) generatedComponent();
            PackEditFragment fragment = (PackEditFragment) UnsafeCasts.unsafeCast(this);
            // Nothing to inject; only the component is null-checked.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that resolves to this fragment's component, not only to the
        // activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models marked for Hilt are built by their
        // injected factories.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
