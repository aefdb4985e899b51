/*
 * Shows the user's own sticker packs in a RecyclerView. Once the binding exists, onBindingReady
 * builds the adapter and wires the list. It then observes the merged pack list from
 * MyStickerViewModel and the pending jobs from HomeViewModel against the view lifecycle, and hooks
 * up the sort button. onResume starts a refresh coroutine each time the screen returns, and
 * onDestroyView drops the adapter so the next view gets a new one. Both view models come from
 * ViewModelLazy delegates set up in the constructor and are created on first access.
 */
package com.ixdatro.stickermaker.ui.screen.my_sticker;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.Dispatchers;

import ui.binding.FragmentMyStickerBinding;
import utils.BitmapUtils;
import app.list.ViewModelExtrasProvider;
import initializers.LazyInitializer;
import app.ads.resume.ChooseMultiPhotoLayoutManagerFactory;
import app.sticker.FragmentBindingInflater;
import app.sticker.InstalledPackCheck;
import app.sticker.MyStickerCallback;
import app.sticker.MyStickerCompanion;
import app.sticker.MyStickerRefresh;
import app.sticker.PackAdapter;
import app.textcolor.CallbackObserver;
import preference.UserPreference;
import app.tallanex.ViewModelFactoryProvider;
import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;
import utils.ViewUtils;

@AndroidEntryPoint
public final class MyStickerFragment extends Hilt_MyStickerFragment<FragmentMyStickerBinding, MyStickerViewModel> {
   public static final MyStickerCompanion Companion = new MyStickerCompanion(0);
   @Inject
   public UserPreference userPreference;
   public PackAdapter adapter;
   public int sortIndex;
   /** Number of packs last shown, to scroll to the top when packs are added. */
   public int packCount;
   public final FragmentBindingInflater fragmentType = FragmentBindingInflater.INSTANCE;
   /**
    * The ViewModel is created on the first getValue call, not in the constructor, so that call
    * must come after the fragment is attached.
    */
   public final ViewModelLazy viewModel$delegate;
   public final ViewModelLazy homeViewModel$delegate;

   public MyStickerFragment() {
      ViewModelFactoryProvider ownerProducer = new ViewModelFactoryProvider(this, 15);
      // LazyThreadSafetyMode.NONE skips locking, so the store owner must only be resolved from a
      // single thread.
      Lazy viewModelStoreOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(25, ownerProducer));
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(MyStickerViewModel.class);
      ViewModelKeyProducer storeProducer = new ViewModelKeyProducer(viewModelStoreOwnerLazy, 24);
      CreationExtrasProvider extrasProducer = new CreationExtrasProvider(viewModelStoreOwnerLazy, 24);
      ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, viewModelStoreOwnerLazy, 24);
      // The store, factory and extras producers share viewModelStoreOwnerLazy, so all three take
      // their values from the same owner.
      this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      KClass homeViewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
      ViewModelFactoryProvider homeStoreProducer = new ViewModelFactoryProvider(this, 13);
      ViewModelExtrasProvider homeExtrasProducer = new ViewModelExtrasProvider(this, 9);
      ViewModelFactoryProvider homeFactoryProducer = new ViewModelFactoryProvider(this, 14);
      // HomeViewModel uses its own producers built on this fragment rather than the shared lazy
      // owner used above.
      this.homeViewModel$delegate = new ViewModelLazy(homeViewModelClass, homeStoreProducer, homeFactoryProducer, homeExtrasProducer);
   }

   // Returns Unit when the check completes, or COROUTINE_SUSPENDED while it is still running.
   public static final Object loadStickers(MyStickerFragment fragment, Continuation continuation) {
      // withContext runs InstalledPackCheck on the main dispatcher and suspends the caller until
      // the check finishes; the block's own result is discarded and replaced by Unit.
      Object result = BuildersKt.withContext(Dispatchers.getMain(), new InstalledPackCheck(fragment, null), continuation);
      return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
   }

   @Override
   public final Function3 inflateBinding() {
      return this.fragmentType;
   }

   @Override
   public final BaseViewModel getViewModel() {
      return (MyStickerViewModel) this.viewModel$delegate.getValue();
   }

   @Override
   public final void onBindingReady() {
      // The adapter has to exist before setAdapter below; its two callbacks hold this fragment, so
      // the adapter keeps the fragment reachable for as long as it lives.
      this.adapter = new PackAdapter(new MyStickerCallback(this, 2), new MyStickerCallback(this, 3));
      ViewBinding currentBinding = this.binding;
      RecyclerView recyclerView = ((FragmentMyStickerBinding) currentBinding).recyclerPack;
      Context context = this.requireContext();
      ViewUtils.setupRecyclerView(recyclerView, context);
      // setHasFixedSize(true) tells RecyclerView that content changes never alter its own size, so
      // it can skip a full layout pass on updates.
      recyclerView.setHasFixedSize(true);
      ViewUtils.clearItemAnimations(recyclerView);
      recyclerView.setAdapter(this.adapter);
      MyStickerViewModel viewModel = (MyStickerViewModel) this.viewModel$delegate.getValue();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      MyStickerCallback packsCallback = new MyStickerCallback(this, 0);
      CallbackObserver packsObserver = new CallbackObserver(10, packsCallback);
      // Observing with the view lifecycle owner removes the observer when the view is destroyed,
      // so recreating the view does not stack duplicate observers.
      viewModel.mergedLiveData.observe(viewLifecycleOwner, packsObserver);
      HomeViewModel homeViewModel = (HomeViewModel) this.homeViewModel$delegate.getValue();
      LifecycleOwner homeLifecycleOwner = this.getViewLifecycleOwner();
      MyStickerCallback jobsCallback = new MyStickerCallback(this, 1);
      CallbackObserver jobsObserver = new CallbackObserver(10, jobsCallback);
      // Uses the same view-lifecycle binding as above, this time for HomeViewModel.pendingJobs.
      homeViewModel.pendingJobs.observe(homeLifecycleOwner, jobsObserver);
      ViewBinding sortBinding = this.binding;
      AppCompatImageView btnSort = ((FragmentMyStickerBinding) sortBinding).btnSort;
      BitmapUtils.setClickListener(btnSort, new ChooseMultiPhotoLayoutManagerFactory(9, this));
   }

   @Override
   public final void onDestroyView() {
      // The field and the RecyclerView both release the adapter before super.onDestroyView() runs,
      // so no reference to the old adapter outlives the destroyed view.
      this.adapter = null;
      ViewBinding currentBinding = this.binding;
      ((FragmentMyStickerBinding) currentBinding).recyclerPack.setAdapter(null);
      super.onDestroyView();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // lifecycleScope is cancelled when the fragment is destroyed, which ends any refresh still
      // running. A new refresh is launched on every resume, so two can overlap if one outlasts a
      // pause and resume.
      BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MyStickerRefresh(this, null));
   }
}
