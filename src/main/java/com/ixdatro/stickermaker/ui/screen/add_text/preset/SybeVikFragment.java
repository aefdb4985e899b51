/*
 * Shows text presets in a four-column grid and follows the edit screen's text list. Each time the
 * view is created it builds a fresh adapter, observes the view model's preset LiveData, and starts
 * LoadPresetsCoroutine in the view model's scope. When a shared edit view model with a text list
 * is present, it observes that list too. Observers are tied to the view lifecycle, so they stop
 * when the view is destroyed, while the view model outlives the view.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.preset;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ui.binding.ListBinding;

import app.ads.ObserverWrapper;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.functions.Function3;

import edit.EditActivityHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import initializers.LazyInitializer;

import app.ui.textfont.TextStyleObserver;

import app.sybevik.LoadPresetsCoroutine;
import app.sybevik.SybeVikActionHandler;
import app.sybevik.SybeVikAdapter;
import app.sybevik.SybeVikBindingFactory;
import app.sybevik.SybeVikConstants;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;

import utils.ViewUtils;

@AndroidEntryPoint
public final class SybeVikFragment extends Hilt_SybeVikFragment<ListBinding, SybeVikViewModel> {
    public static final SybeVikConstants Companion = new SybeVikConstants(0);
    public SybeVikAdapter adapter;
    /**
     * Stays null unless the attaching context implements EditActivityHost.
     */
    public EditActivityHost listener;
    public final SybeVikBindingFactory screenType;
    public final ViewModelLazy viewModelDelegate;

    public SybeVikFragment() {
        Function0 fragmentOwnerProducer = () -> this;
        // The owner is the fragment itself, so the view model is scoped to this fragment rather
        // than its activity; the lazy is unsynchronized, so it must be read from one thread only.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(9, fragmentOwnerProducer));
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SybeVikViewModel.class), new ViewModelKeyProducer(ownerLazy, 8), new ViewModelFactoryProducer(this, ownerLazy, 8), new CreationExtrasProvider(ownerLazy, 8));
        this.screenType = SybeVikBindingFactory.INSTANCE;
    }

    @Override
    public final Function3 inflateBinding() {
        return this.screenType;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call creates the view model through the delegate; later calls return the same
        // instance while the owner's store holds it.
        return (SybeVikViewModel) this.viewModelDelegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A new adapter for each view creation, so it never stays tied to a RecyclerView from a
        // destroyed view.
        this.adapter = new SybeVikAdapter(new SybeVikActionHandler(this, 0), 1);
        ViewBinding viewBinding = this.binding;
        // Throws NullPointerException if the base class has not set binding by this point.
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = ((ListBinding) viewBinding).recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Four columns: for example, ten presets fill two full rows and two cells of a third.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // Tells RecyclerView that adapter changes don't change its own size, so item updates skip
        // a full relayout of the parent.
        recyclerView.setHasFixedSize(true);
        ViewUtils.setupRecyclerView(recyclerView);
        recyclerView.setAdapter(this.adapter);
        SybeVikViewModel sybeVikViewModel = (SybeVikViewModel) this.viewModelDelegate.getValue();
        sybeVikViewModel.presetsLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(25, new SybeVikActionHandler(this, 1)));
        // Launched on every view creation, so re-creating the view loads the presets again; the
        // job belongs to the view model scope and ends when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(sybeVikViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPresetsCoroutine(sybeVikViewModel, null));
        // The holder may be null and its value may be null, and both cases skip the observer; a
        // value that isn't a BaseEditViewModel throws ClassCastException at the cast.
        Lazy viewModelHolder = getViewModelHolder();
        if (viewModelHolder != null) {
            BaseEditViewModel baseEditViewModel = (BaseEditViewModel) viewModelHolder.getValue();
            if ((baseEditViewModel != null ? baseEditViewModel.textsLiveData : null) != null) {
                baseEditViewModel.textsLiveData.observe(getViewLifecycleOwner(), new TextStyleObserver(this, 1));
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Throws NullPointerException if the framework passes a null context.
        Intrinsics.checkNotNullParameter(context, "context");
        // super runs first so the Hilt context wrapper exists before the listener is picked up.
        super.onAttach(context);
        if (context instanceof EditActivityHost) {
            this.listener = (EditActivityHost) context;
        }
    }
}
