/*
 * ActionDispatcher is a Function0 that captures an int kind, a target and a payload, and runs one
 * small handler when it is invoked. The handler is chosen by a switch on kind. Each branch casts
 * target and payload to the types that branch expects, checks them for null, and then acts. Kinds
 * 0 to 15 have their own branches, and every other value falls to the default branch. Handlers
 * unregister a preference listener, save the chosen app language, import a pack from an intent's
 * URI, route button clicks through BitmapUtils.runIfPro, check typed text, and cap how many photos
 * can be added at 30. Every branch returns Unit.INSTANCE except kind 9, which returns a new
 * CutoutPresenter.
 */
package app.purchase;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.AppLanguageActivity;
import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.activity.RalviRenDetailActivity;
import com.ixdatro.stickermaker.activity.StickerPackGuideActivity;
import com.ixdatro.stickermaker.base.BaseDownloadViewModel;
import com.ixdatro.stickermaker.data.model.DownloadInfo;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.data.model.LanguageModel;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;
import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;
import com.ixdatro.stickermaker.ui.custom_view.DownloadButton;
import com.ixdatro.stickermaker.ui.custom_view.PreImeEditText;
import com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonLarge;
import com.ixdatro.stickermaker.ui.custom_view.WhatsappActionButtonSmall;
import com.ixdatro.stickermaker.ui.custom_view.cutout.custom_view.CutoutImageView;
import com.ixdatro.stickermaker.ui.screen.add_text.AddTextFragment;
import com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackDialogFragment;
import com.ixdatro.stickermaker.ui.screen.home.HomeViewModel;

import app.ui.glue.AppLanguageCompanion;
import app.ui.glue.StickerPackGuideLauncher;
import app.ui.glue.PackUserDetailLauncher2;
import app.ui.glue.RalviRenDetailTag;
import app.rating.ActionRunner;
import app.util.CutoutGestureHandler;
import app.renrilia.RenriLiaAdapter;
import app.sticker.PackAdapter;
import sticker.StickerAdapter;
import app.home.ImportPackCoroutine;
import com.yariksoft.lingver.store.PreferenceLocaleStore;

import ui.editor.AddTextCompanion;
import createpack.CreatePackCompanion;
import ui.binding.NativeAdHeaderBinding;
import ui.binding.EditSearchBinding;
import ui.binding.EditTextBinding;
import ui.binding.SquareRootBinding;
import ui.binding.ItemCameraBinding;
import utils.ViewUtils;
import app.message.SnackbarHelper;
import logging.AppLogger;
import language.StateHolder;
import com.yariksoft.lingver.Lingver;
import com.yariksoft.lingver.Lingver.Companion;
import app.ui.imagepicker.ImagePickerController;
import gesture.CutoutPresenter;
import utils.BitmapUtils;

import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several small actions, chosen by kind, on the captured target and payload.
public final class ActionDispatcher implements Function0 {
    /**
     * Selects the branch in invoke. Each branch casts target and payload to its own fixed types
     * without checking them first, so kind must be paired with objects of those types.
     */
    public final int kind;
    /**
     * The object the handler acts on, such as the owning activity, view, adapter or store; its
     * required type depends on kind.
     */
    public final Object target;
    /**
     * The second captured value; kind 13 passes it on to onItemClick without casting it.
     */
    public final Object payload;

