/*
 * Shows two 0..100 seek bars and two single-row option grids, one for text case and one for
 * alignment. Every change goes through TextAdjustListener instances that are told apart by a
 * selector number. A ViewModelLazy built in the constructor supplies this fragment's own view
 * model. An optional shared edit view model feeds the current texts back through a LiveData
 * observer. onAttach runs before onViewCreated and stores the host as listener when it qualifies.
 * All view setup happens in onViewCreated against the base class's binding field, and the two
 * adapters are kept in fields once created.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.adjust;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;
import app.textadjust.AlignmentAdapter;
import app.textadjust.FormatAdapter;
import app.textadjust.TextAdjustBindingInflater;
import app.textadjust.TextAdjustListener;
import app.textadjust.TextAdjustUtil;
import app.list.BaseListAdapter;
import app.ads.ObserverWrapper;
import app.ui.glue.SeekBarHandler;
import edit.EditActivityHost;

import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import initializers.LazyInitializer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import utils.ViewUtils;

import sticker.model.TextAlignment;
import sticker.model.TextCase;

import ui.binding.SeekBarListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

/**
 * Editing panel for letter spacing, line spacing, text case and alignment. The layout is one
 * seek-bar-and-list binding reused for both pairs of controls.
 */
@AndroidEntryPoint
public final class TextAdjustFragment extends Hilt_TextAdjustFragment<SeekBarListBinding, InstanceBaseViewModel> {

    public static final TextAdjustUtil companion = new TextAdjustUtil(0);
    /** The same companion under its Kotlin name. */
    public static final TextAdjustUtil Companion = companion;
    /**
     * Returned by inflateBinding, so the base class inflates the SeekBarListBinding through this
     * singleton.
     */
    public final TextAdjustBindingInflater screenKey = TextAdjustBindingInflater.INSTANCE;
    /**
     * Built in the constructor. Nothing is resolved until getViewModel first reads it.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Null until onAttach sees a host that implements EditActivityHost. It is read later as the
     * edit host.
     */
    public EditActivityHost listener;
    /**
     * Assigned in onViewCreated and replaced each time the view is recreated, together with
     * alignAdapter.
     */
    public FormatAdapter caseAdapter;
    public AlignmentAdapter alignAdapter;

