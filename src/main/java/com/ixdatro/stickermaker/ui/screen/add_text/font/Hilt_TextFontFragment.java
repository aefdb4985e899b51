/*
 * Hooks the fragment into Hilt: it wraps the host context so that getContext and layout inflation
 * go through a FragmentComponentManager, builds that manager on first use, and runs an injection
 * step once on the first attach. Both onAttach overloads call initContextWrapper and share the
 * injected flag, so whichever runs first does the work and later calls skip it. The default
 * ViewModel factory is routed through Hilt's DefaultViewModelFactories so the fragment can obtain
 * Hilt view models.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.font;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.textfont.TextFontFragment_GeneratedInjector;

import com.ixdatro.stickermaker.base.BaseFragment;
import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TextFontFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {

    /**
     * Built once by initContextWrapper and then kept; onAttach(Activity) uses it to check that a
     * later attach resolves to the same activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix when the wrapper is built; it stays false until then, and
     * getContext uses it to decide whether a detached fragment still returns the old wrapper.
     */
    public boolean contextFixDisabled;

    /**
     * volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentManagerLock;

    public boolean injected;

    /**
     * Later calls keep the existing wrapper and flag, so calling it from both onAttach overloads
     * and getContext is harmless.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_TextFontFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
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

    @Override
    public final Context getContext() {
        // Detached with the fix enabled returns null. The flag starts false, so before the first
        // attach this also returns null rather than wrapping a null context; once set true, a
        // detached fragment keeps returning the earlier wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet; a reattach must resolve the
        // existing wrapper to the same activity, otherwise the check throws with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initContextWrapper();

        // The flag is set before the injection step, so a second attach through either overload
        // does not repeat it.
        if (!this.injected) {
            this.injected = true;
            TextFontFragment_GeneratedInjector injector = (TextFontFragment_GeneratedInjector) this.generatedComponent();
            TextFontFragment fragment = (TextFontFragment) UnsafeCasts.unsafeCast(this);
            // The injector is only null-checked here.
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();

        if (!this.injected) {
            this.injected = true;
            TextFontFragment_GeneratedInjector injector = (TextFontFragment_GeneratedInjector) this.generatedComponent();
            TextFontFragment fragment = (TextFontFragment) UnsafeCasts.unsafeCast(this);
            // The injector is only null-checked here.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a Hilt context wrapper, so views inflated for this fragment
        // see its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
