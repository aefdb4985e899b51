/*
 * Shows the available fonts as a three-column grid in the add-text editor. onViewCreated builds
 * the adapter, then subscribes to the view model's font list, download state and error flow and to
 * a connectivity LiveData, all tied to the view lifecycle. The view model comes from a
 * ViewModelLazy set up in the constructor and resolved on first getValue. When a shared editing
 * view model is reachable through getViewModelHolder, its text list is observed too. onAttach
 * keeps the host as listener only if it implements EditActivityHost.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.font;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;
import app.ui.textfont.TextFontAdapter;
import app.ui.textfont.TextFontBindingInflater;
import app.ui.textfont.TextFontCallback;
import app.ui.textfont.TextFontCompanion;
import app.ui.textfont.TextFontStateCollector;
import app.ui.textfont.TextStyleObserver;
import app.ads.ObserverWrapper;
import app.ads.ItemClickFunction;

import net.alletec.ConnectivityLiveData;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.base.BaseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import initializers.LazyInitializer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import utils.ViewUtils;

import ui.binding.FrameListBinding;

import edit.EditActivityHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.LifecycleOwnerKt;

@AndroidEntryPoint
public final class TextFontFragment extends Hilt_TextFontFragment<FrameListBinding, TextFontViewModel> {

    public static final TextFontCompanion companion = new TextFontCompanion(0);
    /**
     * Returned by inflateBinding; the same singleton instance serves every fragment.
     */
    public final TextFontBindingInflater screenKey = TextFontBindingInflater.INSTANCE;
    public final ViewModelLazy viewModelDelegate;
    /**
     * Set only in onAttach when the context implements EditActivityHost, so it can be null.
     */
    public EditActivityHost listener;
    /**
     * Replaced on every onViewCreated, so it never outlives one view.
     */
    public TextFontAdapter fontAdapter;

    public TextFontFragment() {
        // LazyThreadSafetyMode.NONE means this lazy has no locking and must be read from one
        // thread; the same keyProducer is passed to the key, factory and creation-extras producers
        // below.
        Lazy keyProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(8, (Function0) () -> this));
        // ViewModelLazy looks up the view model only on first getValue and caches it, so
        // getViewModel and onViewCreated get the same instance.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TextFontViewModel.class),
                new ViewModelKeyProducer(keyProducer, 7),
                new ViewModelFactoryProducer(this, keyProducer, 7),
                new CreationExtrasProvider(keyProducer, 7));
    }

    @Override
    public final Function3 inflateBinding() {
        return screenKey;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (TextFontViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        TextFontCallback textFontCallback = new TextFontCallback(this, 2);
        fontAdapter = new TextFontAdapter(textFontCallback);

        // Throws if binding is null at this point.
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recycler = ((FrameListBinding) viewBinding).recyclerView;
        recycler.getContext();
        recycler.setLayoutManager(new TextFontFragment$setupRecycler$2$1(3));

        // Tells the RecyclerView that adapter changes do not alter its own size, so item updates
        // need not relayout the list itself.
        recycler.setHasFixedSize(true);

        ViewUtils.configureRecyclerView(recycler);
        recycler.setAdapter(fontAdapter);

        TextFontViewModel viewModel = (TextFontViewModel) viewModelDelegate.getValue();

        MediatorLiveData fontList = viewModel.fontList;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        TextFontCallback textFontCallback2 = new TextFontCallback(this, 0);
        // Observers are bound to the view's lifecycle owner, not the fragment, so they detach when
        // the view is destroyed and a recreated view does not stack duplicate observers.
        fontList.observe(viewLifecycleOwner, new ObserverWrapper(23, textFontCallback2));

        LiveData downloadState = viewModel.downloadState;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        TextFontCallback textFontCallback3 = new TextFontCallback(this, 1);
        downloadState.observe(viewLifecycleOwner2, new ObserverWrapper(23, textFontCallback3));

        // The error flow is collected in a coroutine on the view's lifecycle scope, which is
        // cancelled when the view is destroyed.
        MutableStateFlow flow = viewModel.errorFlow;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
        Lifecycle.State state = Lifecycle.State.STARTED;
        // Starts the state collector in the view's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TextFontStateCollector(viewLifecycleOwner3, state, flow, null, this));

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // A new connectivity LiveData per view; each update is forwarded to the view model through
        // ItemClickFunction.
        LiveData addTextLiveData = new ConnectivityLiveData(context);

        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        ItemClickFunction itemClickFunction = new ItemClickFunction(8, viewModel);
        addTextLiveData.observe(viewLifecycleOwner4, new ObserverWrapper(23, itemClickFunction));

        // Either the holder or its textsLiveData may be null; in both cases text observation is
        // skipped without error.
        Lazy vmH = getViewModelHolder();
        BaseEditViewModel privateApi = vmH != null
                ? (BaseEditViewModel) vmH.getValue()
                : null;

        if (privateApi != null) {
            LiveData textsLiveData = privateApi.textsLiveData;
            if (textsLiveData != null) {
                textsLiveData.observe(getViewLifecycleOwner(), new TextStyleObserver(this, 0));
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that does not implement EditActivityHost leaves listener unchanged.
        if (context instanceof EditActivityHost) {
            listener = (EditActivityHost) context;
        }
    }
}
