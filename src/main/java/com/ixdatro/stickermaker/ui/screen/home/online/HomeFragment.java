/*
 * Drives the online home screen. It owns a HomeFragmentViewModel and shares a HomeViewModel with
 * its host; both are resolved on the first getValue, which must come after the fragment is
 * attached. Once the view binding exists, onBindingReady observes connectivity and the view
 * model's category list and starts a collector for the refresh flag. It also builds two popup
 * menus anchored to the menu and guide icons, sets the click handlers and requests a native ad.
 * Observers and the collector are tied to the view lifecycle, so each new view gets a fresh set
 * and the old ones stop with the old view.
 */
package com.ixdatro.stickermaker.ui.screen.home.online;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import adconfig.AdUnitConfig;

import adgs.AdGsManager;
import app.ads.AdGsManagerProvider;
import app.ads.DualArgHandler;

import app.rating.ApplyClickListener;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import ui.binding.FragmentHomeBinding;

import utils.BitmapUtils;

import app.list.ViewModelExtrasProvider;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function3;

import app.home.FragmentHomeBindingInflater;
import app.home.HomeFragmentCallback;
import app.home.HomeFragmentCollectTask;
import app.home.HomeFragmentCompanion;
import home.HomeFragmentObserverCallback;
import home.HomeMenuItemClickListener;
import app.home.MenuOptionAdapter;

import initializers.LazyInitializer;

import java.util.List;

import app.tallanex.ViewModelFactoryProvider;

import app.ui.glue.ItemClickListener;

import net.alletec.ConnectivityLiveData;

import app.textcolor.CallbackObserver;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.viewbinding.ViewBinding;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import viewmodel.ViewModelStoreProducer;

@AndroidEntryPoint
public final class HomeFragment extends Hilt_HomeFragment<FragmentHomeBinding, HomeFragmentViewModel> {
    public static final HomeFragmentCompanion FACTORY = new HomeFragmentCompanion(0);
    public ListPopupWindow shareMenuPopup;
    public MenuOptionAdapter shareMenuAdapter;
    public ListPopupWindow whatsappMenuPopup;
    public MenuOptionAdapter whatsappMenuAdapter;
    /**
     * Starts at -1, which is outside any list position.
     */
    public int menuSelectedIndex = -1;
    /**
     * Returned from inflateBinding as the three-argument function that produces
     * FragmentHomeBinding.
     */
    public final FragmentHomeBindingInflater viewModelKey = FragmentHomeBindingInflater.INSTANCE;
    public final ViewModelLazy homeViewModel;
    public final ViewModelLazy sharedViewModel;
    /** The same lazy as homeViewModel, under the name the fragment's callbacks use. */
    public final ViewModelLazy viewModelDelegate;

    public HomeFragment() {
        ViewModelFactoryProvider ownerProducer = new ViewModelFactoryProvider(this, 8);
        // LazyThreadSafetyMode.NONE resolves the owner at most once without locking, so the first
        // read must come from a single thread. The store, extras and factory producers all read
        // this same lazy, so the view model lives in that one owner's store.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(22, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeFragmentViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(ownerLazy, 21);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(ownerLazy, 21);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerLazy, 21);
        this.homeViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.viewModelDelegate = this.homeViewModel;
        // Shared with the hosting activity
        KClass sharedViewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        ViewModelFactoryProvider sharedStoreProducer = new ViewModelFactoryProvider(this, 6);
        ViewModelExtrasProvider sharedExtrasProducer = new ViewModelExtrasProvider(this, 7);
        ViewModelFactoryProvider sharedFactoryProducer = new ViewModelFactoryProvider(this, 7);
        this.sharedViewModel = new ViewModelLazy(sharedViewModelClass, sharedStoreProducer, sharedFactoryProducer, sharedExtrasProducer);
    }

    @Override
    public final Function3 inflateBinding() {
        return this.viewModelKey;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call creates the view model or fetches the existing one from the owner's
        // store; later calls return the cached instance.
        return (HomeFragmentViewModel) this.homeViewModel.getValue();
    }

