/*
 * Shows the choose-preset screen as a four-column grid tied to two view models.
 * ChoosePresetViewModel is resolved lazily through viewModel$delegate. onViewCreated builds a
 * SybeVikAdapter with a PresetPickAction callback and observes presets with a second
 * PresetPickAction. It then launches LoadPresetsAction in the view model's scope, and also
 * observes textsLiveData when the base class offers a BaseEditViewModel. The Hilt base class
 * injects userPreference on attach, before any view exists.
 */
package com.ixdatro.stickermaker.ui.screen.select_sticker.choosepreset;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.FrameListFrameBinding;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.functions.Function3;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import initializers.LazyInitializer;

import preference.UserPreference;

import raltarex.ChoosePresetBindingInflater;
import raltarex.ChoosePresetDefaults;
import raltarex.LoadPresetsAction;
import raltarex.PresetPickAction;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;

import app.textcolor.CallbackObserver;

import app.ui.textfont.TextStyleObserver;

import app.sybevik.SybeVikAdapter;

import androidx.viewbinding.ViewBinding;

import app.tallanex.ViewModelFactoryProvider;

import utils.ViewUtils;

@AndroidEntryPoint
public final class ChoosePresetFragment extends Hilt_ChoosePresetFragment<FrameListFrameBinding, ChoosePresetViewModel> {
    public static final ChoosePresetDefaults Companion = new ChoosePresetDefaults(0);
    /**
     * Set by injectFragment in the Hilt base class during onAttach, so it is null until the
     * fragment is attached.
     */
    @Inject
    public UserPreference userPreference;
    /**
     * Null until onViewCreated, which replaces it with a new adapter each time the view is
     * recreated.
     */
    public SybeVikAdapter adapter;
    public final ChoosePresetBindingInflater screenType;
    public final ViewModelLazy viewModel$delegate;

    public ChoosePresetFragment() {
        super();
        this.screenType = ChoosePresetBindingInflater.INSTANCE;
        // NONE mode takes no lock, so the first access must come from a single thread; lifecycle
        // callbacks such as onViewCreated run on the main thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(28, new ViewModelFactoryProvider(this, 24)));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChoosePresetViewModel.class);
        ViewModelKeyProducer storeProducer = new ViewModelKeyProducer(ownerLazy, 27);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(ownerLazy, 27);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerLazy, 27);
        // The store, factory and extras producers all read ownerLazy, so they agree on one owner;
        // the view model is created on the first getValue and reused after that.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Function3 inflateBinding() {
        return this.screenType;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ChoosePresetViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A fresh adapter per view, because a recreated view brings a new RecyclerView for
        // setAdapter.
        this.adapter = new SybeVikAdapter(new PresetPickAction(this, 0), false);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = ((FrameListFrameBinding) viewBinding).recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        int i = 1;
        // requireContext throws IllegalStateException if the fragment is detached, so setup stops
        // here before the grid is built.
        Intrinsics.checkNotNullExpressionValue(requireContext(), "requireContext(...)");
        // Four columns: for example, 10 presets fill three rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerView.setHasFixedSize(true);
        ViewUtils.setupRecyclerView(recyclerView);
        recyclerView.setAdapter(this.adapter);
        ChoosePresetViewModel choosePresetViewModel = (ChoosePresetViewModel) this.viewModel$delegate.getValue();
        // Bound to the view lifecycle, so the callback stops when the view is destroyed while the
        // view model lives on.
        choosePresetViewModel.presets.observe(getViewLifecycleOwner(), new CallbackObserver(14, new PresetPickAction(this, i)));
        // Runs in viewModelScope, so the load outlives view recreation, and each onViewCreated
        // starts another load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(choosePresetViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPresetsAction(choosePresetViewModel, null));
        Lazy viewModelHolder = getViewModelHolder();
        // Each link in the chain may be null; if any is, text changes are simply not observed.
        if (viewModelHolder != null) {
            BaseEditViewModel baseEditViewModel = (BaseEditViewModel) viewModelHolder.getValue();
            if (baseEditViewModel != null) {
                LiveData textsLiveData = baseEditViewModel.textsLiveData;
                if (textsLiveData != null) {
                    textsLiveData.observe(getViewLifecycleOwner(), new TextStyleObserver(this, 5));
                }
            }
        }
    }
}
