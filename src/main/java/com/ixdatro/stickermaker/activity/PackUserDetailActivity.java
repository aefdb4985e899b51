/*
 * Shows one locally stored sticker pack: its stickers in a three-column grid, an add button whose
 * status follows the pack's added flag, back, edit, menu and share icons, a rename and delete
 * popup, and a native ad. The pack id comes from the launching intent, or from a later one through
 * onNewIntent, and handleIntent starts a PackDetailLoader on the view model's scope. Results come
 * back through the view model's packWithStickers LiveData, its detailState flow and several event
 * LiveDatas, all of which setupViews subscribes to. The view model holds the shared state:
 * onResume writes the installed flag into the current pack, and refreshPackStatus reads it back to
 * update the button. Back first pops the fragment back stack and only then closes the screen.
 */
package com.ixdatro.stickermaker.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.gsadmob.natives.view.NativeGsAdView;
import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonLarge;
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel;

import app.rating.ActionCallback;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.glue.ActivityConstantsHolder;
import app.ui.glue.ActivityExtrasProvider;
import app.ui.glue.ItemClickListener;
import app.ui.glue.PackUserDetailActionHandler;
import app.ui.glue.PackUserDetailCallback;
import app.ui.glue.PackUserDetailCallbackHandler;
import app.ui.glue.PackUserDetailLaunch;

import java.util.List;

import sticker.MenuOptionAdapter;
import sticker.PackDetailLoader;
import sticker.StickerAdapter;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import utils.ViewUtils;

import ui.binding.WhatsappActionBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import utils.BitmapUtils;

import app.ads.AdCallbackHandler;
import adgs.AdGsManager;
import app.ads.AdGsManagerProvider;
import app.ads.ObserverWrapper;

import adconfig.AdUnitConfig;
import ads.NativeAdItem;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.pack.PackInstallChecker;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import detail.PackUserDetailCompanion;
import extensions.KotlinExtensionsKt;

@AndroidEntryPoint
public final class PackUserDetailActivity extends Hilt_PackUserDetailActivity<WhatsappActionBinding, PackUserDetailViewModel> {
    public static final PackUserDetailCompanion Companion = new PackUserDetailCompanion(0);
    public static final ActivityConstantsHolder constants = new ActivityConstantsHolder(0);
    /**
     * Builds the view model on first read and keeps it in this activity's ViewModelStore, so the
     * same instance and its loaded pack survive configuration changes.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Evaluated at most once, on the first getValue call; the packId field below refers to this
     * same Lazy object.
     */
    public final Lazy lazyValue;
    public final NativeAdItem nativeAdItem;
    /**
     * Created in setupViews and null until then, so nothing may use it before setupViews has run.
     */
    public StickerAdapter stickerAdapter;
    /**
     * The popup and its adapter are both created in setupViews and stay null before that.
     */
    public ListPopupWindow popupMenu;
    public MenuOptionAdapter menuAdapter;
    /**
     * Set from the key_notify_sticker_updated extra on every handleIntent call; when true, onBack
     * starts HomeActivity before finishing.
     */
    public boolean notifyStickerUpdated;
    /** The same companion under the name the glue classes read. */
    public static final PackUserDetailCompanion COMPANION = Companion;
    /** The id of the pack shown (the lazy of PackUserDetailActionHandler 5). */
    public final Lazy packId;
    /** Set when the pack was changed here (stickers removed, order saved ...). */
    public boolean packChanged;

