/*
 * Shows local, non-private, non-online sticker packs of one kind, animated or static, in a bottom
 * sheet whose list adapter is built around one sticker. The constructor only sets up lazy values.
 * onViewCreated first reads them, builds the adapter, registers view-lifecycle observers, and adds
 * a Room query's live result as a source of the view model's packsLiveData mediator. onDestroyView
 * removes that source, so only the current view's query feeds the mediator.
 */
package com.ixdatro.stickermaker.ui.screen.add_to_pack;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.renrilia.RenriLiaAdapter;
import app.renrilia.RenriLiaFragmentFactory;
import app.renrilia.PackSelectionCallback;
import app.renrilia.StickerSupplierCallback;

import ui.binding.ViewGroupBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;

import dagger.hilt.android.AndroidEntryPoint;

import app.sticker.dao.PackDaoImpl;
import app.sticker.dao.PackWithStickersCallable;

import kotlin.Unit;

import app.textcolor.CallbackObserver;

import initializers.LazyInitializer;

import app.sticker.repository.WhatsappOfflineRepositoryImpl;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import utils.ViewUtils;

import androidx.viewbinding.ViewBindings;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;

@AndroidEntryPoint
public final class RenriLiaBottomSheetFragment extends Hilt_RenriLiaBottomSheetFragment {
    public static final RenriLiaFragmentFactory Companion = new RenriLiaFragmentFactory(0);
    /**
     * Created by the first onCreateView and kept afterwards; every read checks it and throws an
     * uninitialized-property error while it is still null.
     */
    public ViewGroupBinding binding;

    public final Lazy isAnimated$delegate;
    public final Lazy packInfo$delegate;
    public final Lazy sticker$delegate;
    /**
     * Resolves the view model on first getValue; the store, extras and factory producers all share
     * one owner lazy.
     */
    public final ViewModelLazy viewModel$delegate;
    public RenriLiaAdapter adapter;
    public Function0 packSelectionListener;
    public Function1 stickerActionHandler;
    /**
     * The Room LiveData currently added to packsLiveData, or null when none; kept so it can be
     * removed in onDestroyView.
     */
    private RoomTrackingLiveData packsSource;

