/*
 * Shows the text shadow panel: two seek bars capped at 100, a list of style options from
 * SettingsHolder, and observers on the shared edit view model. The constructor builds a
 * ViewModelLazy for InstanceBaseViewModel, and getViewModel() resolves it on first use.
 * onAttach(Context) keeps the host as listener when the host implements EditActivityHost.
 * onViewCreated() calls super.onViewCreated() before it reads binding, then wires the views and
 * registers observers against the view lifecycle.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.style.shadow;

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
import app.ads.ObserverWrapper;

import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import ui.binding.SeekBarPairBinding;

import edit.EditActivityHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import style.ColorOption;

import initializers.LazyInitializer;

import settings.SettingsHolder;

import app.ui.textfont.TextStyleObserver;

import textshadow.TextShadowAction;
import textshadow.TextShadowBindingInflater;
import textshadow.TextShadowCompanion;
import textshadow.TextShadowSeekBarListener;

import utils.ViewUtils;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;

@AndroidEntryPoint
public final class TextShadowFragment extends Hilt_TextShadowFragment<SeekBarPairBinding, InstanceBaseViewModel> {
    public static final TextShadowCompanion Companion = new TextShadowCompanion(0);
    /** The companion as the panel's callbacks type it. */
    public static final textshadow.TextShadowDefaults companion = new textshadow.TextShadowDefaults(0);
    /**
     * Stays null when the attaching context is not an EditActivityHost.
     */
    public EditActivityHost listener;
    public StyleOptionAdapter adapter;

    /**
     * Returned by inflateBinding() as this panel's binding inflater.
     */
    public final TextShadowBindingInflater kind = TextShadowBindingInflater.INSTANCE;

    public final ViewModelLazy viewModelLazy2;

    /**
     * Passed to the adapter as its panel type; the text colour panel passes ColorOption.TEXT here
     * instead.
     */
    public final ColorOption panelType = ColorOption.SHADOW;

    @Override
    public final Function3 inflateBinding() {
        return kind;
    }

    @Override
    public final BaseViewModel getViewModel() {
        Lazy value = viewModelLazy2;
        // ViewModelLazy caches the instance after the first getValue(), so repeated calls return
        // the same view model.
        return (InstanceBaseViewModel) value.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener built with index 0 goes to seekBarTwo and the one built with index 1 goes
        // to seekBarOne, so the indices do not follow the bar order.
        TextShadowSeekBarListener seekBarListenerSecond = new TextShadowSeekBarListener(this, 0);
        TextShadowSeekBarListener seekBarListenerFirst = new TextShadowSeekBarListener(this, 1);

        ((SeekBarPairBinding) binding).seekBarTwo.setMax(100);
        ((SeekBarPairBinding) binding).seekBarTwo.setOnSeekBarChangeListener(seekBarListenerSecond);
        ((SeekBarPairBinding) binding).seekBarOne.setMax(100);
        ((SeekBarPairBinding) binding).seekBarOne.setOnSeekBarChangeListener(seekBarListenerFirst);
        ItemClickFunction clickListener = new ItemClickFunction(13, this);
        // The two actions are the same class, told apart only by index, and are passed to the
        // adapter in this order.
        var shadowAction = new TextShadowAction(this, 0);
        var noShadowAction = new TextShadowAction(this, 1);
        adapter = new StyleOptionAdapter(this.panelType, clickListener, shadowAction, noShadowAction);
        RecyclerView recyclerView = ((SeekBarPairBinding) binding).recyclerView;
        ViewUtils.setupRecyclerView(recyclerView, recyclerView.getContext());
        // Lets RecyclerView skip measuring itself again when items change, so its size must not
        // depend on how many items it holds.
        recyclerView.setHasFixedSize(true);
        ViewUtils.prepareRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            // The adapter was created a few lines above, so the SettingsHolder list is submitted
            // each time the view is created.
            adapter.submitList(SettingsHolder.getSettings());
        }

        Lazy viewModelHolder = this.getViewModelHolder();
        // With no view model holder, no observers are registered and the panel reacts only to its
        // own controls.
        var viewModel = (viewModelHolder != null) ? (BaseEditViewModel) viewModelHolder.getValue() : null;
        if (viewModel != null) {
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, so a recreated view does not stack observers.
            viewModel.textsLiveData.observe(this.getViewLifecycleOwner(), new TextStyleObserver(this, 3));

            LiveData selectedStickerLiveData = viewModel.selectedStickerLiveData;
            LifecycleOwner owner = this.getViewLifecycleOwner();
            ActionCallback callback = new ActionCallback(viewModel, 18, this);
            // The callback holds both the view model and this fragment, and ObserverWrapper is the
            // Observer that passes selected sticker changes to it.
            selectedStickerLiveData.observe(owner, new ObserverWrapper(29, callback));
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Rejects a null context with an exception before the base attach runs.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof EditActivityHost) {
            listener = (EditActivityHost) context;
        }
    }

    public TextShadowFragment() {
        // The view model is resolved lazily from the owner supplied by ownerProducer.
        Function0 ownerProducer = () -> this;
        // NONE mode skips synchronization, so the owner lazy has to be read from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(13, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class);
        ViewModelKeyProducer storeProducer = new ViewModelKeyProducer(ownerLazy, 12);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(ownerLazy, 12);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerLazy, 12);
        // The store, factory and extras producers all read the same owner lazy, and that owner is
        // this fragment, so the view model is scoped to it.
        viewModelLazy2 = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
