/*
 * Shows the stickers of one category passed in the fragment arguments. When the view is created,
 * it stores the category in the view model and asks it to load stickers. It then observes the
 * category, the loaded sticker data and a download progress flow, all tied to the view lifecycle,
 * and wires the download button. The view model is created on the first getViewModel() call, and a
 * host implementing StickerListener is kept as the listener.
 */
package com.ixdatro.stickermaker.ui.screen.sticker;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import utils.BitmapUtils;

import app.rating.ActionCallback;

import click.ClickHandler;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;

import dagger.hilt.android.AndroidEntryPoint;

import ui.binding.DownloadListBinding;

import kotlin.jvm.functions.Function3;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import listener.StickerListener;

import app.textcolor.CallbackObserver;

import app.tallanex.ViewModelFactoryProvider;

import preference.UserPreference;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import viewmodel.ViewModelStoreProducer;

import app.ui.sticker.StickerAdapter;
import app.ui.sticker.StickerBindingInflater;
import app.ui.sticker.StickerFragmentCompanion;
import app.ui.sticker.StickerFragmentHandler;
import sticker.StickerObserveJob;

import viewmodel.ViewModelInitializer;

@AndroidEntryPoint
public final class StickerFragment extends Hilt_StickerFragment<DownloadListBinding, StickerViewModel> {

    @Inject
    public UserPreference userPreference;

    public StickerListener stickerListener;
    public final StickerBindingInflater inflater = StickerBindingInflater.INSTANCE;
    public final ViewModelLazy viewModelDelegate;
    public StickerAdapter stickerAdapter;

    public boolean downloadPending;
    public static final StickerFragmentCompanion Companion = new StickerFragmentCompanion(0);
    /**
     * Same instance as Companion.
     */
    public static final StickerFragmentCompanion companion = Companion;

    /**
     * Only builds the lazy delegate; no view model exists until getViewModel() first reads it. The
     * store, factory and extras producers share one owner lazy, and its NONE mode means it must be
     * read from a single thread.
     */
    public StickerFragment() {
        // The view model store owner is resolved lazily and backs the view model lookup
        ViewModelFactoryProvider ownerProducer = new ViewModelFactoryProvider(this, 25);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(1, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StickerViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(ownerLazy, 28);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(ownerLazy, 28);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerLazy, 28);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override // com.ixdatro.stickermaker.base.BaseFragment
    public final Function3 inflateBinding() {
        return this.inflater;
    }

    @Override // com.ixdatro.stickermaker.base.BaseFragment
    public final StickerViewModel getViewModel() {
        return (StickerViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // super runs first, so wrapping and injection are done. stickerListener is set only when
        // the host implements StickerListener; otherwise it keeps its previous value, which is
        // null on a first attach.
        super.onAttach(context);
        if (context instanceof StickerListener) {
            this.stickerListener = (StickerListener) context;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        StickerViewModel viewModel = getViewModel();
        MutableLiveData stickerCategoryLiveData = viewModel.stickerCategoryLiveData;
        Bundle arguments = getArguments();
        StickerCategory category = null;
        // A missing bundle, a missing KEY_STICKER_CATEGORY entry or a parcelable of another type
        // all leave category null, and null is still written to the live data.
        if (arguments != null) {
            Parcelable parcelable = arguments.getParcelable("KEY_STICKER_CATEGORY");
            category = parcelable instanceof StickerCategory ? (StickerCategory) parcelable : null;
        }
        // Written synchronously, before loadStickers() launches its coroutine, so the category is
        // already in place when the loader runs.
        stickerCategoryLiveData.setValue(category);
        viewModel.loadStickers();
        // Observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed. Because the category was just set, this observer receives it once the view is
        // active.
        stickerCategoryLiveData.observe(getViewLifecycleOwner(), new CallbackObserver(15, new StickerFragmentHandler(this, 0)));
        viewModel.stickerDataLiveData.observe(getViewLifecycleOwner(), new CallbackObserver(15, new ActionCallback(this, 24, viewModel)));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The progress job runs in the view lifecycle scope, is given STARTED as its state and is
        // cancelled with the view.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StickerObserveJob(viewLifecycleOwner, Lifecycle.State.STARTED, viewModel.progressFlow, null, this, viewModel));
        ViewBinding viewBinding = this.binding;
        // Throws right away if binding is still null at this point, rather than failing on the
        // button access below.
        Intrinsics.checkNotNull(viewBinding);
        ((DownloadListBinding) viewBinding).downloadButton.setSingleClick(new ClickHandler(12, this));
    }
}