    @Override
    public final void onBindingReady() {
        Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // ConnectivityLiveData is built from requireContext, which throws if the fragment is not
        // attached.
        LiveData networkEvent = new ConnectivityLiveData(requireContext);
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        HomeFragmentObserverCallback networkCallback = new HomeFragmentObserverCallback(this, 0);
        // Observed with the view lifecycle owner, so the callback stops when the view is
        // destroyed, and a recreated view registers a new observer instead of stacking two on one
        // owner.
        networkEvent.observe(viewLifecycleOwner, new CallbackObserver(7, networkCallback));
        HomeFragmentViewModel viewModel = (HomeFragmentViewModel) this.homeViewModel.getValue();
        LifecycleOwner viewLifecycleOwner1 = this.getViewLifecycleOwner();
        HomeFragmentObserverCallback versionCallback = new HomeFragmentObserverCallback(this, 1);
        CallbackObserver versionObserver = new CallbackObserver(7, versionCallback);
        // versionState is the category LiveData the view model took from the repository when it
        // was built, so this observer receives the latest categories once the view is started.
        viewModel.versionState.observe(viewLifecycleOwner1, versionObserver);
        MutableStateFlow refreshState = viewModel.refreshState;
        Lifecycle.State state = Lifecycle.State.STARTED;
        // The collector runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed; STARTED and the refresh flow are passed to the task along with this fragment
        // and the view model.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeFragmentCollectTask(this, state, refreshState, null, this, viewModel));
        Context context2 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        // List order fixes each option's position in the popup, and that position is what the item
        // click listener receives.
        List options = CollectionsKt.listOf(new String[]{"SHARE_APP", "RATE_US", "PRIVACY_POLICY", "LANGUAGE"});
        this.shareMenuAdapter = new MenuOptionAdapter(context2, options);
        ListPopupWindow sharePopup = new ListPopupWindow(context2);
        this.shareMenuPopup = sharePopup;
        sharePopup.setAdapter(this.shareMenuAdapter);
        ViewBinding binding = this.binding;
        // The binding exists only while the view does, so onBindingReady must run between view
        // creation and destruction; a null here throws.
        Intrinsics.checkNotNull(binding);
        sharePopup.setAnchorView(((FragmentHomeBinding) binding).imageMenu);
        // Width comes from the dp_240 dimension resource, so it scales with screen density; the
        // height of -2 is WRAP_CONTENT, so the list sets its own height.
        sharePopup.setWidth(getResources().getDimensionPixelSize(com.ixdatro.stickermaker.R.dimen.dp_240));
        sharePopup.setHeight(-2);
        // The offsets are raw pixels: the popup opens 350 px to the left of and 20 px above its
        // default place under the anchor, whatever the density.
        sharePopup.setHorizontalOffset(-350);
        sharePopup.setVerticalOffset(-20);
        // A modal popup takes focus, so a touch outside it dismisses the popup instead of reaching
        // the views behind it.
        sharePopup.setModal(true);
        sharePopup.setOnItemClickListener(new ItemClickListener(1, this));

        // Same size, offsets and modality as the first menu, but anchored to the guide icon and
        // handled by a listener that also receives the context.
        List options2 = CollectionsKt.listOf(new String[]{"ADD_TO_WHATSAPP", "REMOVE_PACK_FROM_WHATSAPP"});
        this.whatsappMenuAdapter = new MenuOptionAdapter(context2, options2);
        ListPopupWindow whatsappPopup = new ListPopupWindow(context2);
        this.whatsappMenuPopup = whatsappPopup;
        whatsappPopup.setAdapter(this.whatsappMenuAdapter);
        ViewBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        whatsappPopup.setAnchorView(((FragmentHomeBinding) binding1).imageGuide);
        whatsappPopup.setWidth(getResources().getDimensionPixelSize(com.ixdatro.stickermaker.R.dimen.dp_240));
        whatsappPopup.setHeight(-2);
        whatsappPopup.setHorizontalOffset(-350);
        whatsappPopup.setVerticalOffset(-20);
        whatsappPopup.setModal(true);
        whatsappPopup.setOnItemClickListener(new HomeMenuItemClickListener(this, context2));

        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        FragmentHomeBinding tabPagerBinding = (FragmentHomeBinding) binding2;
        ApplyClickListener applyClickListener = new ApplyClickListener(9, this);
        tabPagerBinding.imageMenu.setOnClickListener(applyClickListener);
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        AppCompatImageView imageGuide = ((FragmentHomeBinding) binding3).imageGuide;
        Intrinsics.checkNotNullExpressionValue(imageGuide, "imageGuide");
        // The guide icon and the retry button share HomeFragmentCallback and are told apart by the
        // case numbers 0 and 1.
        BitmapUtils.setOnSingleClick(imageGuide, new HomeFragmentCallback(this, 0));
        ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        AppCompatTextView btnRetry = ((FragmentHomeBinding) binding4).btnRetry;
        Intrinsics.checkNotNullExpressionValue(btnRetry, "btnRetry");
        BitmapUtils.setOnSingleClick(btnRetry, new HomeFragmentCallback(this, 1));
        Context context3 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context3, "requireContext(...)");
        // The ad configuration is looked up through the context by the home_fragment_online key.
        AdUnitConfig adUnitConfig = extensions.KotlinExtensionsKt.nativeAdConfig(context3, "home_fragment_online");
        // The ad load is bound to requireActivity, so this step throws IllegalStateException if
        // the fragment has already been detached.
        AdGsManager.Companion.getClass();
        // 92 is the mask of arguments left at their default values
        AdGsManagerProvider.getAdGsManager().loadNative(requireActivity(), adUnitConfig, null, new DualArgHandler(11, this));
    }
}
