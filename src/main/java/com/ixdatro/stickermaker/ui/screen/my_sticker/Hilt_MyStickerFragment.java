/*
 * Hilt base for MyStickerFragment. On attach it wraps the host context and then fills the
 * fragment's userPreference from the singleton component; from then on, getContext and the layout
 * inflater both hand out the wrapped context. The component manager is created lazily and then
 * shared. The default ViewModel factory goes through Hilt's fragment factory, so injected
 * ViewModels can be built.
 */
package com.ixdatro.stickermaker.ui.screen.my_sticker;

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

import app.sticker.MyStickerEntryPoint;

import preference.UserPreference;

public abstract class Hilt_MyStickerFragment<VB extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<VB, ViewModel> implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   public boolean getContextFixDisabled;
   /**
    * Volatile so that the double-checked locking in componentManager sees a fully built manager
    * from any thread.
    */
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Guards injectFragment so the preference is injected at most once, even though both onAttach
    * overloads call it.
    */
   public boolean injected = false;

   @Override
   public final FragmentComponentManager componentManager() {
      if (this.fragmentComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.fragmentComponentManager;
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectFragment() {
      if (!this.injected) {
         // The flag is set before the component lookup, so a lookup that fails is not retried on a
         // later attach.
         this.injected = true;
         MyStickerEntryPoint entryPoint = (MyStickerEntryPoint) this.generatedComponent();
         ((MyStickerFragment) UnsafeCasts.unsafeCast(this)).userPreference = (UserPreference) ((FragmentCImpl) entryPoint).singletonCImpl.userPreferenceProvider.get();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapperContext = this.contextWrapper;
      // A wrapper left from an earlier attach must belong to this same activity; attaching to a
      // different activity fails the check, because the wrapper and component would still point at
      // the old one.
      Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectFragment();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectFragment();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      // When the fragment is detached, super.getContext() is null; unless the Hilt fix flag is
      // disabled, that null is returned instead of a stale wrapper.
      if (super.getContext() == null && !this.getContextFixDisabled) {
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
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with the wrapped context lets views inflated by this fragment see the
      // fragment-scoped Hilt context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
