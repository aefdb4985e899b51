/*
 * Gives ChoosePhotoFragment its Hilt wiring. It wraps the host context and the layout inflater
 * with a component-aware wrapper and builds the FragmentComponentManager once. It injects
 * UserPreference into the fragment on first attach and routes the default ViewModel factory
 * through Hilt. The context wrapper is created before injection on each attach path, so the
 * component can resolve the host activity.
 */
package com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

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

import choosephoto.ChoosePhotoEntryPoint;

public abstract class Hilt_ChoosePhotoFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder { 
    public ContextWrapper componentContext;
    /**
     * Volatile plus double-checked locking on lock ensures only one manager is ever stored, even
     * with concurrent first calls.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object lock = new Object();
    /**
     * AndroidX's onAttach(Context) also calls onAttach(Activity), so injectFragment runs twice per
     * attach; this flag makes the second call a no-op.
     */
    public boolean injected = false;
    public boolean fragmentGetContextFixDisabled;

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerHolder == null) {
            synchronized (lock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerHolder;
    }

    public final void initContextWrapper() {
        // The wrapper is made once; later attaches reuse it, which is why onAttach checks that the
        // activity is unchanged.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment returns null instead of the old wrapper; with
        // it disabled, the wrapper is returned even after detach.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so injected view models such as
        // ChooseImageViewModel can be built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            ChoosePhotoEntryPoint choosephotoentrypoint = ((ChoosePhotoEntryPoint) generatedComponent());
            ((ChoosePhotoFragment) UnsafeCasts.unsafeCast(this)).viewModelFactory = ((UserPreference) (((FragmentCImpl) choosephotoentrypoint).singletonCImpl.userPreferenceProvider.get()));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when re-attached to a different activity, since the cached wrapper would still
        // point at the old one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes inflated views see the component-aware context instead of the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
