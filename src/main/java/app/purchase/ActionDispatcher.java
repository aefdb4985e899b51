package app.purchase;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.l1_2;

import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.v5_2;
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
import home.PickedUriTask;
import app.ui.holder.PreferencesStore;

import ui.editor.AddTextCompanion;
import createpack.CreatePackCompanion;
import ui.binding.NativeAdHeaderBinding;
import ui.binding.EditSearchBinding;
import ui.binding.EditTextBinding;
import ui.binding.SquareRootBinding;
import ui.binding.ItemCameraBinding;
import helper.ViewUtils;
import message.SnackbarHelper;
import log.AppLogger;
import language.StateHolder;
import localization.LocaleManager;
import localization.LocaleManagerProvider;
import picker.ImagePickerController;
import cutout.CutoutPresenter;
import util.BitmapUtils;

import java.util.Locale;

import ui.w_2;

import yh.a0_2;

// Runs one of several small actions, chosen by kind, on the captured target and payload.
public final class ActionDispatcher implements li.a_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionDispatcher(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Every branch reads only the fields captured at construction, so one instance always runs
        // the same action; kind values above 15 fall to the default branch.
        int kind = this.kind;
        Locale locale = null;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ProStatusStore store = (ProStatusStore) target;
                    SharedPreferences.OnSharedPreferenceChangeListener listener = (SharedPreferences.OnSharedPreferenceChangeListener) payload;
                    SharedPreferences prefs = store.prefs;
                    if (prefs != null) {
                        prefs.unregisterOnSharedPreferenceChangeListener(listener);
                    }
                    // Unregistering is skipped when the store has no prefs yet, so the call is
                    // harmless before the preferences are attached.
                    return a0_2.a;
                }
            case 1:
                {
                    AppLanguageActivity activity = (AppLanguageActivity) target;
                    NativeAdHeaderBinding binding = (NativeAdHeaderBinding) payload;
                    AppLanguageCompanion companion = AppLanguageActivity.Companion;
                    mi.l_2.f(activity, "this$0");
                    mi.l_2.f(binding, "$this_with");
                    StateHolder value = (StateHolder) activity.languageAdapter.getValue();
                    LanguageModel model = (LanguageModel) value.getItem(value.selectedIndex);
                    // A default entry leaves locale null, which is what sends the code to the
                    // follow-system branch below.
                    if (!model.isDefault()) {
                        locale = model.getLocale();
                    }
                    LocaleManager.instance.getClass();
                    LocaleManager manager = LocaleManagerProvider.get();
                    // The follow-system flag is written before the locale is applied, so the
                    // stored preference and the active locale agree even if applying the locale
                    // recreates the activity.
                    if (locale != null) {
                        ((PreferencesStore) manager.preferences).prefs.edit().putBoolean("follow_system_locale_key", false).apply();
                        manager.applyLocale(activity, locale);
                    } else {
                        ((PreferencesStore) manager.preferences).prefs.edit().putBoolean("follow_system_locale_key", true).apply();
                        manager.applyLocale(activity, manager.defaultLocale);
                    }
                    // On first run the guide screen opens instead of returning a result; the
                    // activity finishes in both paths.
                    if (activity.isFirstRun()) {
                        g2_2 tracker = pb.a_2.a(xc.a_2.a).a;
                        tracker.getClass();
                        tracker.b(new b2_2(tracker, null, "click_save_language", null, false));
                        StickerPackGuideActivity.COMPANION.getClass();
                        activity.startActivity(StickerPackGuideLauncher.createIntent(activity, true, true));
                    } else {
                        // Result code -1 is RESULT_OK, telling the caller the language was saved.
                        activity.setResult(-1);
                    }
                    activity.finish();
                    return a0_2.a;
                }
            case 2:
                {
                    Intent intent = (Intent) target;
                    HomeActivity activity = (HomeActivity) payload;
                    PackUserDetailLauncher2 companion = HomeActivity.Companion;
                    mi.l_2.f(intent, "$intent");
                    mi.l_2.f(activity, "this$0");
                    Uri data = intent.getData();
                    // An intent without a data URI does nothing; otherwise the picked URI is
                    // handled in a task launched on the view model's scope.
                    if (data != null) {
                        HomeViewModel model = activity.createViewModel();
                        v5_2.x(l1_2.a(model), null, null, new PickedUriTask(model, activity, data, null), 3);
                    }
                    return a0_2.a;
                }
            case 3:
                {
                    WhatsappRalviRen online = (WhatsappRalviRen) target;
                    RalviRenDetailActivity activity = (RalviRenDetailActivity) payload;
                    RalviRenDetailTag tag = RalviRenDetailActivity.TAG;
                    mi.l_2.f(online, "$it");
                    mi.l_2.f(activity, "this$0");
                    AppLogger logger = AppLogger.instance;
                    String message = "download Success -- " + online.getName() + " == " + online.getCode();
                    logger.getClass();
                    AppLogger.log(message);
                    // The success is logged before loading restarts, so the log line carries the
                    // name and code of the pack that just finished.
                    activity.createViewModel().startLoading();
                    return a0_2.a;
                }
            case 4:
                {
                    BaseDownloadViewModel model = (BaseDownloadViewModel) target;
                    TextFontModel font = (TextFontModel) payload;
                    // The font is bound before the same DownloadInfo object is emitted, so
                    // collectors see the updated binding.
                    model.downloadInfo.bindTextFont(font);
                    DownloadInfo info = model.downloadInfo;
                    // This branch emits on errorFlow while the category branch emits on
                    // progressFlow; the two are not interchangeable.
                    model.errorFlow.j(info);
                    return a0_2.a;
                }
            case 5:
                {
                    BaseDownloadViewModel model = (BaseDownloadViewModel) target;
                    StickerCategory category = (StickerCategory) payload;
                    // The category is bound before emission, as in the font branch.
                    model.downloadInfo.bindStickerCategory(category);
                    DownloadInfo info = model.downloadInfo;
                    model.progressFlow.j(info);
                    return a0_2.a;
                }
            case 6:
                {
                    View view = (DownloadButton) target;
                    li.a_2 action = (li.a_2) payload;
                    int defaultValue = DownloadButton.DEFAULT_VALUE;
                    mi.l_2.f(view, "this$0");
                    mi.l_2.f(action, "$onClickListener");
                    Context context = view.getContext();
                    mi.l_2.e(context, "getContext(...)");
                    // The click action runs only through the pro check, never directly.
                    BitmapUtils.runIfPro(context, new ActionRunner(2, action));
                    return a0_2.a;
                }
            case 7:
                {
                    WhatsappActionButtonLarge large = (WhatsappActionButtonLarge) target;
                    li.a_2 action = (li.a_2) payload;
                    int defaultStyle = WhatsappActionButtonLarge.DEFAULT_STYLE;
                    mi.l_2.f(large, "this$0");
                    mi.l_2.f(action, "$onClickListener");
                    String text = large.binding.label.getText().toString();
                    // The pro check applies only when the shown label matches the title, ignoring
                    // case; any other label runs the action at once.
                    if (w_2.e(large.title, text, true)) {
                        Context context = large.getContext();
                        mi.l_2.e(context, "getContext(...)");
                        BitmapUtils.runIfPro(context, new ActionRunner(3, action));
                    } else {
                        action.invoke();
                    }
                    return a0_2.a;
                }
            case 8:
                {
                    WhatsappActionButtonSmall small = (WhatsappActionButtonSmall) target;
                    li.a_2 action = (li.a_2) payload;
                    int defaultStyle = WhatsappActionButtonSmall.DEFAULT_STYLE;
                    mi.l_2.f(small, "this$0");
                    mi.l_2.f(action, "$onClickListener");
                    String text = small.binding.label.getText().toString();
                    // Same rule as the large button: a matching label goes through the pro check,
                    // anything else runs directly.
                    if (w_2.e(small.title, text, true)) {
                        Context context = small.getContext();
                        mi.l_2.e(context, "getContext(...)");
                        BitmapUtils.runIfPro(context, new ActionRunner(4, action));
                    } else {
                        action.invoke();
                    }
                    return a0_2.a;
                }
            case 9:
                {
                    Context context = (Context) target;
                    CutoutImageView view = (CutoutImageView) payload;
                    int defaultScale = CutoutImageView.DEFAULT_SCALE;
                    mi.l_2.f(context, "$context");
                    mi.l_2.f(view, "this$0");
                    // This branch returns a new presenter instead of the unit value, so its caller
                    // uses the result.
                    return new CutoutPresenter(context, new CutoutGestureHandler(view));
                }
            case 10:
                {
                    AppCompatEditText text = (PreImeEditText) target;
                    AddTextFragment fragment = (AddTextFragment) payload;
                    AddTextCompanion companion = AddTextFragment.Companion;
                    mi.l_2.f(text, "$editText");
                    mi.l_2.f(fragment, "this$0");
                    // An empty field closes the screen; otherwise the confirm button's click
                    // handler runs, as if the user had pressed it.
                    if (String.valueOf(text.getText()).length() == 0) {
                        fragment.popBackStack();
                    } else {
                        u3.a_2 binding = fragment.binding;
                        mi.l_2.c(binding);
                        ((EditSearchBinding) binding).imageOne.performClick();
                    }
                    return a0_2.a;
                }
            case 11:
                {
                    PackWithStickers stickers = (PackWithStickers) target;
                    RenriLiaAdapter adapter = (RenriLiaAdapter) payload;
                    int defaultViewType = RenriLiaAdapter.defaultViewType;
                    mi.l_2.f(stickers, "$item");
                    mi.l_2.f(adapter, "this$0");
                    // Packs that already contain the sticker are ignored, so the callback never
                    // fires for them.
                    if (!stickers.isContainsSticker()) {
                        li.c_2 callback = adapter.packCallback;
                        if (callback != null) {
                            callback.invoke(stickers);
                        }
                    }
                    return a0_2.a;
                }
            case 12:
                {
                    EditTextBinding binding = (EditTextBinding) target;
                    CreatePackDialogFragment fragment = (CreatePackDialogFragment) payload;
                    CreatePackCompanion companion = CreatePackDialogFragment.companion;
                    mi.l_2.f(binding, "$this_with");
                    mi.l_2.f(fragment, "this$0");
                    String s = String.valueOf(binding.editText.getText());
                    // An empty pack name shows a prompt and keeps the dialog open.
                    if (s.length() == 0) {
                        ViewUtils.showMessage(fragment, R.string.prompt_enter_pack_name_label, 3);
                    } else {
                        AppCompatEditText text = ((EditTextBinding) fragment.getBinding()).editText;
                        mi.l_2.e(text, "editText");
                        // The keyboard is hidden and the name passed on before the dialog is
                        // dismissed.
                        ViewUtils.hideKeyboard(text);
                        li.c_2 navigator = fragment.navigator;
                        if (navigator != null) {
                            navigator.invoke(s);
                        }
                        fragment.g(false, false);
                    }
                    return a0_2.a;
                }
            case 13:
                {
                    PackAdapter adapter = (PackAdapter) target;
                    int viewTypePack = PackAdapter.VIEW_TYPE_PACK;
                    mi.l_2.f(adapter, "this$0");
                    mi.l_2.f(payload, "$item");
                    // The captured item is passed to the click handler unchanged.
                    adapter.onItemClick.invoke(payload);
                    return a0_2.a;
                }
            case 14:
                {
                    StickerAdapter adapter = (StickerAdapter) target;
                    SquareRootBinding binding = (SquareRootBinding) payload;
                    int typeAdd = StickerAdapter.TYPE_ADD;
                    mi.l_2.f(adapter, "this$0");
                    mi.l_2.f(binding, "$this_apply");
                    Context context = binding.root.getContext();
                    mi.l_2.e(context, "getContext(...)");
                    // When selection is enabled one entry in items is not a photo, so it is not
                    // counted against the limit of 30.
                    if ((adapter.selectionEnabled ? adapter.items.size() - 1 : adapter.items.size()) >= 30) {
                        String s = context.getString(R.string.label_maximum_label) + " 30 "
                                + context.getString(R.string.label_photos_label);
                        mi.l_2.f(s, "message");
                        SnackbarHelper.show(3, context, s);
                    } else {
                        li.c_2 onAddClick = adapter.onAddClick;
                        if (onAddClick != null) {
                            // The remaining room is passed on; for example with selection enabled
                            // and 11 items, 10 photos are counted and 20 more are allowed.
                            onAddClick.invoke(30 - (adapter.selectionEnabled ? adapter.items.size() - 1 : adapter.items.size()));
                        }
                    }
                    return a0_2.a;
                }
            case 15:
                {
                    ImagePickerController controller = (ImagePickerController) target;
                    u3.a_2 binding = (u3.a_2) payload;
                    int requestCode = ImagePickerController.REQUEST_CODE;
                    mi.l_2.f(controller, "this$0");
                    mi.l_2.f(binding, "$binding");
                    Context context = ((ItemCameraBinding) binding).root.getContext();
                    mi.l_2.e(context, "getContext(...)");
                    // The camera callback runs only when permissions are already granted;
                    // otherwise the click does nothing here.
                    if (controller.hasPermissions(context)) {
                        li.a_2 onCameraClick = controller.onCameraClick;
                        if (onCameraClick != null) {
                            onCameraClick.invoke();
                        }
                    }
                    return a0_2.a;
                }
            default:
                {
                    ImagePickerController controller = (ImagePickerController) target;
                    Image image = (Image) payload;
                    int requestCode = ImagePickerController.REQUEST_CODE;
                    mi.l_2.f(controller, "this$0");
                    mi.l_2.f(image, "$item");
                    // The image is removed from the selection by its path, so the path is what
                    // identifies a selected image.
                    controller.selectedImages.remove(image.getPath());
                    return a0_2.a;
                }
        }
    }
}
