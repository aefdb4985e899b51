/*
 * Shows the shape-crop step: a list of twelve bundled mask images and a view that places the
 * picked shape over the picture. Once the view exists, it subscribes to the crop view model's
 * events and state and fills the list. It then posts the first mask to the same kind of handler
 * the list uses, so a shape is in place from the start. cutToShape turns the placed shape into a
 * PNG in the cache and reports the file's path through the crop view model's channel. A missing
 * binding, an empty cut or a write error goes to the crop error dialog instead.
 */
package com.ixdatro.stickermaker.ui.screen.crop.jalnovo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.jalnovo.ShapeClickHandler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.data.model.ShapeModel;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;
import com.ixdatro.stickermaker.ui.screen.crop.CropViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import app.sticker.detail.ViewModelKeyProducer;
import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;

import java.util.ArrayList;

import app.list.ViewModelExtrasProvider;
import app.list.BaseListAdapter;

import utils.BitmapUtils;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import app.jalnovo.ShapeClickHandler;

import ui.binding.JalnoVoBinding;

import app.jalnovo.ShapeAdapter;
import app.jalnovo.ShapeClickHandler;
import app.jalnovo.JalnoVoKey;
import app.jalnovo.JalnoVoBindingFactory;
import jalnovo.CollectStateFlow;

import app.image.DialogUtils;

import settings.SettingsHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import initializers.LazyInitializer;

import app.tallanex.ViewModelFactoryProvider;

import app.ads.resume.ChooseMultiPhotoLayoutManagerFactory;

import app.textcolor.CallbackObserver;

import kotlinx.coroutines.flow.StateFlow;

@AndroidEntryPoint
public final class JalnoVoFragment extends Hilt_JalnoVoFragment<JalnoVoBinding, InstanceBaseViewModel> {
    public static final JalnoVoKey Companion = new JalnoVoKey(0);

    /**
     * Created in onViewCreated, so it is null before the view exists and is replaced for each new
     * view.
     */
    public ShapeAdapter adapter;
    public final JalnoVoBindingFactory bindingInflater = JalnoVoBindingFactory.INSTANCE;
    /**
     * The screen's own view model, built on the first getValue through a lazily created owner;
     * getViewModel hands it to the base class.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Crop view model, resolved on the first getValue; cutToShape writes the result path into its
     * channel, and onViewCreated observes its events and state.
     */
    public final ViewModelLazy cropViewModelLazy;

    public JalnoVoFragment() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this, 4);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(20, viewModelFactoryProvider));
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class), new ViewModelKeyProducer(ownerLazy, 19), new ViewModelFactoryProducer(this, ownerLazy, 19), new CreationExtrasProvider(ownerLazy, 19));
        this.cropViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CropViewModel.class), new ViewModelFactoryProvider(this, 2), new ViewModelFactoryProvider(this, 3), new ViewModelExtrasProvider(this, 6));
    }

    public static final void showCropError(JalnoVoFragment jalnoVoFragment) {
        // getContext is null while the fragment is detached; then no dialog is shown and the error
        // is dropped.
        Context context = jalnoVoFragment.getContext();
        if (context != null) {
            DialogUtils.showDialogWithDefaults(DialogUtils.instance, context, jalnoVoFragment.getString(R.string.error_crop_message), jalnoVoFragment.getString(R.string.text_ok), new ChooseMultiPhotoLayoutManagerFactory(7, jalnoVoFragment), 241);
        }
    }

    /**
     * Cuts the picture to the placed shape, writes it as a PNG into the cache and hands its path
     * to the crop screen, which returns it. A failed cut shows the crop error.
     */
    public final void cutToShape() {
        JalnoVoBinding jalnoVoBinding = (JalnoVoBinding) this.binding;
        // A null binding, as after the view is destroyed, is treated the same as a cut that
        // returned no bitmap.
        android.graphics.Bitmap cut = jalnoVoBinding != null ? jalnoVoBinding.jalnoVoView.cutToShape() : null;
        if (cut == null) {
            showCropError(this);
            return;
        }
        // The name carries the current time in milliseconds, e.g. a clock reading of 5000 gives
        // SHAPE_5000.png in the cache directory; requireContext throws if the fragment is
        // detached.
        java.io.File file = new java.io.File(requireContext().getCacheDir(), "SHAPE_" + System.currentTimeMillis() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the output;
            // try-with-resources closes the stream on both paths.
            cut.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // Returning here keeps the path of an unwritten file from reaching the channel.
            showCropError(this);
            return;
        }
        ((CropViewModel) this.cropViewModelLazy.getValue()).channel.setValue(file.getAbsolutePath());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CropViewModel cropViewModel = (CropViewModel) this.cropViewModelLazy.getValue();
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again for a new view.
        cropViewModel.events.observe(getViewLifecycleOwner(), new CallbackObserver(5, new ShapeClickHandler(this, 1)));
        StateFlow stateStream = cropViewModel.state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Launches a collector of the state flow in the view's lifecycle scope, which is cancelled
        // when the view is destroyed; the collector is given STARTED as its lifecycle state.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectStateFlow(viewLifecycleOwner, Lifecycle.State.STARTED, stateStream, null, this));
        // Taps on the list go to the same kind of handler that the post at the end uses for the
        // first mask.
        this.adapter = new ShapeAdapter(new ShapeClickHandler(this, 0));
        JalnoVoBinding jalnoVoBinding = (JalnoVoBinding) this.binding;
        Intrinsics.checkNotNull(jalnoVoBinding);
        RecyclerView shapeList = jalnoVoBinding.shapeList;
        Intrinsics.checkNotNull(shapeList);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ViewUtils.setupLayoutManager(shapeList, context);
        // setHasFixedSize tells the list that its size does not depend on the adapter's content,
        // which spares relayouts when items change.
        shapeList.setHasFixedSize(true);
        ViewUtils.configureRecycler(shapeList);
        shapeList.setAdapter(this.adapter);
        SettingsHolder.INSTANCE.getClass();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 12; i++) {
            arrayList.add(new ShapeModel("file:///android_asset/shape_mask/mask/" + i + ".webp", "file:///android_asset/shape_mask/mask/" + i + ".webp"));
        }
        BaseListAdapter baseListAdapter = this.adapter;
        if (baseListAdapter != null) {
            baseListAdapter.submitList(arrayList);
        }
        JalnoVoBinding jalnoVoBinding2 = (JalnoVoBinding) this.binding;
        Intrinsics.checkNotNull(jalnoVoBinding2);
        // Posted to the view's queue, so the first mask is applied after onViewCreated returns
        // rather than during setup.
        jalnoVoBinding2.jalnoVoView.post(() -> new ShapeClickHandler(this, 0).invoke(arrayList.get(0)));
    }

    @Override // com.ixdatro.stickermaker.base.BaseFragment
    public final Function3 inflateBinding() {
        return this.bindingInflater;
    }

    @Override // com.ixdatro.stickermaker.base.BaseFragment
    public final BaseViewModel getViewModel() {
        return (InstanceBaseViewModel) this.viewModelLazy.getValue();
    }
}