    /**
     * Only wires up lazies here. The ViewModelStore and the default factory are reached through
     * method references, so they are not touched until the activity is attached and the view model
     * is first read.
     */
    public PackUserDetailActivity() {
        final Function0 factory = this::getDefaultViewModelProviderFactory;
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PackUserDetailViewModel.class),
                this::getViewModelStore,
                factory,
                new ActivityExtrasProvider(this, 12));
        this.lazyValue = LazyKt.lazy(new PackUserDetailActionHandler(this, 5));
        this.nativeAdItem = new NativeAdItem();
        // Aliases lazyValue, so packId.getValue() and lazyValue.getValue() return the same
        // instance and the handler runs only once.
        this.packId = this.lazyValue;
    }

    /**
     * Inflates the offline pack layout and looks up each required child in turn. viewId always
     * holds the id currently being looked up, so when a lookup returns null the nested ifs fall
     * through and the exception below names that first missing view.
     */
    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = this.getLayoutInflater();
        View rootView = inflater.inflate(R.layout.activity_pack_detail_offline, null, false);
        int viewId = R.id.buttonAddToWhatsapp;
        WhatsappActionButtonLarge buttonAddToWhatsapp = (WhatsappActionButtonLarge) ViewBindings.findChildViewById(rootView, R.id.buttonAddToWhatsapp);
        if (buttonAddToWhatsapp != null) {
            // The root is cast to ConstraintLayout without a check; a layout with a different root
            // type throws ClassCastException here.
            ConstraintLayout view = (ConstraintLayout) rootView;
            viewId = R.id.fragmentContainer;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
            if (fragmentContainer != null) {
                viewId = R.id.groupViewAds;
                FrameLayout groupViewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.groupViewAds);
                if (groupViewAds != null) {
                    viewId = R.id.imageBack;
                    AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBack);
                    if (imageBack != null) {
                        viewId = R.id.imageEdit;
                        AppCompatImageView imageEdit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageEdit);
                        if (imageEdit != null) {
                            viewId = R.id.imageMenu;
                            AppCompatImageView imageMenu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageMenu);
                            if (imageMenu != null) {
                                viewId = R.id.imageShare;
                                AppCompatImageView imageShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageShare);
                                if (imageShare != null) {
                                    viewId = R.id.nativeGsAdView;
                                    NativeGsAdView nativeGsAdView = (NativeGsAdView) ViewBindings.findChildViewById(rootView, R.id.nativeGsAdView);
                                    if (nativeGsAdView != null) {
                                        viewId = R.id.recyclerSticker;
                                        RecyclerView recyclerSticker = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerSticker);
                                        if (recyclerSticker != null) {
                                            viewId = R.id.textPackName;
                                            AppCompatTextView textPackName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textPackName);
                                            if (textPackName != null) {
                                                viewId = R.id.textStickerCount;
                                                AppCompatTextView textStickerCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textStickerCount);
                                                if (textStickerCount != null) {
                                                    return new WhatsappActionBinding(view, buttonAddToWhatsapp, fragmentContainer, groupViewAds, imageBack, imageEdit, imageMenu, imageShare, nativeGsAdView, recyclerSticker, textStickerCount, textPackName);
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

        // Example: if imageMenu is absent, viewId was just set to R.id.imageMenu, so the message
        // ends with that id's resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Wires up the whole screen once the binding exists. handleIntent runs before the adapter and
     * the observers exist, which still works: LiveData and StateFlow hand their latest value to
     * observers that attach afterwards.
     */
    @Override
    public final void setupViews() {
        super.setupViews();
        this.setLightStatusBar();
        this.applyImmersiveMode();
        this.handleIntent(this.getIntent());
        this.stickerAdapter = new StickerAdapter(
                new PackUserDetailCallbackHandler(this, 0),
                new PackUserDetailCallback(this, 0)
        );
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        WhatsappActionBinding recyclerBinding = (WhatsappActionBinding) currentBinding;
        RecyclerView recyclerView = recyclerBinding.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(this.stickerAdapter);
        // The grid's own size does not depend on its contents, so adapter changes do not
        // re-measure the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        ViewUtils.configureRecycler(recyclerView);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        WhatsappActionBinding actionBinding = (WhatsappActionBinding) currentBinding;
        PackUserDetailActionHandler actionHandler = new PackUserDetailActionHandler(this, 0);
        actionBinding.actionButton.setSingleClick(actionHandler);
        AppCompatImageView imageBack = actionBinding.imageOne;
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        // Each header icon gets its own PackUserDetailActionHandler bound to this activity,
        // attached through setSafeClickListener rather than a plain click listener.
        BitmapUtils.setSafeClickListener(imageBack, new PackUserDetailActionHandler(this, 1));
        AppCompatImageView imageEdit = actionBinding.imageTwo;
        Intrinsics.checkNotNullExpressionValue(imageEdit, "imageEdit");
        BitmapUtils.setSafeClickListener(imageEdit, new PackUserDetailActionHandler(this, 2));
        AppCompatImageView imageMenu = actionBinding.imageThree;
        Intrinsics.checkNotNullExpressionValue(imageMenu, "imageMenu");
        BitmapUtils.setSafeClickListener(imageMenu, new PackUserDetailActionHandler(this, 3));
        AppCompatImageView imageShare = actionBinding.imageFour;
        Intrinsics.checkNotNullExpressionValue(imageShare, "imageShare");
        BitmapUtils.setSafeClickListener(imageShare, new PackUserDetailActionHandler(this, 4));
        // Registered with this activity as owner and enabled, so it takes every back press while
        // the activity lives. The default back behaviour no longer runs, which is why onBack has
        // to call finish itself.
        OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), this, true, callback -> onBack());
        // Popup listing the rename and delete actions
        List menuList = CollectionsKt.listOf(new String[]{this.getString(R.string.action_rename_label), this.getString(R.string.action_delete_pack_label)});
        // The adapter holds just these two labels, in this order.
        this.menuAdapter = new MenuOptionAdapter(this, menuList);
        ListPopupWindow menuPopup = new ListPopupWindow(this);
        this.popupMenu = menuPopup;
        menuPopup.setAdapter(this.menuAdapter);
        ListPopupWindow popupMenuLocal = menuPopup;
        Intrinsics.checkNotNull(this.binding);
        // Anchored to the menu icon, so the popup opens at the button that shows it.
        popupMenuLocal.setAnchorView(((WhatsappActionBinding) this.binding).imageThree);
        popupMenuLocal.setWidth(this.getResources().getDimensionPixelSize(R.dimen.dp_180));
        // -2 is ListPopupWindow.WRAP_CONTENT, so the height fits the list's rows.
        popupMenuLocal.setHeight(-2);
        // Offsets are in pixels; these values move the popup 400 px left of and 20 px above the
        // anchor's default position.
        popupMenuLocal.setHorizontalOffset(-400);
        popupMenuLocal.setVerticalOffset(-20);
        // Modal: the popup takes input focus, and a touch outside dismisses it instead of reaching
        // the views beneath.
        popupMenuLocal.setModal(true);
        popupMenuLocal.setOnItemClickListener(new ItemClickListener(0, this));

        // createViewModel returns the single lazily built instance, so every observer below
        // attaches to the same view model that handleIntent started loading into.
        PackUserDetailViewModel lifecycle = this.createViewModel();
        LiveData viewModelLocal = lifecycle.packWithStickers;
        // packWithStickers may be null; in that case no pack observer is attached.
        if (viewModelLocal != null) {
            ActionCallback actionCallback = new ActionCallback(lifecycle, 7, this);
            ObserverWrapper packObserver = new ObserverWrapper(12, actionCallback);
            viewModelLocal.observe(this, packObserver);
        }

        final MutableStateFlow detailState = lifecycle.detailState;
        final CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Launched in the activity's lifecycleScope, so this coroutine is cancelled when the
        // activity is destroyed; PackUserDetailLaunch receives Lifecycle.State.STARTED together
        // with the detailState flow.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackUserDetailLaunch(this, Lifecycle.State.STARTED, detailState, null, this));
        ObserverWrapper dataObserver = new ObserverWrapper(12, new AdCallbackHandler(5));
        // Every observer uses this activity as LifecycleOwner, so it only receives updates while
        // the activity is at least STARTED and is removed on destroy.
        lifecycle.adEvents.observe(this, dataObserver);
        PackUserDetailCallbackHandler callbackHandler = new PackUserDetailCallbackHandler(this, 1);
        ObserverWrapper nameObserver = new ObserverWrapper(12, callbackHandler);
        lifecycle.nameEvents.observe(this, nameObserver);
        // The variable is reused, but each event stream gets its own new handler instance.
        callbackHandler = new PackUserDetailCallbackHandler(this, 2);
        ObserverWrapper refreshObserver = new ObserverWrapper(12, callbackHandler);
        lifecycle.refreshEvents.observe(this, refreshObserver);
        callbackHandler = new PackUserDetailCallbackHandler(this, 3);
        ObserverWrapper resultObserver = new ObserverWrapper(12, callbackHandler);
        lifecycle.resultEvents.observe(this, resultObserver);
        callbackHandler = new PackUserDetailCallbackHandler(this, 4);
        ObserverWrapper statusObserver = new ObserverWrapper(12, callbackHandler);
        lifecycle.statusEvents.observe(this, statusObserver);
    }

    /**
     * Starts loading the native ad for the native_detail_pack placement into the binding's ad
     * view. It reads the binding, so it must run after createBinding.
     */
    @Override
    public final void setupListeners() {
        AdUnitConfig adUnitConfig = KotlinExtensionsKt.nativeAdConfig(this, "native_detail_pack");
        // Reading the static instance initialises the manager's class, and throws if the instance
        // is null, before the provider is asked for the manager.
        AdGsManager.instance.getClass();
        AdGsManager adGsManager = AdGsManagerProvider.getAdGsManager();
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        NativeGsAdView adView = ((WhatsappActionBinding) currentBinding).adView;
        adGsManager.loadNative(this, adUnitConfig, adView, null);
    }

    /**
     * Updates the add button from the pack currently held in the view model. While the LiveData or
     * its value is null it does nothing, so calling it before loading finishes leaves the button
     * as it is.
     */
    public final void refreshPackStatus() {
        LiveData viewModelLocal = this.createViewModel().packWithStickers;
        if (viewModelLocal != null) {
            PackWithStickers packWithStickers = (PackWithStickers) viewModelLocal.getValue();
            if (packWithStickers != null) {
                Intrinsics.checkNotNull(this.binding);
                ((WhatsappActionBinding) this.binding).actionButton.setupStatus(packWithStickers.isAdded());
            }
        }
    }

    /**
     * The intent may be null. This is called from setupViews with the launching intent and from
     * onNewIntent with each later one.
     */
    public final void handleIntent(Intent intent) {
        Intent localIntent = intent;
        // Overwritten on every call: a later intent without the extra resets this to false, so
        // onBack then skips the Home step.
        this.notifyStickerUpdated = localIntent != null ? localIntent.getBooleanExtra("key_notify_sticker_updated", false) : false;

        if (localIntent != null) {
            // The download progress extra is read but its value is not used
            localIntent.getIntExtra("key_progress_downloading_online_pack", 30);
        }

        if (localIntent != null) {
            // A missing key_pack_id skips the load and leaves whatever the view model already
            // holds.
            String packId = localIntent.getStringExtra("key_pack_id");
            if (packId != null) {
                PackUserDetailViewModel viewModel = this.createViewModel();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                PackDetailLoader loader = new PackDetailLoader(viewModel, packId, null);
                // Runs in the view model's scope, so the load survives configuration changes and
                // is cancelled only when the view model is cleared.
                BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader);
            }
        }
    }

    /**
     * setIntent comes first so that later getIntent calls see the new intent. The same parsing
     * then runs again and reloads when the intent carries a pack id.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        this.setIntent(intent);
        this.handleIntent(intent);
    }

    /**
     * Back closes the pack edit screen when it is open. Otherwise the screen closes, reporting
     * RESULT_OK when the pack was changed here; when it was opened by an editor that had just saved
     * a sticker, Home is brought back to the top first.
     */
    public final Unit onBack() {
        if (this.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            this.getSupportFragmentManager().popBackStack();
            return Unit.INSTANCE;
        }
        if (this.notifyStickerUpdated) {
            // Started before finish, so HomeActivity is already brought forward when this screen
            // closes.
            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP plus SINGLE_TOP: back to the existing HomeActivity.
            intent.addFlags(603979776);
            this.startActivity(intent);
        }
        // setResult must come before finish for the caller to receive RESULT_OK; with no change
        // the result stays at the default RESULT_CANCELED.
        if (this.packChanged) {
            this.setResult(RESULT_OK);
        }
        this.finish();
        return Unit.INSTANCE;
    }

    /**
     * Each call returns the same instance held by viewModelLazy; no new view model is made per
     * call.
     */
    @Override
    public final PackUserDetailViewModel createViewModel() {
        return (PackUserDetailViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Re-reads the install status on every resume and stores it in the current pack value before
     * updating the button. Nothing happens while no pack is loaded.
     */
    @Override
    public final void onResume() {
        super.onResume();
        LiveData viewModelLocal = this.createViewModel().packWithStickers;
        if (viewModelLocal != null) {
            PackWithStickers stickersValues = (PackWithStickers) viewModelLocal.getValue();
            if (stickersValues != null) {
                WhatsappPackLocal packValues = stickersValues.getPack();
                if (packValues != null) {
                    PackInstallChecker.instance.getClass();
                    boolean isInstalled = PackInstallChecker.isInstalled(this, packValues.getPackId());
                    LiveData viewModelLocal2 = this.createViewModel().packWithStickers;
                    if (viewModelLocal2 != null) {
                        PackWithStickers currentStickers = (PackWithStickers) viewModelLocal2.getValue();
                        if (currentStickers != null) {
                            // The value is changed in place, not posted, so LiveData observers are
                            // not notified; refreshPackStatus below pushes the new flag to the
                            // button directly.
                            currentStickers.setAdded(isInstalled);
                        }
                    }

                    this.refreshPackStatus();
                }
            }
        }

    }
}
