/*
 * Shows a pack's stickers in a grid the user can drag to reorder, connects the back, save and
 * delete images and the system back gesture to callbacks, and keeps the top buttons' look in step
 * with the edit state. Two view models are resolved lazily. PackEditViewModel goes to the base
 * class, while PackUserDetailViewModel's getRemovedStickersRequest LiveData is observed for the
 * pack and is also read directly by discardSelection and saveChanges. The sticker adapter is one
 * shared lazy instance, so drags made through the touch helper show up in the item list that
 * saveChanges hands over. Leaving goes through confirmExit or saveChanges, and both end in
 * discardSelection when hasUnsavedChanges is false. All view work needs the binding, so
 * onBindingReady and updateButtons must run only while the view exists.
 */
package com.ixdatro.stickermaker.ui.screen.pack_edit;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import ui.binding.RecyclerTextBinding;
import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;
import utils.BitmapUtils;
import app.image.DialogUtils;
import initializers.LazyInitializer;
import app.list.ViewModelExtrasProvider;
import app.packedit.PackEditBindingInflater;
import app.packedit.PackEditCallback;
import app.packedit.PackEditFragmentCompanion;
import app.packedit.PackEditValueCallback;
import app.packedit.StickerAdapter;
import app.packedit.StickerDragCallback;
import app.tallanex.ViewModelFactoryProvider;
import utils.ViewUtils;
import sticker.RemoveStickersCoroutine;
import app.textcolor.CallbackObserver;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function3;

/**
 * Screen for reordering, selecting and removing stickers in a pack shown as a three-column grid;
 * changes are applied only through saveChanges.
 */
@AndroidEntryPoint
public final class PackEditFragment extends Hilt_PackEditFragment<RecyclerTextBinding, PackEditViewModel> {
    public static final PackEditFragmentCompanion Companion = new PackEditFragmentCompanion(0);
    /**
     * One shared inflater instance, returned from inflateBinding for building the
     * RecyclerTextBinding.
     */
    public final PackEditBindingInflater screenConfig = PackEditBindingInflater.instance;
    /**
     * Resolved on the first getViewModel call; its key, factory and extras producers all read the
     * same lazily built source.
     */
    public final ViewModelLazy viewModel;
    /**
     * Built on first use by PackEditCallback variant 3 and then reused, so the grid, the drag
     * helper, discardSelection and saveChanges all act on one adapter and one item list.
     */
    public final Lazy stickerAdapter;
    /**
     * Read by confirmExit and saveChanges: while it is false, both skip the dialog and the save
     * and simply leave.
     */
    public boolean hasUnsavedChanges;
    public PackWithStickers packWithStickers;
    public final ViewModelLazy getValue;

