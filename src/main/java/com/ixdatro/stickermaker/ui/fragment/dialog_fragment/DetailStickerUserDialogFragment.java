/*
 * Shows one sticker of a user's local pack in a centred dialog with close, delete, download, edit,
 * share, add-to-other-pack and add-to-WhatsApp actions. The pack and sticker arrive as Parcelable
 * arguments under KEY_WHATSAPP_PACK and KEY_WHATSAPP_STICKER and are stored in pack and sticker
 * during onViewCreated. That method also loads the sticker image with Glide and wires each button
 * to a DetailStickerActionHandler. The constructor builds two view models lazily: one scoped to
 * this fragment, returned by getViewModel, and a PackUserDetailViewModel scoped to the host
 * activity, whose state is collected from onResume. Dismissal runs dismissCallback.
 */
package com.ixdatro.stickermaker.ui.fragment.dialog_fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import com.core.gsadmob.natives.view.NativeGsAdView;
import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;
import com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonLarge;
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.DetailStickerActionHandler;
import app.sticker.detail.DetailStickerLifecycleCollector;
import app.sticker.detail.LoadingAdsCompanion;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;

import javax.inject.Inject;

import app.list.ViewModelExtrasProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import initializers.LazyInitializer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import preference.UserPreference;

import utils.ViewUtils;

import utils.BitmapUtils;

import ui.binding.ShareOptionsBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.StateFlow;
import com.bumptech.glide.Glide;

/**
 * The parent type sets stickerRepository on attach and wraps context and inflation for Hilt; the
 * type arguments fix the binding to ShareOptionsBinding and the fragment's own view model to
 * InstanceBaseViewModel.
 */
@AndroidEntryPoint
public final class DetailStickerUserDialogFragment extends Hilt_DetailStickerUserDialogFragment<ShareOptionsBinding, InstanceBaseViewModel> {

    public static final LoadingAdsCompanion Companion = new LoadingAdsCompanion(0);

    /**
     * Assigned during onAttach by the parent's injectDependencies from the singleton component's
     * userPreferenceProvider, so it is still null while the constructor runs.
     */
    @Inject
    public UserPreference stickerRepository;

    /**
     * Set from the KEY_WHATSAPP_PACK argument in onViewCreated and read later in that same method
     * to decide whether share and download are hidden.
     */
    public WhatsappPackLocal pack;

    /**
     * Set from the KEY_WHATSAPP_STICKER argument in onViewCreated; its path is what Glide loads
     * into imageSticker.
     */
    public WhatsappSticker sticker;

    /** Invoked once the dialog has been dismissed. */
    public Function0 dismissCallback;

    public Function1 actionListener;
    /**
     * Fragment-scoped InstanceBaseViewModel; its key, extras and factory producers all share the
     * one lazy built in the constructor.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Scoped to the host activity's ViewModelStore, so it yields the same PackUserDetailViewModel
     * instance as any other owner that looks it up through that activity.
     */
    public final ViewModelLazy packDetailViewModelLazy;
    /** The pack detail screen's view model (packDetailViewModelLazy), as the dialog's actions read it. */
    public final ViewModelLazy<PackUserDetailViewModel> packUserDetailViewModelDelegate;

    /**
     * Only lazy delegates are built here: requireActivity would throw before the fragment is
     * attached, so the activity-based producers are wrapped in lambdas that run on first getValue.
     */
    public DetailStickerUserDialogFragment() {
        Function0 factoryProducer = () -> this;
        // NONE skips locking, so this lazy must only be read from a single thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(3, factoryProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class);
        // The key, extras and factory producers all receive the same lazy, so the value behind it
        // is computed at most once however many of them ask for it.
        ViewModelKeyProducer keyProducer = new ViewModelKeyProducer(lazy, 2);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(lazy, 2);
        ViewModelFactoryProducer factoryProducer2 = new ViewModelFactoryProducer(this, lazy, 2);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, keyProducer, factoryProducer2, extrasProducer);

