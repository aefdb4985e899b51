/*
 * Shows border options for added text: a seek bar capped at 100 and a grid of colours from
 * SettingsHolder, shown by a StyleOptionAdapter created for ColorOption.BORDER. The binding is a
 * SeekTextRowBinding inflated by BorderType.DEFAULT, and the fragment's InstanceBaseViewModel is
 * resolved lazily. Edit state is read from the BaseEditViewModel supplied by getViewModelHolder,
 * whose texts and selected-sticker LiveData are observed while the view exists. A host that
 * implements EditActivityHost is kept as listener on attach.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.style.border;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ItemClickFunction;
import app.ads.ObserverWrapper;
import app.rating.ActionCallback;
import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;
import app.textstyle.StyleOptionAdapter;
import app.ui.textfont.TextStyleObserver;

import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import initializers.LazyInitializer;

import style.ColorOption;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Reflection;

import ui.editor.AddTextCompanion;
import textborder.BorderAction;
import textborder.BorderType;

import utils.ViewUtils;

import ui.binding.SeekTextRowBinding;

import edit.EditActivityHost;

import listeners.ColorSeekBarListener;

import settings.SettingsHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@AndroidEntryPoint
public final class TextBorderFragment extends Hilt_TextBorderFragment<SeekTextRowBinding, InstanceBaseViewModel> {

    public static final AddTextCompanion Companion = new AddTextCompanion(0);
    /**
     * Set in onViewCreated; null until a view has been created.
     */
    public StyleOptionAdapter adapter;
    /**
     * Remains null if the attaching context is not an EditActivityHost.
     */
    public EditActivityHost listener;
    /**
     * Set to ColorOption.BORDER and handed to the adapter as its category.
     */
    public final ColorOption category;
    /**
     * BorderType.DEFAULT, which also serves as the Function3 that inflates SeekTextRowBinding.
     */
    public final BorderType type;
    /**
     * Creates or fetches the InstanceBaseViewModel on the first getValue and caches it for later
     * calls.
     */
    public final ViewModelLazy viewModel;

    public TextBorderFragment() {
        final BorderType borderType = BorderType.DEFAULT;
        this.type = borderType;
        final Function0 ownerProducer = () -> this;
        // The owner lazy does no locking under LazyThreadSafetyMode.NONE, so it relies on
        // single-thread access.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(12, ownerProducer));
        // Key, factory and creation-extras producers share one owner lazy, so they all refer to
        // the same store owner.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class), new ViewModelKeyProducer(lazy, 11), new ViewModelFactoryProducer(this, lazy, 11), new CreationExtrasProvider(lazy, 11));
        this.category = ColorOption.BORDER;
    }

    @Override
    public final Function3 inflateBinding() {
        // Returns the BorderType field, so the binding this fragment inflates is decided in the
        // constructor.
        return this.type;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Casts the lazily obtained value to InstanceBaseViewModel; it is created on the first
        // call.
        return (InstanceBaseViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((SeekTextRowBinding) this.binding).seekBar.setMax(100);
        ((SeekTextRowBinding) this.binding).seekBar.setOnSeekBarChangeListener(new ColorSeekBarListener(3, this));
        // The item-click handler and two BorderAction callbacks, each holding this fragment, go to
        // the adapter with the category.
        ItemClickFunction onClick = new ItemClickFunction(12, this);
        BorderAction onFunc = new BorderAction(this, 0);
        BorderAction onFunc2 = new BorderAction(this, 1);
        ColorOption category = this.category;
        StyleOptionAdapter styleOptionAdapter = new StyleOptionAdapter(category, onClick, onFunc, onFunc2);
        this.adapter = styleOptionAdapter;
        RecyclerView list = ((SeekTextRowBinding) this.binding).list;
        Context context = list.getContext();
        // ViewUtils sets the grid layout and spacing; setHasFixedSize marks the list's size as
        // independent of adapter contents.
        ViewUtils.setGridLayoutManager(list, context);
        list.setHasFixedSize(true);
        ViewUtils.addGridSpacing(list);
        list.setAdapter(styleOptionAdapter);
        // Reads back the adapter assigned just above, so the colour list is submitted each time
        // the view is created.
        StyleOptionAdapter styleOptionAdapter2 = this.adapter;
        if (styleOptionAdapter2 != null) {
            styleOptionAdapter2.submitList(SettingsHolder.getColors());
        }
        // If there is no holder, or its value is null, the observers are skipped and only the
        // colour grid is configured.
        Lazy lazyViewModelHolder = getViewModelHolder();
        if (lazyViewModelHolder != null) {
            BaseEditViewModel baseEditViewModel = (BaseEditViewModel) lazyViewModelHolder.getValue();
            if (baseEditViewModel != null) {
                // Unlike the background fragment, the texts observer here gets only this fragment,
                // not the edit view model.
                baseEditViewModel.textsLiveData.observe(getViewLifecycleOwner(), new TextStyleObserver(this, 2));
                LiveData selectedSticker = baseEditViewModel.selectedStickerLiveData;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // Bound to the view lifecycle owner, so this observer ends with the view and is
                // added again on the next onViewCreated.
                selectedSticker.observe(viewLifecycleOwner, new ObserverWrapper(28, new ActionCallback(baseEditViewModel, 17, this)));
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first sets up the context wrapper and injection before the listener is
        // stored.
        super.onAttach(context);
        if (context instanceof EditActivityHost) {
            this.listener = (EditActivityHost) context;
        }
    }
}
