/*
 * Supplies the Hilt plumbing AddTextFragment extends. A component manager is created lazily and
 * once, and the fragment's context is wrapped in a Hilt context wrapper. The first attach marks
 * the fragment as injected. Hilt's default view model factory and a layout inflater bound to the
 * wrapper are returned. contextWrapper, contextFixDisabled and injected are shared by the attach,
 * context and inflater paths.
 */
package com.ixdatro.stickermaker.ui.screen.add_text;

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

import editor.AddTextFragment_GeneratedInjector;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_AddTextFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel>
        implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile plus componentManagerLock gives double-checked locking, so concurrent first calls
     * build exactly one FragmentComponentManager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     * The wrapper and the get-context-fix flag are captured together from the base context, and
     * only while no wrapper exists.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The injected flag makes the body run only on the first attach, even if both onAttach
     * overloads are called.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AddTextFragment_GeneratedInjector injector = (AddTextFragment_GeneratedInjector) generatedComponent();
            AddTextFragment fragment = (AddTextFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    /**
     * checkState throws when a wrapper already exists for a different activity, meaning the
     * fragment was reattached to a new activity after being retained.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AddTextFragment_GeneratedInjector injector = (AddTextFragment_GeneratedInjector) generatedComponent();
            AddTextFragment fragment = (AddTextFragment) UnsafeCasts.unsafeCast(this);
        }
    }


    /**
     * With no base context and the fix not disabled, null is returned just as for a detached
     * fragment; otherwise the cached wrapper is returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The inflater is cloned with a Hilt wrapper around it, so views inflated for this fragment
     * receive that context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