    /**
     * The constructor takes target first and kind second, which is not the order the fields are
     * declared in, so callers must pass arguments in this order.
     */
    public ActionDispatcher(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Stays null unless kind 1 picks a language that is not the default; in that branch, null
        // means the app follows the system locale.
        Locale locale = null;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ProStatusStore store = (ProStatusStore) target;
                    SharedPreferences.OnSharedPreferenceChangeListener listener = (SharedPreferences.OnSharedPreferenceChangeListener) payload;
                    // The store's prefs may never have been set. In that case no listener was
                    // registered with them, so the unregister call is skipped.
                    SharedPreferences prefs = store.prefs;
                    if (prefs != null) {
                        prefs.unregisterOnSharedPreferenceChangeListener(listener);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AppLanguageActivity activity = (AppLanguageActivity) target;
                    NativeAdHeaderBinding binding = (NativeAdHeaderBinding) payload;
                    AppLanguageCompanion companion = AppLanguageActivity.Companion;
                    // checkNotNullParameter throws a NullPointerException naming the given label
                    // when the value is null; every later branch starts with the same checks on
                    // its captured values.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    // The language adapter's selectedIndex picks the LanguageModel the user chose.
                    // A default model leaves locale null, so the branch below switches to
                    // following the system.
                    StateHolder value = (StateHolder) activity.languageAdapter.getValue();
                    LanguageModel model = (LanguageModel) value.getItem(value.selectedIndex);
                    if (!model.isDefault()) {
                        locale = model.getLocale();
                    }
                    Lingver.Companion.getClass();
                    // Lingver.getInstance returns the shared manager that both setLocale and
                    // setFollowSystemLocale work through.
                    Lingver manager = Lingver.getInstance();
                    if (locale != null) {
                        // setLocale stores the flag as not following the system, then applies locale.
                        manager.setLocale(activity, locale);
                    } else {
                        // setFollowSystemLocale stores the flag, then applies the system locale.
                        manager.setFollowSystemLocale(activity);
                    }
                    // On first run, the choice is logged as click_save_language and the guide
                    // screen opens with both flags true. Otherwise the result is set to -1, which
                    // is Activity.RESULT_OK, so the caller knows a language was saved. In both
                    // cases the activity then finishes.
                    if (activity.isFirstRun()) {
                        FirebaseAnalytics tracker = FirebaseAnalytics.getInstance(activity);
                        // getClass here only forces a null check on the analytics instance.
                        tracker.getClass();
                        tracker.logEvent("click_save_language", null);
                        StickerPackGuideActivity.COMPANION.getClass();
                        activity.startActivity(StickerPackGuideLauncher.createIntent(activity, true, true));
                    } else {
                        activity.setResult(-1);
                    }
                    activity.finish();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Intent intent = (Intent) target;
                    HomeActivity activity = (HomeActivity) payload;
                    PackUserDetailLauncher2 companion = HomeActivity.Companion;
                    Intrinsics.checkNotNullParameter(intent, "$intent");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The pack to import comes from the intent's data URI; an intent without one
                    // does nothing.
                    Uri data = intent.getData();
                    if (data != null) {
                        HomeViewModel model = activity.createViewModel();
                        // The import runs in the view model's viewModelScope, so it is cancelled
                        // if that view model is cleared. CoroutineStart.DEFAULT schedules it right
                        // away.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportPackCoroutine(model, activity, data, null));
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    WhatsappRalviRen online = (WhatsappRalviRen) target;
                    RalviRenDetailActivity activity = (RalviRenDetailActivity) payload;
                    RalviRenDetailTag tag = RalviRenDetailActivity.tag;
                    Intrinsics.checkNotNullParameter(online, "$it");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    AppLogger logger = AppLogger.INSTANCE;
                    // For a pack named Cats with code c1, the message reads "download Success --
                    // Cats == c1".
                    String message = "download Success -- " + online.getName() + " == " + online.getCode();
                    logger.getClass();
                    AppLogger.log(message);
                    // After the download is logged, the detail screen's view model is told to
                    // start loading.
                    activity.createViewModel().startLoading();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    BaseDownloadViewModel model = (BaseDownloadViewModel) target;
                    TextFontModel font = (TextFontModel) payload;
                    // The font is bound into the shared downloadInfo, and that same object is then
                    // published to errorFlow. Kind 5 does the same for a category but publishes to
                    // progressFlow.
                    model.downloadInfo.bindTextFont(font);
                    DownloadInfo info = model.downloadInfo;
                    model.errorFlow.setValue(info);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    BaseDownloadViewModel model = (BaseDownloadViewModel) target;
                    StickerCategory category = (StickerCategory) payload;
                    // The category is bound into the same downloadInfo instance that kind 4 uses,
                    // so whichever ran last decides what it holds.
                    model.downloadInfo.bindStickerCategory(category);
                    DownloadInfo info = model.downloadInfo;
                    model.progressFlow.setValue(info);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    View view = (DownloadButton) target;
                    Function0 action = (Function0) payload;
                    int defaultValue = DownloadButton.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(view, "this$0");
                    Intrinsics.checkNotNullParameter(action, "$onClickListener");
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The click action does not run directly. It is wrapped in ActionRunner kind 2
                    // and handed to BitmapUtils.runIfPro with the button's context.
                    BitmapUtils.runIfPro(context, new ActionRunner(2, action));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    WhatsappActionButtonLarge large = (WhatsappActionButtonLarge) target;
                    Function0 action = (Function0) payload;
                    int defaultStyle = WhatsappActionButtonLarge.DEFAULT_STYLE;
                    Intrinsics.checkNotNullParameter(large, "this$0");
                    Intrinsics.checkNotNullParameter(action, "$onClickListener");
                    String text = large.binding.labelText.getText().toString();
                    // The label is compared with title ignoring case, so a title of "Add" matches
                    // a label of "ADD". When they match, the click goes through runIfPro wrapped
                    // in ActionRunner kind 3. When they differ, the action runs at once.
                    if (StringsKt.equals(large.title, text, true)) {
                        Context context = large.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        BitmapUtils.runIfPro(context, new ActionRunner(3, action));
                    } else {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    WhatsappActionButtonSmall small = (WhatsappActionButtonSmall) target;
                    Function0 action = (Function0) payload;
                    int defaultStyle = WhatsappActionButtonSmall.DEFAULT_STYLE;
                    Intrinsics.checkNotNullParameter(small, "this$0");
                    Intrinsics.checkNotNullParameter(action, "$onClickListener");
                    String text = small.binding.labelText.getText().toString();
                    // This is the same rule as kind 7, for the small button, except that the match
                    // is wrapped in ActionRunner kind 4.
                    if (StringsKt.equals(small.title, text, true)) {
                        Context context = small.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        BitmapUtils.runIfPro(context, new ActionRunner(4, action));
                    } else {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Context context = (Context) target;
                    CutoutImageView view = (CutoutImageView) payload;
                    int defaultScale = CutoutImageView.DEFAULT_SCALE;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Intrinsics.checkNotNullParameter(view, "this$0");
                    // This is the only branch whose result is not Unit. It builds a presenter
                    // whose gesture handler acts on this CutoutImageView.
                    return new CutoutPresenter(context, new CutoutGestureHandler(view));
                }
            case 10:
                {
                    AppCompatEditText text = (PreImeEditText) target;
                    AddTextFragment fragment = (AddTextFragment) payload;
                    AddTextCompanion companion = AddTextFragment.Companion;
                    Intrinsics.checkNotNullParameter(text, "$editText");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Empty text leaves the screen by popping the back stack; any other text
                    // simulates a click on imageOne. If getText returned null, String.valueOf
                    // would give "null", which counts as non-empty.
                    if (String.valueOf(text.getText()).length() == 0) {
                        fragment.popBackStack();
                    } else {
                        ViewBinding binding = fragment.binding;
                        // checkNotNull throws if the fragment's binding is already null. The
                        // binding is then cast to EditSearchBinding to reach imageOne.
                        Intrinsics.checkNotNull(binding);
                        ((EditSearchBinding) binding).imageOne.performClick();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    PackWithStickers stickers = (PackWithStickers) target;
                    RenriLiaAdapter adapter = (RenriLiaAdapter) payload;
                    int defaultViewType = RenriLiaAdapter.defaultViewType;
                    Intrinsics.checkNotNullParameter(stickers, "$item");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // packCallback is called only for a pack that does not contain a sticker, and
                    // only if a callback was set.
                    if (!stickers.isContainsSticker()) {
                        Function1 callback = adapter.packCallback;
                        if (callback != null) {
                            callback.invoke(stickers);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    EditTextBinding binding = (EditTextBinding) target;
                    CreatePackDialogFragment fragment = (CreatePackDialogFragment) payload;
                    CreatePackCompanion companion = CreatePackDialogFragment.Companion;
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String s = String.valueOf(binding.editText.getText());
                    // An empty pack name shows the enter-a-name prompt, with type 3, and leaves
                    // the dialog open so the user can type.
                    if (s.length() == 0) {
                        ViewUtils.showMessage(fragment, R.string.prompt_enter_pack_name_label, 3);
                    } else {
                        AppCompatEditText text = ((EditTextBinding) fragment.getBinding()).editText;
                        Intrinsics.checkNotNullExpressionValue(text, "editText");
                        // The keyboard is hidden from the dialog's own edit text before the name
                        // goes to navigator. Only after both steps is the dialog dismissed.
                        ViewUtils.hideKeyboard(text);
                        Function1 navigator = fragment.navigator;
                        if (navigator != null) {
                            navigator.invoke(s);
                        }
                        fragment.dismiss();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    PackAdapter adapter = (PackAdapter) target;
                    int viewTypePack = PackAdapter.VIEW_TYPE_PACK;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(payload, "$item");
                    // The captured item goes to onItemClick exactly as it was captured.
                    adapter.onItemClick.invoke(payload);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    StickerAdapter adapter = (StickerAdapter) target;
                    SquareRootBinding binding = (SquareRootBinding) payload;
                    int typeAdd = StickerAdapter.TYPE_ADD;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    Context context = binding.rootView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // When selectionEnabled is true, one entry in items is not counted. For
                    // example, 31 items count as 30, which reaches the limit and shows a snackbar
                    // with type 3. That message joins the maximum label, " 30 " and the photos
                    // label.
                    if ((adapter.selectionEnabled ? adapter.items.size() - 1 : adapter.items.size()) >= 30) {
                        String s = context.getString(R.string.label_maximum_label) + " 30 "
                                + context.getString(R.string.label_photos_label);
                        Intrinsics.checkNotNullParameter(s, "message");
                        SnackbarHelper.show(3, context, s);
                    } else {
                        Function1 onAddClick = adapter.onAddClick;
                        if (onAddClick != null) {
                            // onAddClick receives how many more photos are allowed. For example,
                            // with selectionEnabled true and 25 items, 24 are counted and it
                            // receives 6.
                            onAddClick.invoke(30 - (adapter.selectionEnabled ? adapter.items.size() - 1 : adapter.items.size()));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ImagePickerController controller = (ImagePickerController) target;
                    ViewBinding binding = (ViewBinding) payload;
                    int requestCode = ImagePickerController.DEFAULT_TYPE;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$binding");
                    // The payload is cast to ItemCameraBinding only to reach its root view's
                    // context, which canSelectMore needs.
                    Context context = ((ItemCameraBinding) binding).rootView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The camera opens only while more photos may be picked; at the limit
                    // canSelectMore shows the limit message instead.
                    if (controller.canSelectMore(context)) {
                        // The camera tile reuses the controller's onImageClick callback, and
                        // nothing happens if it is not set.
                        Function0 onCameraClick = controller.onImageClick;
                        if (onCameraClick != null) {
                            onCameraClick.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind that is not 0 to 15 lands here, so target must be an
                    // ImagePickerController and payload an Image.
                    ImagePickerController controller = (ImagePickerController) target;
                    Image image = (Image) payload;
                    int requestCode = ImagePickerController.DEFAULT_TYPE;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    Intrinsics.checkNotNullParameter(image, "$item");
                    // The tile's picture loaded: its path leaves the set of paths that failed to
                    // load (ActionCallback 22 adds them), so the picture can be picked by dragging again.
                    controller.selectedSet.remove(image.getPath());
                    return Unit.INSTANCE;
                }
        }
    }
}
