/*
 * Shows a full-screen, dimmed dialog with a Lottie animation and a loading text, and the user
 * can't dismiss it. The view model is created lazily from producers tied to this fragment.
 * inflateBinding binds the layout after checking for each required child. onResume applies the
 * window size and cancel rules each time the dialog resumes. show adds the fragment in a
 * transaction that tolerates state loss.
 */
package com.ixdatro.stickermaker.ui.fragment.dialog_fragment;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.lottie.LottieAnimationView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import app.sticker.detail.ViewModelKeyProducer;
import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.DetailStickerUserCompanion;
import app.sticker.detail.ViewModelFactoryProducer;

import initializers.LazyInitializer;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ViewGroupBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Non-cancelable full-screen dialog shown while ads are loading.
 */
@AndroidEntryPoint
public final class LoadingAdsDialogFragment extends Hilt_LoadingAdsDialogFragment<ViewGroupBinding, InstanceBaseViewModel> {

    /**
     * No view model exists until getValue is first called; then the store, extras and factory
     * producers built in the constructor supply it.
     */
    public final ViewModelLazy viewModel;

    static {
        new DetailStickerUserCompanion(0);
    }

    public LoadingAdsDialogFragment() {
        // The owner is this fragment, resolved lazily without synchronisation, so the store,
        // extras and factory producers all share one owner.
        Function0 ownerProducer = () -> this;
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(4, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class);
        ViewModelKeyProducer storeProducer = new ViewModelKeyProducer(lazyOwner, 3);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(lazyOwner, 3);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, lazyOwner, 3);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_loading_ads, (ViewGroup) null, false);
        // i always holds the ID being looked up, so the exception below names the first required
        // child missing from the layout.
        int i = R.id.lottieView;
        LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieView);
        if (lottie != null) {
            i = R.id.textLoading;
            AppCompatTextView textLoading = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textLoading);
            if (textLoading != null) {
                return new ViewGroupBinding((ConstraintLayout) inflate, lottie, textLoading, 1);
            }
        }
        // Reached only when a required child is absent, for example if textLoading were dropped
        // from fragment_loading_ads.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (InstanceBaseViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // getDialog must be non-null once resumed; checkNotNull throws otherwise, while a null
        // window only skips the styling.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            Rect rect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            // -1 is MATCH_PARENT for both sides, so the dialog fills the window; the background
            // below is transparent and the gravity centres it.
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(17);
            // Cancel is turned off on both the fragment and its dialog, so neither a back press
            // nor a touch outside closes it; only code can dismiss it.
            setCancelable(false);
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                dialog2.setCancelable(false);
            }
            // With the transparent background, the 0.8 dim is what darkens the screen behind the
            // animation.
            window.setDimAmount(0.8f);
        }
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        // Added with state loss allowed: the dialog may be asked for while the host is stopping.
        fragmentManager.beginTransaction().add(this, str).commitAllowingStateLoss();
    }
}
