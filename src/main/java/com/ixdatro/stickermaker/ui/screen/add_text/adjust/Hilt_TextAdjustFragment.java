/*
 * Supplies the Hilt wiring beneath the text-adjust fragment: one component manager created lazily
 * under a lock, a context wrapper that points lookups at that component, and a single injection
 * pass on attach. Either onAttach overload builds the wrapper through initContextWrapper. After
 * that, getContext, onGetLayoutInflater and generatedComponent reuse the same wrapper and manager
 * for the fragment's life. The manager has to exist before injection, and generatedComponent makes
 * sure of that by calling componentManager. The five fields are shared by the attach, context and
 * inflater paths.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.adjust;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.textadjust.TextAdjustFragment_GeneratedInjector;

import com.ixdatro.stickermaker.base.BaseFragment;
import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for the text-adjust fragment. It wraps the fragment's context and lays out field
 * injection for the subclass. Attaching more than once is allowed only when the activity stays the
 * same.
 */
public abstract class Hilt_TextAdjustFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {

    /**
     * Set on the first attach, or on the first getContext call that finds a live base context, and
     * kept from then on. onAttach(Activity) compares each new activity against it.
     */
    public ContextWrapper contextWrapper;

    /**
     * Stays false until the wrapper is built. Once it is true, getContext keeps returning the
     * cached wrapper even when the base context has become null.
     */
    public boolean contextFixDisabled;

    /**
     * Null until componentManager first runs. It is read without the lock and written only while
     * the lock is held.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    /**
     * Final, so every thread synchronizes on the same monitor object.
     */
    public final Object componentManagerLock;

    /**
     * Becomes true before the injector is fetched. If the cast or the fetch throws, a later attach
     * does not try again.
     */
    public boolean injected;

    /**
     * Builds the wrapper once, on the first call that finds it null. The fix flag is read at that
     * same moment, so later calls keep both values.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Wraps super.getContext() rather than the overridden getContext, which would call
            // back into this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_TextAdjustFragment() {
        // The lock is assigned in the constructor, so componentManager never synchronizes on null.
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager and creates it first if needed. onAttach casts the result to
        // the text-adjust injector type.
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked lazy creation. The field is volatile, so a thread outside the lock sees
     * either null or a fully built manager, and only one manager is ever created.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    /**
     * Returns null while the fragment is detached, unless the context fix is disabled. In that
     * case it falls through and returns the existing wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        // When the base context is live but no attach has built the wrapper yet, this builds it,
        // so callers never receive the raw context.
        this.initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Wraps the default factory, so view models resolved through this fragment go through Hilt's
     * fragment factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // The superclass attach runs first, so the base fragment is attached before the wrapper is
        // compared or built.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists for a different activity. This is the case of a
        // retained fragment being reattached elsewhere.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Builds the wrapper only if none exists. A reattach to the same activity keeps the old
        // wrapper.
        this.initContextWrapper();

        // The injected flag makes the injection block run at most once, even though both onAttach
        // overloads can run.
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component is not the text-adjust injector
            // type.
            TextAdjustFragment_GeneratedInjector injector = (TextAdjustFragment_GeneratedInjector) this.generatedComponent();
            TextAdjustFragment fragment = (TextAdjustFragment) UnsafeCasts.unsafeCast(this);
            // The injector is only null-checked here.
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this one skips the same-activity check and only builds the
        // wrapper and injects.
        super.onAttach(context);
        this.initContextWrapper();

        if (!this.injected) {
            this.injected = true;
            TextAdjustFragment_GeneratedInjector injector = (TextAdjustFragment_GeneratedInjector) this.generatedComponent();
            TextAdjustFragment fragment = (TextAdjustFragment) UnsafeCasts.unsafeCast(this);
            // The injector is only null-checked here.
            injector.getClass();
        }
    }

    /**
     * The inflater is cloned with a Hilt context wrapper, so views inflated from it see the
     * component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // This wrapper is built from the inflater, separately from contextWrapper, and a new one
        // is made on every call.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