    public RenriLiaBottomSheetFragment() {
        final Function0 ownerProducer = () -> this;
        // LazyThreadSafetyMode.NONE takes no lock, so this owner lazy must only be read from one
        // thread, as fragment callbacks are.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(15, ownerProducer));
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(RenriLiaViewModel.class);
        final ViewModelKeyProducer storeProducer = new ViewModelKeyProducer(lazy, 14);
        final CreationExtrasProvider extrasProducer = new CreationExtrasProvider(lazy, 14);
        final ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, lazy, 14);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Synchronized lazies, each computed on its first getValue from StickerSupplierCallback
        // with the index given.
        this.sticker$delegate = LazyKt.lazy(new StickerSupplierCallback(this, 0));
        this.packInfo$delegate = LazyKt.lazy(new StickerSupplierCallback(this, 1));
        this.isAnimated$delegate = LazyKt.lazy(new StickerSupplierCallback(this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater,"inflater");
        // Inflation happens once per fragment instance; a later call with a binding already
        // present returns the same root.
        if (binding == null)  {
            LinearLayout view = (LinearLayout) inflater.inflate(R.layout.fragment_add_to_pack, null, false);

                int id = R.id.recyclerPack;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerPack);
                // A layout without the list fails at once, with the missing ID's resource name in
                // the exception.
                if (recyclerView == null) {
                    String resourceName = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The root is stored as container and the list as viewTwo, the two fields read
                // back below and in onViewCreated.
                binding = new ViewGroupBinding(view, view, recyclerView, 0);
                view.setClickable(true);



        }
        ViewGroupBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout root = (LinearLayout) binding.container;
        Intrinsics.checkNotNullExpressionValue(root,"getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        
        WhatsappSticker stickerItem = (WhatsappSticker) sticker$delegate.getValue();
        StickerSupplierCallback stickerActionHandlerCallable = new StickerSupplierCallback(this, 3);
        
        PackSelectionCallback packSelectionListenerCallable = new PackSelectionCallback(this, 3);
        
        adapter = new RenriLiaAdapter(stickerItem, stickerActionHandlerCallable, packSelectionListenerCallable);

        ViewGroupBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding.viewTwo;
        Intrinsics.checkNotNull(recyclerView);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ViewUtils.configure(recyclerView, context);
        ViewUtils.configureDefaults(recyclerView);
        recyclerView.setAdapter(this.adapter);

        // Observers go on before the Room source is added; the mediator pulls from its sources
        // only while it has an active observer, here one tied to the view lifecycle.
        setupObservers();

        RenriLiaViewModel viewModel = (RenriLiaViewModel) this.viewModel$delegate.getValue();
        Boolean animated = (Boolean) this.isAnimated$delegate.getValue();
        boolean animatedBol = animated;
        // The DAO is reached by casting the repository and its dao field to their concrete types,
        // which fails if another implementation is injected.
        PackDaoImpl packDao = (PackDaoImpl) ((WhatsappOfflineRepositoryImpl) viewModel.whatsappPackOfflineRepository).dao;
        // Local, non-private, non-online packs of the requested kind, newest first
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM whatsapp_pack_offline WHERE isAnimated = ? AND isPrivatePack = 0  AND isOnlinePack = 0 ORDER BY lastModified DESC", 1);
        // The single placeholder gets 1 for animated and 0 for static; for example, animated true
        // selects rows with isAnimated = 1.
        query.bindLong(1, animatedBol ? 1 : 0);
        // The LiveData reruns the query whenever any of the three tables changes, so edits to
        // stickers or their pack links also refresh the list; true runs each query in a
        // transaction.
        RoomTrackingLiveData packs = (RoomTrackingLiveData) packDao.database.getInvalidationTracker().createLiveData(
                new String[]{"pack_sticker_cross_ref", "whatsapp_sticker", "whatsapp_pack_offline"}, true,
                new PackWithStickersCallable(packDao, query, 2));
        // Each list emitted by the query is passed unchanged into the mediator.
        Function1 sourceHandler = packList -> {
            viewModel.packsLiveData.setValue(packList);
            return Unit.INSTANCE;
        };
        viewModel.packsLiveData.addSource(packs, new CallbackObserver(2, sourceHandler));
        packsSource = packs;
    }

    @Override
    public void onDestroyView() {
        // Null when onViewCreated never added a source or it was already removed, so removal runs
        // at most once per source.
        if (packsSource != null) {
            ((RenriLiaViewModel) this.viewModel$delegate.getValue()).packsLiveData.removeSource(packsSource);
            packsSource = null;
        }
        super.onDestroyView();
    }

    /**
     * Registers three observers, all on the view lifecycle owner so they end with the view: pack
     * lists go to PackSelectionCallback index 0, loading events to index 1 and error events to
     * index 2.
     */
    private final void setupObservers() {
        RenriLiaViewModel viewModel = (RenriLiaViewModel) this.viewModel$delegate.getValue();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        PackSelectionCallback packSelectionListenerCallable = new PackSelectionCallback(this, 0);

        viewModel.packsLiveData.observe(viewLifecycleOwner, new CallbackObserver(1, packSelectionListenerCallable));

        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
        PackSelectionCallback packSelectionListenerCallable3 = new PackSelectionCallback(this, 1);

        viewModel.loadingState2.observe(viewLifecycleOwner3, new CallbackObserver(1, packSelectionListenerCallable3));

        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        PackSelectionCallback packSelectionListenerCallable2 = new PackSelectionCallback(this, 2);

        viewModel.errorState.observe(viewLifecycleOwner2, new CallbackObserver(1, packSelectionListenerCallable2));
    }

}
