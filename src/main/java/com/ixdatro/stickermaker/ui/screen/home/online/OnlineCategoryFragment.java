/*
 * Shows one online sticker category as a list. onCreate reads the category from the arguments and
 * points the page view model's liveData at that category's repository query. onBindingReady then
 * builds the RecyclerView and adapter, observes that liveData, and collects the page state flow
 * and the stickers flow of the HomeViewModel shared with the host; onDestroyView drops the
 * adapter. liveData must be replaced in onCreate before onBindingReady observes it, or the
 * observer stays on the old LiveData. Three lazily resolved view models are used: the fragment's
 * own, the page one and the shared one.
 */
package com.ixdatro.stickermaker.ui.screen.home.online;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline;
import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import ui.binding.ConstraintRecyclerBinding;
import ui.binding.FragmentOnlineBinding;

import utils.BitmapUtils;

import app.list.ViewModelExtrasProvider;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function3;

import app.home.FragmentOnlineBindingInflater;
import app.home.OnlineCategoryCallback;
import app.home.OnlineCategoryFlowTask;
import app.home.OnlineCategoryFragmentCompanion;
import app.home.OnlineCategoryPageFlowTask;
import app.home.RalviRenAdapter;

import initializers.LazyInitializer;

import javax.inject.Inject;

import app.tallanex.ViewModelFactoryProvider;

import app.textcolor.CallbackObserver;

import preference.UserPreference;

import app.sticker.repository.WhatsappOnlineRepositoryImpl;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import utils.ViewUtils;

import androidx.viewbinding.ViewBinding;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import viewmodel.ViewModelStoreProducer;

@AndroidEntryPoint
public final class OnlineCategoryFragment extends Hilt_OnlineCategoryFragment<FragmentOnlineBinding, OnlineCategoryViewModel> {
    public static final OnlineCategoryFragmentCompanion FACTORY = new OnlineCategoryFragmentCompanion(0);
    /**
     * Stays null when the arguments are missing or hold no WhatsappCategoryOnline under the key.
     */
    public WhatsappCategoryOnline categoryOnline;
    @Inject
    public UserPreference viewModelComponent;
    /**
     * Built per view in onBindingReady and dropped in onDestroyView, so it is null whenever no
     * view exists.
     */
    public RalviRenAdapter adapter;
    public final FragmentOnlineBindingInflater categoryKey = FragmentOnlineBindingInflater.INSTANCE;
    public final ViewModelLazy categoryViewModel;
    public final ViewModelLazy pageViewModel;
    public final ViewModelLazy homeViewModel;

    public OnlineCategoryFragment() {
        ViewModelFactoryProvider ownerProducer = new ViewModelFactoryProvider(this, 11);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // NONE mode resolves the owner once without locking; the store, extras and factory
        // producers below share this lazy, so the category view model lives in one owner's store.
        Lazy ownerLazy = LazyKt.lazy(mode, new LazyInitializer(23, ownerProducer));
        KClass categoryViewModelClass = Reflection.getOrCreateKotlinClass(OnlineCategoryViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(ownerLazy, 22);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(ownerLazy, 22);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerLazy, 23);
        this.categoryViewModel = new ViewModelLazy(categoryViewModelClass, storeProducer, factoryProducer, extrasProducer);

        // The page view model gets its own owner lazy, from a separate producer, instead of
        // sharing the one above.
        ViewModelFactoryProvider pageOwnerProducer = new ViewModelFactoryProvider(this, 12);
        Lazy pageOwnerLazy = LazyKt.lazy(mode, new LazyInitializer(24, pageOwnerProducer));
        KClass pageViewModelClass = Reflection.getOrCreateKotlinClass(OnlinePageViewModel.class);
        ViewModelStoreProducer pageStoreProducer = new ViewModelStoreProducer(pageOwnerLazy, 23);
        CreationExtrasProvider pageExtrasProducer = new CreationExtrasProvider(pageOwnerLazy, 23);
        ViewModelFactoryProducer pageFactoryProducer = new ViewModelFactoryProducer(this, pageOwnerLazy, 22);
        this.pageViewModel = new ViewModelLazy(pageViewModelClass, pageStoreProducer, pageFactoryProducer, pageExtrasProducer);

        // Shared with the hosting activity
        KClass homeViewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        ViewModelFactoryProvider homeStoreProducer = new ViewModelFactoryProvider(this, 9);
        ViewModelExtrasProvider homeExtrasProducer = new ViewModelExtrasProvider(this, 8);
        ViewModelFactoryProvider homeFactoryProducer = new ViewModelFactoryProvider(this, 10);
        this.homeViewModel = new ViewModelLazy(homeViewModelClass, homeStoreProducer, homeFactoryProducer, homeExtrasProducer);
    }

