/*
 * Gives the text colour panel the same Hilt wiring as the shadow panel's base: a component manager
 * created on demand, a context wrapper built once from the host context, and Hilt's view model
 * factory. At the first attach, once the wrapper exists, the component is looked up, with the
 * injected flag guarding against repeats. The inflater and getContext() both hand out that
 * wrapper.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.style.text;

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

import app.textcolor.TextColorEntryPoint;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Hilt_TextColorFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
  public boolean fragmentGetContextFixDisabled;
  public boolean injected = false;
  // Paired with the double-checked locking in componentManager(); without volatile, another thread
  // could see a partly built manager.
  public volatile FragmentComponentManager fragmentComponentManager;
  public final Object lock = new Object();
  public ContextWrapper contextWrapper;

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked again under the lock, so concurrent first calls create only one manager.
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The fix flag is read from the same host context in the same step, so the wrapper and the
      // flag both come from the first attach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes on the first attach, when no wrapper exists yet, and throws if the fragment is
    // attached again to a different activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Nothing is injected; only the component type is checked.
      TextColorEntryPoint entryPoint = (TextColorEntryPoint) generatedComponent();
      TextColorFragment fragment = (TextColorFragment) UnsafeCasts.unsafeCast(this);
      entryPoint.getClass();
    }
  }

  // Unlike the Activity overload, this one is not final and does no activity comparison;
  // TextColorFragment overrides it.
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      TextColorEntryPoint entryPoint = (TextColorEntryPoint) generatedComponent();
      TextColorFragment fragment = (TextColorFragment) UnsafeCasts.unsafeCast(this);
      entryPoint.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the fix flag is disabled, in which case the wrapper
    // cached at the first attach is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // View models that Hilt provides come from its factory, and all others come from the default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

  // Inflates the fragment's views with the Hilt context wrapper.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }
}