    public PackEditFragment() {
        // The integer arguments choose which variant each shared helper class runs, so changing
        // one alters behaviour rather than just a label.
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this, 18);
        // NONE gives an unsynchronized Kotlin lazy, so this value must only be read from a single
        // thread.
        Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(26, viewModelFactoryProvider));
        KClass packEditViewModelClass = Reflection.getOrCreateKotlinClass(PackEditViewModel.class);
        ViewModelKeyProducer viewModelKeyProducer = new ViewModelKeyProducer(viewModelLazy, 25);
        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(viewModelLazy, 25);
        ViewModelFactoryProducer viewModelFactoryProducer = new ViewModelFactoryProducer(this, viewModelLazy, 25);
        this.viewModel = new ViewModelLazy(packEditViewModelClass, viewModelKeyProducer, viewModelFactoryProducer, creationExtrasProvider);
        KClass packUserDetailViewModelClass = Reflection.getOrCreateKotlinClass(PackUserDetailViewModel.class);
        ViewModelFactoryProvider storeProvider = new ViewModelFactoryProvider(this, 16);
        ViewModelExtrasProvider viewModelExtrasProvider = new ViewModelExtrasProvider(this, 10);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this, 17);
        // This second view model is the one that holds the pack and does the save;
        // PackEditViewModel itself carries no state.
        this.getValue = new ViewModelLazy(packUserDetailViewModelClass, storeProvider, factoryProvider, viewModelExtrasProvider);
        // Uses Kotlin's default synchronized lazy, unlike the NONE lazy built above.
        this.stickerAdapter = LazyKt.lazy(new PackEditCallback(this, 3));
    }

    @Override
    public final Function3 inflateBinding() {
        return this.screenConfig;
    }

    /**
     * Resolving the lazy here creates PackEditViewModel on the first call; later calls return that
     * same instance.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (PackEditViewModel) this.viewModel.getValue();
    }

    /** The page's views; only set while the view exists. */
    public final androidx.viewbinding.ViewBinding getBinding() {
        return this.binding;
    }

    /**
     * The cast is needed because the field is a raw Lazy; the first call builds the adapter.
     */
    public final StickerAdapter getStickerAdapter() {
        return (StickerAdapter) this.stickerAdapter.getValue();
    }

    /**
     * Order matters: the layout manager and adapter are set before the touch helper attaches, and
     * the buttons get their starting state last. Every binding read is null-checked, so a call
     * while no view exists throws instead of acting.
     */
    @Override
    public final void onBindingReady() {
        RecyclerTextBinding recyclerTextBinding = (RecyclerTextBinding) getBinding();
        Intrinsics.checkNotNull(recyclerTextBinding);
        RecyclerView recyclerView = recyclerTextBinding.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Three columns: sticker positions 0, 1 and 2 fill the first row, and position 3 starts
        // the second.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(getStickerAdapter());
        // Fixed size is fine because the grid fills the parent; drag moves only reorder items and
        // do not change the list's size.
        recyclerView.setHasFixedSize(true);
        ViewUtils.setupRecyclerView(recyclerView);
        // The drag callback wraps the same adapter instance the grid shows, so moves change what
        // getItems later returns.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new StickerDragCallback(getStickerAdapter()));
        RecyclerTextBinding recyclerTextBinding2 = (RecyclerTextBinding) getBinding();
        Intrinsics.checkNotNull(recyclerTextBinding2);
        itemTouchHelper.attachToRecyclerView(recyclerTextBinding2.recyclerView);
        RecyclerTextBinding recyclerTextBinding3 = (RecyclerTextBinding) getBinding();
        Intrinsics.checkNotNull(recyclerTextBinding3);
        AppCompatImageView imageBack = recyclerTextBinding3.imageBack;
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        // Variant 0 goes on the back image, 1 on save and 2 on delete; what each does lives in
        // that callback.
        BitmapUtils.setClickListener(imageBack, new PackEditCallback(this, 0));
        AppCompatImageView imageSave = recyclerTextBinding3.imageSave;
        Intrinsics.checkNotNullExpressionValue(imageSave, "imageSave");
        BitmapUtils.setClickListener(imageSave, new PackEditCallback(this, 1));
        AppCompatImageView imageDelete = recyclerTextBinding3.imageDelete;
        Intrinsics.checkNotNullExpressionValue(imageDelete, "imageDelete");
        BitmapUtils.setClickListener(imageDelete, new PackEditCallback(this, 2));
        // getActivity is null once the fragment is detached; then no system back handler is added
        // and only the back image remains.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // The back handler is tied to the view lifecycle, so it is removed when the view
                // is destroyed and cannot act on a binding that is gone.
                androidx.activity.OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new PackEditValueCallback(this, 0));
            }
        }
        // Emissions are handled by PackEditValueCallback variant 1. Observing with the view
        // lifecycle owner stops delivery once the view is destroyed, and a null LiveData means no
        // observer is added at all.
        LiveData liveData = ((PackUserDetailViewModel) this.getValue.getValue()).getRemovedStickersRequest();
        if (liveData != null) {
            liveData.observe(getViewLifecycleOwner(), new CallbackObserver(12, new PackEditValueCallback(this, 1)));
        }
        // Both buttons start dimmed and save starts disabled, since nothing has changed or been
        // selected yet.
        updateButtons(false, false);
    }

    /**
     * Leaves without saving: clears the selected flags on the view model's copy and on the adapter
     * items, then pops the back stack.
     */
    public final void discardSelection() {
        // Selection flags are cleared on both the view model's pack and the adapter's items, so
        // none survives in either list before the screen is left.
        PackWithStickers packWithStickers;
        Iterable<WhatsappSticker> stickers;
        LiveData liveData = ((PackUserDetailViewModel) this.getValue.getValue()).getRemovedStickersRequest();
        // A null LiveData, an unloaded pack or a null sticker list each skip the first loop; the
        // adapter loop still runs.
        if (liveData != null && (packWithStickers = (PackWithStickers) liveData.getValue()) != null && (stickers = packWithStickers.getStickers()) != null) {
            Iterator<WhatsappSticker> it = stickers.iterator();
            while (it.hasNext()) {
                it.next().setSelected(false);
            }
        }
        StickerAdapter stickerAdapter = getStickerAdapter();
        Iterator it2 = stickerAdapter.getItems().iterator();
        // i is the adapter position of the current item. Example: with items A, B and C where only
        // C is selected, C is cleared and notifyItemChanged(2) is the only refresh.
        int i = 0;
        while (it2.hasNext()) {
            int i2 = i + 1;
            // The index can only go negative after an int overflow, which is reported rather than
            // used as a position.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            WhatsappSticker sticker = (WhatsappSticker) it2.next();
            if (sticker.isSelected()) {
                sticker.setSelected(false);
                // Only rows whose selection changed are refreshed, not the whole list.
                stickerAdapter.notifyItemChanged(i);
            }
            i = i2;
        }
        // Without an activity there is no fragment manager and nothing is popped. popBackStack
        // only queues the pop, so it happens after this method returns.
        FragmentActivity activity = getActivity();
        FragmentManager supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
        if (supportFragmentManager != null) {
            supportFragmentManager.popBackStack();
        }
    }

    /**
     * With no unsaved changes this exits at once; otherwise it asks first, offering save or exit,
     * and does nothing if the fragment is detached.
     */
    public final void confirmExit() {
        // Example: with hasUnsavedChanges false, a call here goes straight to discardSelection and
        // pops the screen with no dialog.
        if (!this.hasUnsavedChanges) {
            discardSelection();
            return;
        }
        Context context = getContext();
        // With no context the dialog cannot be built, so the call does nothing.
        if (context != null) {
            String string = getString(R.string.title_confirmation_label);
            String string2 = getString(R.string.prompt_confirm_exit_without_saving_message);
            String string3 = getString(R.string.action_save_label);
            // In the dialog call below, variant 5 is paired with the save label and variant 6 with
            // the exit label.
            PackEditCallback packEditCallback = new PackEditCallback(this, 5);
            String string4 = getString(R.string.action_exit_label);
            PackEditCallback packEditCallback2 = new PackEditCallback(this, 6);
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            DialogUtils.showConfirmDialog(dialogUtils, context, string, string2, string3, packEditCallback, string4, packEditCallback2, 192);
        }
    }

    /**
     * With no unsaved changes this only exits. Otherwise the adapter's current items, in their
     * current order, become the pack's remaining stickers.
     */
    public final void saveChanges() {
        // Saving with nothing changed launches no coroutine; it only clears selections and leaves.
        if (!this.hasUnsavedChanges) {
            discardSelection();
            return;
        }
        ViewModelLazy viewModelLazy = this.getValue;
        LiveData liveData = ((PackUserDetailViewModel) viewModelLazy.getValue()).getRemovedStickersRequest();
        if (liveData != null) {
            PackWithStickers pack = (PackWithStickers) liveData.getValue();
            // If the pack has not loaded yet, nothing is saved.
            if (pack != null) {
                // Example: the pack holds A, B, C and D, and the adapter now holds C, A and D.
                // Those three are passed in that order, and B is absent from the list.
                ArrayList remainingStickers = getStickerAdapter().getItems();
                PackUserDetailViewModel packUserDetailViewModel = (PackUserDetailViewModel) viewModelLazy.getValue();
                // Throws if the adapter's list is null instead of launching the save with it.
                Intrinsics.checkNotNullParameter(remainingStickers, "remainingStickers");
                // Launches the save in the view model's scope with default context and start.
                BuildersKt.launch(ViewModelKt.getViewModelScope(packUserDetailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveStickersCoroutine(pack, remainingStickers, packUserDetailViewModel, null));
            }
        }
    }

    /**
     * The first flag sets the delete button's alpha only, and the second enables the save button
     * and sets its alpha; 0.3 marks a button as inactive.
     */
    public final void updateButtons(boolean hasUnsavedChanges, boolean hasSelected) {
        // Example: updateButtons(true, false) shows delete at full alpha while save is disabled at
        // 0.3; the start-up call (false, false) dims both.
        RecyclerTextBinding recyclerTextBinding = (RecyclerTextBinding) getBinding();
        Intrinsics.checkNotNull(recyclerTextBinding);
        recyclerTextBinding.imageDelete.setAlpha(hasUnsavedChanges ? 1.0f : 0.3f);
        RecyclerTextBinding recyclerTextBinding2 = (RecyclerTextBinding) getBinding();
        Intrinsics.checkNotNull(recyclerTextBinding2);
        recyclerTextBinding2.imageSave.setEnabled(hasSelected);
        RecyclerTextBinding recyclerTextBinding3 = (RecyclerTextBinding) getBinding();
        Intrinsics.checkNotNull(recyclerTextBinding3);
        recyclerTextBinding3.imageSave.setAlpha(hasSelected ? 1.0f : 0.3f);
    }
}
