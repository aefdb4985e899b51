/*
 * Shows the text colour panel: one seek bar with a maximum of 100, a list of colour options from
 * SettingsHolder, and observers on the shared edit view model. Its setup follows the shadow panel
 * step for step, but uses a different binding, panel type, listener and observer classes, and
 * different indices. The view model is a ViewModelLazy built in the constructor and resolved by
 * getViewModel(). onAttach(Context) keeps the host as listener when the host is an
 * EditActivityHost.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.style.text;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.rating.ActionCallback;

import app.textstyle.StyleOptionAdapter;

import app.ads.ItemClickFunction;

import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import ui.binding.SeekBarListBinding2;

import edit.EditActivityHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import listeners.ColorSeekBarListener;

import style.ColorOption;

import initializers.LazyInitializer;

import settings.SettingsHolder;

import app.textcolor.CallbackObserver;
import app.textcolor.TextColorAction;
import app.textcolor.TextColorBindingInflater;
import app.textcolor.TextColorCompanion;

import app.ui.textfont.TextStyleObserver;

import utils.ViewUtils;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;

@AndroidEntryPoint
public final class TextColorFragment extends Hilt_TextColorFragment<SeekBarListBinding2, InstanceBaseViewModel> {
    public static final TextColorCompanion Companion = new TextColorCompanion(0);
    /**
     * The same instance as Companion, under a second name.
     */
    public static final TextColorCompanion companion = Companion;
    /**
     * Left null unless the attaching context implements EditActivityHost.
     */
    public EditActivityHost listener;
    public StyleOptionAdapter adapter;

    public final TextColorBindingInflater kind = TextColorBindingInflater.INSTANCE;

    /**
     * Built in the constructor, and not resolved until getViewModel() reads it.
     */
    public final ViewModelLazy viewModelLazy3;

    /**
     * Passed to the adapter as its panel type, where the shadow panel passes ColorOption.SHADOW.
     */
    public final ColorOption panelType = ColorOption.TEXT;

    @Override
    public final Function3 inflateBinding() {
        return kind;
    }

    @Override
    public final BaseViewModel getViewModel() {
        Lazy value = viewModelLazy3;
        // The first getValue() creates or fetches the view model, and later calls reuse the cached
        // one.
        return (InstanceBaseViewModel) value.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((SeekBarListBinding2) binding).seekBar.setMax(100);
        ((SeekBarListBinding2) binding).seekBar.setOnSeekBarChangeListener(new ColorSeekBarListener(4, this));
        ItemClickFunction clickListener = new ItemClickFunction(14, this);
        // Both actions are the same class, told apart only by index, and are passed to the adapter
        // in this order.
        var shadowAction = new TextColorAction(this, 0);
        var noShadowAction = new TextColorAction(this, 1);
        adapter = new StyleOptionAdapter(this.panelType, clickListener, shadowAction, noShadowAction);
        RecyclerView recyclerView = ((SeekBarListBinding2) binding).recyclerView;
        ViewUtils.setupRecyclerView(recyclerView, recyclerView.getContext());
        // RecyclerView skips measuring itself again on item changes, so its size must not depend
        // on the item count.
        recyclerView.setHasFixedSize(true);
        ViewUtils.prepareRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            // Runs on every view creation, because the adapter has just been assigned.
            adapter.submitList(SettingsHolder.getSettings());
        }
        Lazy viewModelHolder = this.getViewModelHolder();
        // Without a view model holder, the panel skips both observers.
        var viewModel = (viewModelHolder != null) ? (BaseEditViewModel) viewModelHolder.getValue() : null;
        if (viewModel != null) {
            // Bound to the view lifecycle, so the observer goes away with the view and a new one
            // is added each time the view is recreated.
            viewModel.textsLiveData.observe(this.getViewLifecycleOwner(), new TextStyleObserver(this, 4));

            LiveData selectedStickerLiveData = viewModel.selectedStickerLiveData;
            LifecycleOwner owner = this.getViewLifecycleOwner();
            ActionCallback callback = new ActionCallback(viewModel, 19, this);
            // CallbackObserver wraps the callback that holds the view model and this fragment, so
            // selected sticker changes reach this panel.
            selectedStickerLiveData.observe(owner, new CallbackObserver(0, callback));
        }
    }

    @Override
    public final void onAttach(Context context) {
        // A null context is rejected with an exception before super.onAttach() runs.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof EditActivityHost) {
            listener = (EditActivityHost) context;
        }
    }

    public TextColorFragment() {
        // The view model is resolved lazily from the owner supplied by ownerProducer.
        Function0 ownerProducer = () -> this;
        // NONE mode does no locking, so the owner lazy is read on a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(14, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class);
        ViewModelKeyProducer storeProducer = new ViewModelKeyProducer(ownerLazy, 13);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(ownerLazy, 13);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerLazy, 13);
        // The store, factory and extras all come from the one owner lazy, which scopes the view
        // model to this fragment.
        viewModelLazy3 = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