        KClass viewModelClass2 = Reflection.getOrCreateKotlinClass(PackUserDetailViewModel.class);
        Function0 viewModelStoreProducer2 = () -> requireActivity().getViewModelStore();
        ViewModelExtrasProvider extrasProducer2 = new ViewModelExtrasProvider(this, 3);
        Function0 factoryProducer3 = () -> requireActivity().getDefaultViewModelProviderFactory();
        // Store and factory come from requireActivity, so getValue before onAttach or after
        // onDetach throws IllegalStateException.
        this.packDetailViewModelLazy = new ViewModelLazy(viewModelClass2, viewModelStoreProducer2, factoryProducer3, extrasProducer2);
        // An alias of the same delegate, not a second lookup: both fields resolve to one instance.
        this.packUserDetailViewModelDelegate = this.packDetailViewModelLazy;
    }

    /**
     * Looks up each required child by id in a fixed order; i always holds the id just tried, so
     * the first missing view breaks the nested chain and falls through to the exception that names
     * it.
     */
    @Override
    public final ViewBinding inflateBinding() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_sticker_action, null, false);
        int i = R.id.btnAddToOtherPack;
        AppCompatImageView addToOtherPack = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (addToOtherPack != null) {
            i = R.id.btnDelete;
            AppCompatImageView delete = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
            if (delete != null) {
                i = R.id.btnDownload;
                AppCompatImageView download = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                if (download != null) {
                    i = R.id.btnEdit;
                    AppCompatImageView edit = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                    if (edit != null) {
                        i = R.id.btnShare;
                        AppCompatImageView share = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                        if (share != null) {
                            i = R.id.buttonAddToWhatsapp;
                            WhatsappActionButtonLarge addToWhatsapp = (WhatsappActionButtonLarge) ViewBindings.findChildViewById(inflate, i);
                            if (addToWhatsapp != null) {
                                i = R.id.imageClose;
                                AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                                if (close != null) {
                                    i = R.id.imageSticker;
                                    AppCompatImageView sticker = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                                    if (sticker != null) {
                                        i = R.id.nativeGsAdView;
                                        NativeGsAdView nativeGsAdView = (NativeGsAdView) ViewBindings.findChildViewById(inflate, i);
                                        if (nativeGsAdView != null) {
                                            // spaceUnderAdd and viewFunction are only checked for
                                            // presence; neither is passed into the binding.
                                            i = R.id.spaceUnderAdd;
                                            Space space = (Space) ViewBindings.findChildViewById(inflate, i);
                                            if (space != null) {
                                                i = R.id.viewFunction;
                                                ConstraintLayout viewFunction = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                                if (viewFunction != null) {
                                                    // The root view must be a NestedScrollView; any
                                                    // other root type makes this cast throw
                                                    // ClassCastException.
                                                    return new ShareOptionsBinding((NestedScrollView) inflate, addToOtherPack, delete, download, edit, share, addToWhatsapp, close, sticker, nativeGsAdView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with btnEdit absent, i still equals R.id.btnEdit, so the message ends with that
        // id's resource name.
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * ViewModelLazy creates the InstanceBaseViewModel on the first call and returns the cached
     * instance afterwards.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (InstanceBaseViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The window is sized on every resume, so its width follows the visible frame at that moment,
     * and only then is collection of the activity-scoped pack state started.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Throws NullPointerException when the fragment has no dialog, as when it is shown without
        // one.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            Rect rect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            // Width is 90% of the visible frame, truncated: a 1080 px frame gives (int)(1080 ×
            // 0.9) = 972 px; -2 is WRAP_CONTENT, so the height follows the content.
            window.setLayout((int) (rect.width() * 0.9f), -2);
            // Colour 0 is fully transparent, so the window's own background does not frame the
            // layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // 17 is Gravity.CENTER, centring the window on both axes.
            window.setGravity(17);
        }
        StateFlow stateFlow = ((PackUserDetailViewModel) this.packDetailViewModelLazy.getValue()).stateFlow;
        // The launch runs in the fragment's lifecycleScope, so the coroutine is cancelled when the
        // fragment is destroyed; STARTED goes to the collector together with the flow.
        Lifecycle.State state = Lifecycle.State.STARTED;
        // Collect the pack detail state while the dialog is at least started.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DetailStickerLifecycleCollector(this, state, stateFlow, null, this));
    }

    /**
     * Argument reading comes first because the later steps read pack and sticker; making the
     * dialog non-cancelable last stops back presses and outside touches from closing it.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // A missing bundle and a value of the wrong type both lead to dismiss(), which does not
        // return from this method, so the steps below still run.
        if (arguments != null) {
            Parcelable parcelable = arguments.getParcelable("KEY_WHATSAPP_PACK");
            WhatsappPackLocal whatsappPack = parcelable instanceof WhatsappPackLocal ? (WhatsappPackLocal) parcelable : null;
            if (whatsappPack != null) {
                this.pack = whatsappPack;
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            Parcelable parcelable2 = arguments2.getParcelable("KEY_WHATSAPP_STICKER");
            WhatsappSticker whatsappSticker = parcelable2 instanceof WhatsappSticker ? (WhatsappSticker) parcelable2 : null;
            if (whatsappSticker != null) {
                this.sticker = whatsappSticker;
                AppCompatImageView imageSticker = ((ShareOptionsBinding) getBinding()).imageSticker;
                Intrinsics.checkNotNullExpressionValue(imageSticker, "imageSticker");
                String imageUrl = whatsappSticker.getPath();
                Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
                // AUTOMATIC lets Glide choose per request whether to cache the source data, the
                // transformed result, or both.
                BaseRequestOptions baseOptions = ((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC));
                Intrinsics.checkNotNullExpressionValue(baseOptions, "placeholder(...)");
                RequestOptions options = (RequestOptions) baseOptions;
                // with(context) ties the request to that context's lifecycle, and
                // into(imageSticker) replaces any request already on that view.
                Glide.with(imageSticker.getContext()).load(imageUrl).apply(options).into(imageSticker);
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }

        ShareOptionsBinding binding = (ShareOptionsBinding) getBinding();

        // Each button gets a DetailStickerActionHandler holding this fragment and a distinct index
        // from 0 to 6, attached through a single-click listener helper.
        AppCompatImageView imageClose = binding.imageClose;
        Intrinsics.checkNotNullExpressionValue(imageClose, "imageClose");
        BitmapUtils.setOnSingleClickListener(imageClose, new DetailStickerActionHandler(this, 0));

        AppCompatImageView btnDelete = binding.btnDelete;
        Intrinsics.checkNotNullExpressionValue(btnDelete, "btnDelete");
        BitmapUtils.setOnSingleClickListener(btnDelete, new DetailStickerActionHandler(this, 1));

        AppCompatImageView btnDownload = binding.btnDownload;
        Intrinsics.checkNotNullExpressionValue(btnDownload, "btnDownload");
        BitmapUtils.setOnSingleClickListener(btnDownload, new DetailStickerActionHandler(this, 2));

        AppCompatImageView btnEdit = binding.btnEdit;
        Intrinsics.checkNotNullExpressionValue(btnEdit, "btnEdit");
        BitmapUtils.setOnSingleClickListener(btnEdit, new DetailStickerActionHandler(this, 3));

        AppCompatImageView btnShare = binding.btnShare;
        Intrinsics.checkNotNullExpressionValue(btnShare, "btnShare");
        BitmapUtils.setOnSingleClickListener(btnShare, new DetailStickerActionHandler(this, 4));

        AppCompatImageView btnAddToOtherPack = binding.btnAddToOtherPack;
        Intrinsics.checkNotNullExpressionValue(btnAddToOtherPack, "btnAddToOtherPack");
        BitmapUtils.setOnSingleClickListener(btnAddToOtherPack, new DetailStickerActionHandler(this, 5));

        // shareButton takes its handler through its own setSingleClick rather than the helper used
        // for the image buttons.
        WhatsappActionButtonLarge shareButton = binding.shareButton;
        DetailStickerActionHandler action = new DetailStickerActionHandler(this, 6);
        shareButton.setSingleClick(action);
        // If no pack argument was stored above, the uninitialised-property check throws
        // UninitializedPropertyAccessException here instead of continuing.
        WhatsappPackLocal whatsappPackLocal = this.pack;
        if (whatsappPackLocal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pack");
            throw null;
        }
        // Animated packs hide share and download; for static packs the visibility is left as the
        // layout sets it.
        if (whatsappPackLocal.isAnimated()) {
            AppCompatImageView btnShare2 = ((ShareOptionsBinding) getBinding()).btnShare;
            Intrinsics.checkNotNullExpressionValue(btnShare2, "btnShare");
            ViewUtils.hide(btnShare2);

            AppCompatImageView btnDownload2 = ((ShareOptionsBinding) getBinding()).btnDownload;
            Intrinsics.checkNotNullExpressionValue(btnDownload2, "btnDownload");
            ViewUtils.hide(btnDownload2);
        }

        // Guarded because getDialog is null when no dialog was created.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    /**
     * The base dismissal runs before dismissCallback; when no callback is set, nothing else
     * happens.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        Function0 action = this.dismissCallback;
        if (action != null) {
            action.invoke();
        }
    }
}