    @Override
    public final Function3 inflateBinding() {
        return this.categoryKey;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (OnlineCategoryViewModel) this.categoryViewModel.getValue();
    }

    @Override
    public final void onBindingReady() {
        // The adapter takes two callbacks, cases 0 and 1, and each holds this fragment.
        this.adapter = new RalviRenAdapter(new OnlineCategoryCallback(this, 0), new OnlineCategoryCallback(this, 1));
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = ((FragmentOnlineBinding) binding).recyclerPack;
        Intrinsics.checkNotNull(recyclerView);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Layout and style are applied before the adapter is set, so the first layout pass already
        // uses them.
        ViewUtils.configureLayout(recyclerView, context);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout when items update.
        recyclerView.setHasFixedSize(true);
        ViewUtils.configureStyle(recyclerView);
        recyclerView.setAdapter(this.adapter);
        OnlinePageViewModel pageModel = (OnlinePageViewModel) this.pageViewModel.getValue();
        // Reads liveData after onCreate has replaced it; if no category arrived, this is whatever
        // the page view model held before.
        LiveData liveData = pageModel.liveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        OnlineCategoryCallback observerCallback = new OnlineCategoryCallback(this, 2);
        // Observed with the view lifecycle owner, so a recreated view registers its observer on a
        // fresh owner and the old observer stops with the old view.
        liveData.observe(viewLifecycleOwner, new CallbackObserver(8, observerCallback));
        MutableStateFlow stateFlow = pageModel.stateFlow;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "getViewLifecycleOwner(...)");
        Lifecycle.State state = Lifecycle.State.STARTED;
        // This flow and the stickers flow below are scoped to the view lifecycle, so a new view
        // does not add a second collector.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnlineCategoryPageFlowTask(viewLifecycleOwner1, state, stateFlow, null, this));
        // Resolving the shared HomeViewModel here creates it in its owner's store if nothing has
        // created it yet.
        MutableStateFlow stickersFlow = ((HomeViewModel) this.homeViewModel.getValue()).stickersFlow;
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnlineCategoryFlowTask(this, state, stickersFlow, null, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // The instanceof test below turns a missing value, or one of another type, into null
            // instead of a ClassCastException.
            Parcelable parcelable = arguments.getParcelable("CATEGORY_ONLINE_KEY");
            this.categoryOnline = (WhatsappCategoryOnline) (!(parcelable instanceof WhatsappCategoryOnline) ? null : parcelable);
        }
        // Resolved in onCreate, after attach, because the lazy needs a live owner; this also
        // creates the page view model before any view exists.
        OnlinePageViewModel pageModel = (OnlinePageViewModel) this.pageViewModel.getValue();
        WhatsappCategoryOnline online = this.categoryOnline;
        // With no category, liveData is left unchanged.
        if (online != null) {
            String slug = online.getSlug();
            // The slug selects which category the query returns; the cast means the page view
            // model's repository must be WhatsappOnlineRepositoryImpl, or this throws
            // ClassCastException.
            pageModel.liveData = ((WhatsappOnlineRepositoryImpl) pageModel.whatsappOnlineRepository).getCategoryBySlug(slug);
        }
    }

    @Override
    public final void onDestroyView() {
        // The adapter's callbacks hold this fragment, so dropping it and clearing the
        // RecyclerView's adapter breaks the link from the old view back to the fragment.
        this.adapter = null;
        final FragmentOnlineBinding binding = (FragmentOnlineBinding) this.binding;
        // The binding may be null if no view was ever built, and then only the adapter field is
        // cleared.
        if (binding != null) {
            final RecyclerView recyclerView = binding.recyclerPack;
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
            }
        }
        super.onDestroyView();
    }
}
