/*
 * Fragment that wires a cutout view and two image buttons, then saves the view's cutout bitmap as
 * a PNG in the cache directory and publishes the file path through CropViewModel.channel. It holds
 * two lazily created view models: InstanceBaseViewModel, which getViewModel returns to the base
 * fragment, and CropViewModel, which comes from the activity's ViewModelStore and so is the same
 * instance TallaNexFragment sees in that activity. onViewCreated subscribes to
 * CropViewModel.events and, while the view is at least STARTED, to CropViewModel.state, then
 * installs the click and end-of-action handlers. CropViewModel can't be read before the fragment
 * is attached, because its producers call requireActivity, which throws while detached.
 */
package com.ixdatro.stickermaker.ui.screen.crop.freehandcut;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;
import app.list.ViewModelExtrasProvider;
import app.textcolor.CallbackObserver;
import app.ads.DualArgHandler;
import app.ads.ItemClickFunction;
import freehand.FreeHandCutDefaults;
import freehand.FreeHandCutInflater;
import freehand.FreeHandClickListener;
import app.ui.freehandcut.LifecycleCollectCoroutineKt;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;
import com.ixdatro.stickermaker.ui.screen.crop.CropViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import utils.BitmapUtils;

import initializers.LazyInitializer;

import kotlin.jvm.functions.Function3;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import ui.binding.CutoutImageBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.MutableStateFlow;

@AndroidEntryPoint
public final class FreeHandCutFragment extends Hilt_FreeHandCutFragment<CutoutImageBinding, InstanceBaseViewModel> {
    public static final int DEFAULT_MODE;
    /**
     * Resolved on the first getValue and cached afterwards; its store, factory and extras
     * producers are all given the same ownerLazy, so whatever owner that yields is computed at
     * most once and shared.
     */
    public final ViewModelLazy instanceViewModel$delegate;
    public final ViewModelLazy cropViewModel$delegate;
    public final FreeHandCutInflater bindingInflater = FreeHandCutInflater.INSTANCE;

    static {
        DEFAULT_MODE = 0;
        new FreeHandCutDefaults(0);
    }

    public FreeHandCutFragment() {
        final Function0 fragmentProvider = () -> this;
        // LazyThreadSafetyMode.NONE skips locking, so the first read must come from a single
        // thread; concurrent first reads could run the initializer twice.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(18, fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class);
        ViewModelKeyProducer storeProducer = new ViewModelKeyProducer(ownerLazy, 17);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(ownerLazy, 17);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerLazy, 17);
        // ViewModelLazy takes class, store producer, factory producer and extras producer in that
        // order, and nothing is created until getValue.
        this.instanceViewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        KClass cropViewModelClass = Reflection.getOrCreateKotlinClass(CropViewModel.class);
        // Using the activity's store rather than the fragment's keeps one CropViewModel for the
        // whole activity, outliving this fragment and shared with TallaNexFragment, which uses the
        // same store and default key.
        Function0 cropStoreProducer = () -> requireActivity().getViewModelStore();
        ViewModelExtrasProvider cropExtrasProducer = new ViewModelExtrasProvider(this, 4);
        // The factory also comes from the activity, so this fragment's Hilt-wrapped
        // getDefaultViewModelProviderFactory is not used to build CropViewModel.
        Function0 cropFactoryProducer = () -> requireActivity().getDefaultViewModelProviderFactory();
        this.cropViewModel$delegate = new ViewModelLazy(cropViewModelClass, cropStoreProducer, cropFactoryProducer, cropExtrasProducer);
    }

    @Override // com.ixdatro.stickermaker.base.BaseFragment
    public final Function3 inflateBinding() {
        return this.bindingInflater;
    }

    @Override // com.ixdatro.stickermaker.base.BaseFragment
    public final BaseViewModel getViewModel() {
        return (InstanceBaseViewModel) this.instanceViewModel$delegate.getValue();
    }

    /**
     * Writes the free-hand cutout as a PNG into the cache and hands its path to the crop screen,
     * which returns it (as JalnoVoFragment.cutToShape does for a shape). Nothing is sent when there
     * is no cutout yet or the file can't be written.
     */
    public final void cutoutBitmap() {
        // A null binding is treated the same as a missing cutout.
        CutoutImageBinding cutoutImageBinding = (CutoutImageBinding) this.binding;
        android.graphics.Bitmap cut = cutoutImageBinding != null ? cutoutImageBinding.cutoutView.cutoutBitmap : null;
        if (cut == null) {
            return;
        }
        // The current time in milliseconds forms the name, so saves made at different milliseconds
        // land in different files in the app's cache directory.
        java.io.File file = new java.io.File(requireContext().getCacheDir(), "CUTOUT_" + System.currentTimeMillis() + ".png");
        // Try-with-resources closes the stream whether or not compress succeeds; PNG is lossless,
        // so Bitmap.compress ignores the quality of 100, and the write runs synchronously on the
        // calling thread.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            cut.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            return;
        }
        ((CropViewModel) this.cropViewModel$delegate.getValue()).channel.setValue(file.getAbsolutePath());
    }

    @Override // com.ixdatro.stickermaker.base.BaseFragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reading the delegate here creates the activity-scoped CropViewModel if no other fragment
        // has done so yet.
        CropViewModel cropViewModel = (CropViewModel) this.cropViewModel$delegate.getValue();
        LiveData events = cropViewModel.events;
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not leave a second live observer behind.
        events.observe(getViewLifecycleOwner(), new CallbackObserver(3, new ItemClickFunction(16, this)));
        MutableStateFlow stateFlow = cropViewModel.state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The coroutine runs in the view's lifecycleScope and is cancelled when the view is
        // destroyed; wowIcons is given the owner, the STARTED state, the state flow and this
        // fragment.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LifecycleCollectCoroutineKt.wowIcons(viewLifecycleOwner, Lifecycle.State.STARTED, stateFlow, this, continuation));
        ViewBinding binding = this.binding;
        // Cast without a null check, so the binding must already be set when onViewCreated runs,
        // unlike cutoutBitmap, which tolerates null.
        CutoutImageBinding cutoutImageBinding = (CutoutImageBinding) binding;
        // setActionEnd receives a handler that holds the whole binding.
        cutoutImageBinding.cutoutView.setActionEnd(new DualArgHandler(10, cutoutImageBinding));
        // Both buttons use FreeHandClickListener and differ only by its second argument: 0 for
        // bottomImage and 1 for topImage.
        cutoutImageBinding.bottomImage.setOnClickListener(new FreeHandClickListener(cutoutImageBinding, 0));
        cutoutImageBinding.topImage.setOnClickListener(new FreeHandClickListener(cutoutImageBinding, 1));
        ViewBinding binding2 = this.binding;
        ((CutoutImageBinding) binding2).bottomImage.setEnabled(false);
        ViewBinding binding3 = this.binding;
        ((CutoutImageBinding) binding3).topImage.setEnabled(false);
    }
}
