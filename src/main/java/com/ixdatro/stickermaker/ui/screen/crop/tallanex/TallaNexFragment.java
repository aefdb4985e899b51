/*
 * Fragment backed by CropProgressBinding that joins the activity-wide CropViewModel. onViewCreated
 * observes its events and starts a LifecycleCropCollectCoroutine, which is handed the state flow,
 * the STARTED state, this fragment and the view model. Like FreeHandCutFragment, it keeps a
 * per-screen InstanceBaseViewModel for the base fragment and takes CropViewModel from the
 * activity's store, so both screens share one instance within an activity. It also holds output
 * settings, a compress format of PNG and a quality of 90, which the constructor sets.
 */
package com.ixdatro.stickermaker.ui.screen.crop.tallanex;

import android.graphics.Bitmap;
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
import app.ads.ItemClickFunction;
import scale.CropOptions;
import scale.LifecycleCropCollectCoroutine;
import scale.ScaleCutInflater;
import app.tallanex.ViewModelFactoryProvider;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;
import com.ixdatro.stickermaker.ui.screen.crop.CropViewModel;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

import dagger.hilt.android.AndroidEntryPoint;

import utils.BitmapUtils;

import initializers.LazyInitializer;

import kotlin.jvm.functions.Function3;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import ui.binding.CropProgressBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.MutableStateFlow;

@AndroidEntryPoint
public final class TallaNexFragment extends Hilt_TallaNexFragment<CropProgressBinding, InstanceBaseViewModel> {
    /**
     * Resolved on the first getValue; its store, factory and extras producers are all given the
     * same ownerLazy, so the owner is worked out at most once.
     */
    public final ViewModelLazy instanceViewModel$delegate;
    public final ViewModelLazy cropViewModel$delegate;
    public final ScaleCutInflater bindingInflater = ScaleCutInflater.INSTANCE;
    public GestureCropImageView cropImageView;
    public OverlayView overlayView;

    public TallaNexFragment() {
        ViewModelFactoryProvider ownerProducer = new ViewModelFactoryProvider(this, 1);
        // Because the mode is NONE, there is no locking, and the first read must happen on a
        // single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(19, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class);
        ViewModelKeyProducer storeProducer = new ViewModelKeyProducer(ownerLazy, 18);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(ownerLazy, 18);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerLazy, 18);
        this.instanceViewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        KClass cropViewModelClass = Reflection.getOrCreateKotlinClass(CropViewModel.class);
        // The activity's store keeps CropViewModel alive beyond this fragment and shared with
        // FreeHandCutFragment.
        Function0 cropStoreProducer = () -> requireActivity().getViewModelStore();
        ViewModelExtrasProvider cropExtrasProducer = new ViewModelExtrasProvider(this, 5);
        // Unlike FreeHandCutFragment, the CropViewModel factory here comes from
        // ViewModelFactoryProvider rather than straight from the activity's default factory.
        ViewModelFactoryProvider cropFactoryProducer = new ViewModelFactoryProvider(this, 0);
        this.cropViewModel$delegate = new ViewModelLazy(cropViewModelClass, cropStoreProducer, cropFactoryProducer, cropExtrasProducer);
        // DEFAULT_FORMAT is already PNG at this point, because static fields are initialised when
        // the class loads, before any constructor runs, even though they are declared further
        // down.
        this.compressFormat = DEFAULT_FORMAT;
        // Quality uses the 0–100 scale of Bitmap.compress, which ignores it for PNG, so 90 only
        // matters if compressFormat is changed to a lossy format.
        this.quality = 90;
    }

    public static final CropOptions DEFAULT_OPTIONS = new CropOptions(0);
    public static final Bitmap.CompressFormat DEFAULT_FORMAT = Bitmap.CompressFormat.PNG;
    public Bitmap.CompressFormat compressFormat;
    public int quality;

    @Override // com.ixdatro.stickermaker.base.BaseFragment
    public final Function3 inflateBinding() {
        // Returns the same singleton inflater on every call.
        return this.bindingInflater;
    }

    @Override // com.ixdatro.stickermaker.base.BaseFragment
    public final BaseViewModel getViewModel() {
        // The first call creates or looks up the per-screen view model; later calls return the
        // cached one.
        return (InstanceBaseViewModel) this.instanceViewModel$delegate.getValue();
    }

    @Override // com.ixdatro.stickermaker.base.BaseFragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first read creates the shared CropViewModel if neither crop fragment has done so
        // yet.
        CropViewModel cropViewModel = (CropViewModel) this.cropViewModel$delegate.getValue();
        LiveData events = cropViewModel.events;
        // Tied to the view lifecycle, so the observer goes away when the view is destroyed and a
        // recreated view does not stack observers.
        events.observe(getViewLifecycleOwner(), new CallbackObserver(4, new ItemClickFunction(17, this)));
        MutableStateFlow stateFlow = cropViewModel.state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The view's lifecycleScope cancels this coroutine when the view is destroyed, so each new
        // view starts its own.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LifecycleCropCollectCoroutine(viewLifecycleOwner, Lifecycle.State.STARTED, stateFlow, null, this, cropViewModel));
    }
}