    /**
     * The key lazy uses NONE thread safety, so it must be read on the main thread only. The four
     * view-model producers all share it.
     */
    public TextAdjustFragment() {
        // The lambda given to the initializer returns this fragment, so the value is computed from
        // the fragment only on first request, not during construction.
        Lazy keyProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(7, (Function0) () -> this));
        // ViewModelLazy resolves the store, factory and extras only when getValue is called, so
        // building it before attach is allowed.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class),
                new ViewModelKeyProducer(keyProducer, 6),
                new ViewModelFactoryProducer(this, keyProducer, 6),
                new CreationExtrasProvider(keyProducer, 6));
    }

    @Override
    public final Function3 inflateBinding() {
        return screenKey;
    }

    /**
     * Reading the delegate creates or fetches the view model on first access. Call it only once
     * the fragment is attached.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (InstanceBaseViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The binding is only non-null between view creation and view destruction, so this setup
        // must stay in onViewCreated.
        SeekBarListBinding binding0 = (SeekBarListBinding) binding;
        // Intrinsics.checkNotNull throws NullPointerException if the binding is gone, before any
        // control is touched.
        Intrinsics.checkNotNull(binding0);
        SeekBarListBinding binding1 = (SeekBarListBinding) binding;
        Intrinsics.checkNotNull(binding1);

        AppCompatTextView textCharacter = binding1.textProgressCharacter;
        Intrinsics.checkNotNullExpressionValue(textCharacter, "textProgressCharacter");

        // Selector 0 ties this listener to the character bar. The line bar uses 1, text updates
        // use 2, case uses 3 and alignment uses 4.
        TextAdjustListener textAdjustListener = new TextAdjustListener(this, 0);
        // The first seek bar covers 0..100 and starts at 0. The handler writes its progress into
        // textProgressCharacter and forwards it through the listener with selector 0.
        AppCompatSeekBar seekBarCharacter = binding0.seekBarA;
        if (seekBarCharacter != null) seekBarCharacter.setMax(100);
        if (seekBarCharacter != null) seekBarCharacter.setProgress(0);
        if (seekBarCharacter != null) {
            seekBarCharacter.setOnSeekBarChangeListener(new SeekBarHandler(textCharacter, 1, textAdjustListener));
        }

        SeekBarListBinding binding2 = (SeekBarListBinding) binding;
        Intrinsics.checkNotNull(binding2);
        SeekBarListBinding binding3 = (SeekBarListBinding) binding;
        Intrinsics.checkNotNull(binding3);
        AppCompatTextView textLine = binding3.textProgressLine;
        Intrinsics.checkNotNullExpressionValue(textLine, "textProgressLine");

        TextAdjustListener textAdjustListener2 = new TextAdjustListener(this, 1);
        // The second seek bar has the same 0..100 range starting at 0. It is tied to
        // textProgressLine and to the listener with selector 1.
        AppCompatSeekBar seekBarLine = binding2.seekBarB;
        if (seekBarLine != null) seekBarLine.setMax(100);
        if (seekBarLine != null) seekBarLine.setProgress(0);
        if (seekBarLine != null) {
            seekBarLine.setOnSeekBarChangeListener(new SeekBarHandler(textLine, 1, textAdjustListener2));
        }

        // This order fixes both the on-screen order and the grid width: four cases give four
        // columns in one row.
        List<TextCase> casesImmutableList = CollectionsKt.listOf(new TextCase[]{
                TextCase.NONE,
                TextCase.UPPER_CASE,
                TextCase.CAPITAL_FIRST_LETTER,
                TextCase.LOWER_CASE});
        // Selector 3 routes taps on a case cell to this fragment's listener.
        caseAdapter = new FormatAdapter(new TextAdjustListener(this, 3));
        SeekBarListBinding binding4 = (SeekBarListBinding) binding;
        Intrinsics.checkNotNull(binding4);
        RecyclerView recyclerCase = binding4.listA;
        Intrinsics.checkNotNull(recyclerCase);
        Context context = recyclerCase.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The span count equals the list size, so every option sits in a single row. Adding an
        // entry widens the row.
        recyclerCase.setLayoutManager(new GridLayoutManager(requireContext(), casesImmutableList.size()));

        // Fixed size holds because the lists are constant after submitList.
        recyclerCase.setHasFixedSize(true);
        ViewUtils.configureRecyclerView(recyclerCase);
        // The adapter is attached before the list is submitted, so the first submit draws straight
        // into the configured grid.
        recyclerCase.setAdapter(caseAdapter);
        BaseListAdapter base = caseAdapter;
        // submitList receives the read-only list from listOf, which must not be changed
        // afterwards.
        if (base != null) base.submitList(casesImmutableList);

        // Three alignments give a grid of three columns.
        List<TextAlignment> alignsImmutableList = CollectionsKt.listOf(new TextAlignment[]{
                TextAlignment.ALIGN_LEFT_CENTER,
                TextAlignment.ALIGN_CENTER_CENTER,
                TextAlignment.ALIGN_RIGHT_CENTER});

        // Selector 4 routes taps on an alignment cell to this fragment's listener.
        alignAdapter = new AlignmentAdapter(new TextAdjustListener(this, 4));
        SeekBarListBinding binding5 = (SeekBarListBinding) binding;
        Intrinsics.checkNotNull(binding5);
        RecyclerView recyclerAlign = binding5.listB;
        Intrinsics.checkNotNull(recyclerAlign);
        Context context2 = recyclerAlign.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // Example: three alignments give a span count of 3, so all three cells sit in one row. A
        // fourth entry would make four columns.
        recyclerAlign.setLayoutManager(new GridLayoutManager(requireContext(), alignsImmutableList.size()));

        recyclerAlign.setHasFixedSize(true);
        ViewUtils.configureRecyclerView(recyclerAlign);
        recyclerAlign.setAdapter(alignAdapter);
        BaseListAdapter base2 = alignAdapter;
        if (base2 != null) base2.submitList(alignsImmutableList);

        // The shared edit view model is optional. Without it, the controls work but never reflect
        // the current text.
        Lazy vmH = getViewModelHolder();
        BaseEditViewModel publicApi = vmH != null
                ? (BaseEditViewModel) vmH.getValue()
                : null;

        if (publicApi != null) {
            // The textsLiveData field can itself be null, in which case no observer is registered.
            LiveData textsLiveData = publicApi.textsLiveData;
            if (textsLiveData != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // Selector 2 makes each emitted texts value reach this fragment's listener.
                TextAdjustListener textAdjustListener3 = new TextAdjustListener(this, 2);
                // Observed with the view lifecycle, so the observer is dropped with the view and
                // not stacked on each recreation.
                textsLiveData.observe(viewLifecycleOwner, new ObserverWrapper(22, textAdjustListener3));
            }
        }
    }

    /**
     * The listener is set only when the host activity implements EditActivityHost. Otherwise it
     * stays null.
     */
    @Override
    public final void onAttach(Context context) {
        // Throws NullPointerException on a null context before any attach work runs.
        Intrinsics.checkNotNullParameter(context, "context");
        // The super call runs first, so the Hilt base has built the wrapper and injected before
        // the host is checked.
        super.onAttach(context);
        if (context instanceof EditActivityHost) {
            // A later attach to a host that does not implement the interface keeps the previous
            // value.
            listener = (EditActivityHost) context;
        }
    }
}
