/*
 * Turns a single final integer into a choice among many unrelated one-argument callbacks, each run
 * against a single stored receiver object. invoke switches on kind, casts target and the argument
 * to the types that case expects, and then does its work. That work is updating ad readiness,
 * opening a pack screen, deciding whether an activity may show an interstitial, launching
 * view-model coroutines, driving color and text panels, building a font list, setting up a crop
 * view, or formatting values as strings. kind and target are fixed at construction, so a wrong
 * pairing only shows up later as a ClassCastException inside invoke. Cases 2, 19, 20, 21, 22 and
 * the default return real values, and the rest return Unit.INSTANCE.
 */
package app.ads;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import adgs.AdGsManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.activity.PackUserDetailActivity;
import com.ixdatro.stickermaker.activity.SplashActivity;
import com.ixdatro.stickermaker.application.AppContext;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.base.BaseActivity;
import com.ixdatro.stickermaker.base.BaseDialogFragment;
import com.ixdatro.stickermaker.base.BaseDownloadViewModel;
import com.ixdatro.stickermaker.base.BaseEditActivity;
import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.data.model.entity_db.BackgroundColor;
import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;
import com.ixdatro.stickermaker.ui.custom_view.background.PickBackgroundView;
import com.ixdatro.stickermaker.ui.screen.add_text.AddTextFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontViewModel;
import com.ixdatro.stickermaker.ui.screen.add_text.style.TextStyleFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.background.TextBackgroundFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.border.TextBorderFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.shadow.TextShadowFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.text.TextColorFragment;
import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaViewModel;
import com.ixdatro.stickermaker.ui.screen.crop.freehandcut.FreeHandCutFragment;
import com.ixdatro.stickermaker.ui.screen.crop.tallanex.TallaNexFragment;
import com.xiaopo.flying.sticker.model.TextStickerModel;
import com.yalantis.ucrop.util.BitmapLoadUtils;
import com.yalantis.ucrop.view.CropImageView;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;

import ui.editor.AddTextCompanion;
import app.renrilia.SubmitListCoroutine;
import app.ui.background.DismissDialogListener;
import app.ui.background.PickBackgroundCallback;
import ui.binding.CropProgressBinding;
import ui.binding.EditSearchBinding;
import ui.binding.ViewPagerListBinding;
import utils.BitmapUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import style.ColorOption;
import com.skydoves.colorpickerview.ColorPickerDialog.Builder;
import colorpicker.DimensionUtils;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import app.sticker.dao.WhatsappCategoryDao;
import edit.EditActivityHost;
import a0.ToStringFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.glue.ImageCallbackAdapter;
import app.ui.glue.PackUserDetailLauncher2;
import app.image.BitmapSaver;
import app.list.ModelDownloadCoroutine;
import app.list.ViewModelSyncCoroutine;
import logging.AppLogger;
import app.rating.InterstitialAdManager;
import scale.CropOptions;
import app.tallanex.TallaNexLoadListener;
import settings.SettingsHolder;
import app.ui.textstyle.TextStyleConstants;
import textshadow.TextShadowCompanion;
import app.textcolor.TextColorCompanion;
import app.ui.textfont.TextFontCompanion;
import textshadow.TextShadowDefaults;
import sticker.text.TextSticker;
import app.textstyle.NoInstances;
import app.textstyle.TextStyleTabAdapter;
import textutils.IndexedValues;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBinding;
import utils.ViewUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

// One function object shared by several small callbacks; kind selects which one runs on target.
public final class ItemClickFunction implements Function1 {

    /**
     * Chooses the branch of invoke. The values 0 through 22 each have their own case, and any
     * other value falls through to default, which joins two strings.
     */
    public final int kind;
    /**
     * Receiver for the chosen case. Its runtime type must match the cast in that case, for example
     * HomeActivity for kind 1 or a String prefix for the default branch.
     */
    public final Object target;

    /**
     * Nothing is checked here. A target whose type doesn't fit kind is accepted and fails only
     * when invoke first runs.
     */
    public ItemClickFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * arg1 is the value the callback receives, and its expected type changes per case. Most cases
     * reject a null argument through Kotlin intrinsics or by unboxing it.
     */
    @Override
    public final Object invoke(Object arg1) {
        switch(kind) {
            case 0: {
                AdGsManager adManager = (AdGsManager) target;
                // Only a true value marks the ad as ready, and false leaves the flag as it was, so
                // this path never clears readiness. A null argument throws on unboxing.
                if ((Boolean) arg1) {
                    adManager.setAdReady(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                HomeActivity homeActivity = (HomeActivity) target;
                String packId = (String) arg1;
                PackUserDetailLauncher2 companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(packId, "packId");
                // An empty pack id opens nothing. Any other id is passed to PackUserDetailActivity
                // under the extra key_pack_id.
                if (packId.length() != 0) {
                    // This getClass call only touches the constants holder and has no effect on
                    // the intent.
                    PackUserDetailActivity.constants.getClass();
                    Intent intent = new Intent(homeActivity, PackUserDetailActivity.class);
                    intent.putExtra("key_pack_id", packId);
                    homeActivity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MainApp mainApp = (MainApp) target;
                AppCompatActivity currentActivity = (AppCompatActivity) arg1;
                MainApp.Companion appContext = MainApp.companion;
                Intrinsics.checkNotNullParameter(mainApp, "this$0");
                Intrinsics.checkNotNullParameter(currentActivity, "currentActivity");
                // The XOR with true negates the instanceof test, so z starts true only when the
                // app is ready and the activity is not a SplashActivity.
                boolean z = mainApp.isReady && (currentActivity instanceof SplashActivity ^ true);
                // z survives only for a BaseActivity while interstitials are enabled. For example,
                // a ready app on a plain AppCompatActivity gives false, and a ready app on a
                // BaseActivity with interstitials disabled also gives false.
                if ((currentActivity instanceof BaseActivity) && z) {
                    InterstitialAdManager.Companion.getClass();
                    if (!InterstitialAdManager.state.isEnabled) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                // Nothing is changed here; the boxed Boolean is the whole answer given back to the
                // caller.
                return Boolean.valueOf(z);
            }
            case 3: {
                BaseDialogFragment baseDialogFragment = (BaseDialogFragment) target;
                // The emitted value is not read, so every emission shows the same generic error.
                Unit result = (Unit) arg1;
                int defaultFlag = BaseDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(baseDialogFragment, "this$0");
                // The message comes from the fragment's resources, so the fragment must still be
                // attached when this runs.
                baseDialogFragment.showErrorDialog(baseDialogFragment.getString(R.string.unknown_error_message));
                return Unit.INSTANCE;
            }
            case 4: {
                BaseEditViewModel baseEditViewModel = (BaseEditViewModel) target;
                Boolean bool = (Boolean) arg1;
                int defaultIndex = BaseEditActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(baseEditViewModel, "$this_apply");
                // The sync coroutine starts only for true, runs on the IO dispatcher, and is tied
                // to viewModelScope, so it is cancelled when the view model is cleared.
                if (bool.booleanValue()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(baseEditViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ViewModelSyncCoroutine(baseEditViewModel, null));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                WhatsappCategoryDao categoryDao = (WhatsappCategoryDao) target;
                // Forwards the map as is. The argument must be an androidx ArrayMap or the cast
                // fails.
                categoryDao.attachPacks((androidx.collection.ArrayMap) arg1);
                return Unit.INSTANCE;
            }
            case 6: {
                PickBackgroundView pickBackgroundView = (PickBackgroundView) target;
                BackgroundColor backgroundColor = (BackgroundColor) arg1;
                int defaultStyle = PickBackgroundView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(pickBackgroundView, "this$0");
                Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
                // A pick-color entry opens a color picker dialog. Any other entry goes straight to
                // changeBackground, and if that listener is null the choice is dropped.
                if (backgroundColor.isPickColor()) {
                    Context context = pickBackgroundView.getContext();
                    Builder dialogBuilder = new Builder(context);
                    dialogBuilder.setTitle(ViewUtils.getString(R.string.select_background_color, pickBackgroundView));
                    // Apply is handled by PickBackgroundCallback bound to this view, and cancel
                    // only dismisses the dialog, so the background changes only through the
                    // positive button.
                    dialogBuilder.setPositiveButton(ViewUtils.getString(R.string.action_apply_label, pickBackgroundView), new PickBackgroundCallback(pickBackgroundView));
                    dialogBuilder.setNegativeButton(ViewUtils.getString(R.string.action_cancel_label, pickBackgroundView), new DismissDialogListener());
                    // The picker hides the alpha slider but shows brightness, and leaves a bottom
                    // space of 12 under the sliders.
                    dialogBuilder.attachAlphaSlideBar(false);
                    dialogBuilder.attachBrightnessSlideBar(true);
                    dialogBuilder.setBottomSpace(12);
                    dialogBuilder.create().show();
                } else {
                    // changeBackground is read once into a local, so the null check and the call
                    // use the same reference.
                    Function1 listener = pickBackgroundView.changeBackground;
                    if (listener != null) {
                        listener.invoke(backgroundColor);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                AddTextFragment addTextFragment = (AddTextFragment) target;
                TextStickerModel textStickerModel = (TextStickerModel) arg1;
                AddTextCompanion addTextCompanion = AddTextFragment.Companion;
                Intrinsics.checkNotNullParameter(addTextFragment, "this$0");
                // A null model is ignored, which leaves the field and the clear icon unchanged.
                if (textStickerModel == null) {
                    return Unit.INSTANCE;
                }
                // The model is stored before the view is touched, so later reads see the new model
                // even when the text is left alone.
                addTextFragment.stickerModel = textStickerModel;
                EditSearchBinding editSearchBinding = (EditSearchBinding) addTextFragment.binding;
                Intrinsics.checkNotNull(editSearchBinding);
                EditSearchBinding editSearchBinding2 = (EditSearchBinding) addTextFragment.binding;
                Intrinsics.checkNotNull(editSearchBinding2);
                View view = editSearchBinding2.editText;
                String currentText = String.valueOf(editSearchBinding2.editText.getText());
                // 4 is View.INVISIBLE and 0 is View.VISIBLE. The clear icon is hidden when the
                // field is empty, and otherwise it follows the field's own visibility. For
                // example, text "Hi" in a visible field gives 0, and an empty field gives 4.
                int clearVisibility = currentText.length() == 0 ? 4 : view.getVisibility() == 0 ? 0 : 4;
                editSearchBinding.imageOne.setVisibility(clearVisibility);
                // setText runs only when the text differs. This keeps a field that already holds
                // the model text from being replaced, which would notify its text watchers and
                // reset the cursor.
                if (!Intrinsics.areEqual(textStickerModel.text, String.valueOf(editSearchBinding.editText.getText()))) {
                    EditSearchBinding editSearchBinding3 = (EditSearchBinding) addTextFragment.binding;
                    Intrinsics.checkNotNull(editSearchBinding3);
                    editSearchBinding3.editText.setText(textStickerModel.text);
                }
                return Unit.INSTANCE;

            }
            case 8: {
                // The target is a TextFontViewModel, held through its base download view model
                // type.
                BaseDownloadViewModel baseDownloadViewModel = (TextFontViewModel) target;
                Boolean shouldLoad = (Boolean) arg1;
                TextFontCompanion textFontCompanion = TextFontFragment.companion;
                Intrinsics.checkNotNullParameter(baseDownloadViewModel, "$this_apply");
                if (shouldLoad.booleanValue()) {
                    AppLogger.INSTANCE.getClass();
                    AppLogger.log("getAndCacheOnlineFonts");
                    // With no textRepository the download is skipped after the log line, and
                    // nothing is emitted.
                    if (baseDownloadViewModel.textRepository != null) {
                        // EmptyCoroutineContext adds no dispatcher, so this coroutine uses
                        // viewModelScope's own main dispatcher, unlike the IO launch in kind 4.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(baseDownloadViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModelDownloadCoroutine(baseDownloadViewModel, null));
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // The target is the MediatorLiveData that receives the merged font list.
                MutableLiveData fontsLiveData = (MediatorLiveData) target;
                List list = (List) arg1;
                Intrinsics.checkNotNullParameter(fontsLiveData, "$this_apply");
                // The result always puts the bundled asset fonts first, followed by the fonts in
                // the argument in their given order.
                ArrayList arrayList = new ArrayList<>();
                SettingsHolder settingsHolder = SettingsHolder.INSTANCE;
                MainApp.Companion companion = MainApp.companion;
                companion.getClass();
                Context context = AppContext.getAppContext();
                settingsHolder.getClass();
                ArrayList localFonts = new ArrayList<>();
                String[] fontFiles;
                try {
                    // Lists the bundled font asset folder on each emission. An IOException is
                    // rethrown unchecked through sneakyThrow.
                    fontFiles = context.getAssets().list("assets_fonts/local_font");
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                // A null listing contributes no local fonts, and the argument list is still
                // published.
                if (fontFiles != null) {
                    for (String fileName : fontFiles) {
                        Intrinsics.checkNotNull(fileName);
                        // Each file name is split on dots and needs at least three parts, or
                        // get(2) throws. For example, "Sans.Bold.ttf" gives preview name "Bold"
                        // and font name "Bold.ttf". For "a.b.c.ttf" only the first three parts are
                        // used, giving "b.c".
                        List split = StringsKt.split(fileName, new String[]{"."}, false, 0);
                        String baseName = (String) split.get(0);
                        String previewName = (String) split.get(1);
                        String fontName = ToStringFormatter.concat(previewName, ".", (String) split.get(2));
                        // The two empty strings and 240 are passed as given. What makes these
                        // entries usable is the local paths set just below.
                        TextFontModel textFontModel = new TextFontModel(fileName, fontName, "", "", 240);
                        // Bundled fonts are marked as already downloaded, so they carry an asset
                        // path instead of a remote source.
                        textFontModel.markDownloaded();
                        textFontModel.setLocalFontPath("assets_fonts/local_font/" + fileName);
                        textFontModel.setLocalThumbPath("file:///android_asset/assets_fonts/preview/" + previewName + ".webp");
                        localFonts.add(textFontModel);
                    }
                }
                arrayList.addAll(localFonts);
                // A null argument fails here, after the local fonts are built and before anything
                // is published.
                Intrinsics.checkNotNull(list);
                arrayList.addAll(list);
                // setValue is the main-thread LiveData setter, so this callback must run on the
                // main thread.
                fontsLiveData.setValue(arrayList);
                return Unit.INSTANCE;
            }
            case 10: {
                TextStyleFragment textStyleFragment = (TextStyleFragment) target;
                TextStickerModel model = (TextStickerModel) arg1;
                NoInstances noInstances = TextStyleFragment.Companion;
                Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
                // A null model is ignored, leaving the adapter and the pager untouched.
                if (model == null) {
                    return Unit.INSTANCE;
                }
                TextStyleTabAdapter tabAdapter = textStyleFragment.adapter;
                if (tabAdapter != null) {
                    // Restriction follows the model on every call. It is set when a preset is applied
                    // and cleared otherwise, and the adapter is then fully refreshed.
                    tabAdapter.restricted = model.presetModel != null;
                    tabAdapter.notifyDataSetChanged();
                }
                // The page is reset only while a preset is applied and the pager is past index 1.
                // For example, page 2 jumps to 0, while pages 0 and 1 stay where they are.
                if (model.presetModel != null) {
                    ViewPagerListBinding viewPagerListBinding = (ViewPagerListBinding) textStyleFragment.binding;
                    Intrinsics.checkNotNull(viewPagerListBinding);
                    if (viewPagerListBinding.viewPager.getCurrentItem() > 1) {
                        ViewPagerListBinding viewPagerListBinding2 = (ViewPagerListBinding) textStyleFragment.binding;
                        Intrinsics.checkNotNull(viewPagerListBinding2);
                        viewPagerListBinding2.viewPager.setCurrentItem(0);
                        TextStyleTabAdapter tabAdapter2 = textStyleFragment.adapter;
                        if (tabAdapter2 != null) {
                            // The old position is read before it is reset to 0. notifyItemChanged
                            // then runs for the old tab and after that for tab 0, so both tabs are
                            // updated.
                            int selectedPosition = tabAdapter2.selectedPosition;
                            tabAdapter2.selectedPosition = 0;
                            tabAdapter2.notifyItemChanged(selectedPosition);
                            int selectedPosition2 = tabAdapter2.selectedPosition;
                            tabAdapter2.notifyItemChanged(selectedPosition2);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                TextBackgroundFragment textBackgroundFragment = (TextBackgroundFragment) target;
                String color = (String) arg1;
                TextStyleConstants textStyleConstants = TextBackgroundFragment.Companion;
                Intrinsics.checkNotNullParameter(textBackgroundFragment, "this$0");
                Intrinsics.checkNotNullParameter(color, "it");
                // Cases 11 to 14 follow the same two steps. The panel's color option is first
                // marked inactive, then the chosen color is applied to the sticker. The host must
                // be a BaseEditActivity at runtime.
                EditActivityHost editHost = textBackgroundFragment.listener;
                ColorOption colorOption = textBackgroundFragment.category;
                // Each step checks the listener on its own, so a null listener skips both steps
                // without error.
                if (editHost != null) {
                    ((BaseEditActivity) editHost).setColorOptionActive(colorOption, false);
                }
                EditActivityHost editHost2 = textBackgroundFragment.listener;
                // The listener is read again before applying the color, rather than reusing the
                // earlier local.
                if (editHost2 != null) {
                    ((BaseEditActivity) editHost2).applyColorToSticker(colorOption, color);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                TextBorderFragment textBorderFragment = (TextBorderFragment) target;
                // Same flow as the background panel, driven by this fragment's category and
                // listener.
                String color = (String) arg1;
                AddTextCompanion textBorderCompanion = TextBorderFragment.Companion;
                Intrinsics.checkNotNullParameter(textBorderFragment, "this$0");
                Intrinsics.checkNotNullParameter(color, "it");
                EditActivityHost editHost = textBorderFragment.listener;
                ColorOption colorOption = textBorderFragment.category;
                if (editHost != null) {
                    ((BaseEditActivity) editHost).setColorOptionActive(colorOption, false);
                }
                EditActivityHost editHost2 = textBorderFragment.listener;
                if (editHost2 != null) {
                    ((BaseEditActivity) editHost2).applyColorToSticker(colorOption, color);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                TextShadowFragment textShadowFragment = (TextShadowFragment) target;
                // Same flow, except the option comes from panelType instead of category.
                String color = (String) arg1;
                TextShadowCompanion textShadowDefaults = TextShadowFragment.Companion;
                Intrinsics.checkNotNullParameter(textShadowFragment, "this$0");
                Intrinsics.checkNotNullParameter(color, "it");
                EditActivityHost editHost = textShadowFragment.listener;
                ColorOption colorOption = textShadowFragment.panelType;
                if (editHost != null) {
                    ((BaseEditActivity) editHost).setColorOptionActive(colorOption, false);
                }
                EditActivityHost editHost2 = textShadowFragment.listener;
                if (editHost2 != null) {
                    ((BaseEditActivity) editHost2).applyColorToSticker(colorOption, color);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                TextColorFragment textColorFragment = (TextColorFragment) target;
                // Same flow as the shadow panel, using this fragment's panelType.
                String color = (String) arg1;
                TextColorCompanion textColorCompanion = TextColorFragment.Companion;
                Intrinsics.checkNotNullParameter(textColorFragment, "this$0");
                Intrinsics.checkNotNullParameter(color, "it");
                EditActivityHost editHost = textColorFragment.listener;
                ColorOption colorOption = textColorFragment.panelType;
                if (editHost != null) {
                    ((BaseEditActivity) editHost).setColorOptionActive(colorOption, false);
                }
                EditActivityHost editHost2 = textColorFragment.listener;
                if (editHost2 != null) {
                    ((BaseEditActivity) editHost2).applyColorToSticker(colorOption, color);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RenriLiaViewModel renriLiaViewModel = (RenriLiaViewModel) target;
                List stickers = (List) arg1;
                Intrinsics.checkNotNullParameter(renriLiaViewModel, "this$0");
                // The sticker list is handed unchecked to SubmitListCoroutine. It runs in
                // viewModelScope with no extra dispatcher and is cancelled along with that scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(renriLiaViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitListCoroutine(renriLiaViewModel, stickers, null));
                return Unit.INSTANCE;
            }
            case 16: {
                FreeHandCutFragment freeHandCutFragment = (FreeHandCutFragment) target;
                String path = (String) arg1;
                int defaultMode = FreeHandCutFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(freeHandCutFragment, "this$0");
                // The path must be non-null. The image is saved through BitmapSaver, which reports
                // back through an ImageCallbackAdapter built around this fragment.
                Intrinsics.checkNotNull(path);
                BitmapSaver bitmapSaver = BitmapSaver.INSTANCE;
                Context context = freeHandCutFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                ImageCallbackAdapter imageCallbackAdapter = new ImageCallbackAdapter(2, freeHandCutFragment);
                bitmapSaver.getClass();
                BitmapSaver.saveImage(context, path, imageCallbackAdapter);
                return Unit.INSTANCE;
            }
            case 17: {
                TallaNexFragment tallaNexFragment = (TallaNexFragment) target;
                String imagePath = (String) arg1;
                CropOptions tallaNexDefaults = TallaNexFragment.DEFAULT_OPTIONS;
                Intrinsics.checkNotNullParameter(tallaNexFragment, "this$0");
                // A null path skips all set-up. An empty path still configures the crop view but
                // loads no image.
                if (imagePath == null) {
                    return Unit.INSTANCE;
                }
                CropProgressBinding cropProgressBinding = (CropProgressBinding) tallaNexFragment.binding;
                Intrinsics.checkNotNull(cropProgressBinding);
                // Both views are fetched again from the binding on every call, replacing any
                // earlier references, so the binding must exist.
                tallaNexFragment.cropImageView = cropProgressBinding.cropView.getCropImageView();
                CropProgressBinding cropProgressBinding2 = (CropProgressBinding) tallaNexFragment.binding;
                Intrinsics.checkNotNull(cropProgressBinding2);
                tallaNexFragment.overlayView = cropProgressBinding2.cropView.getOverlayView();
                TransformImageView transformImageView = tallaNexFragment.cropImageView;
                if (transformImageView != null) {
                    // The load listener is attached before setImageUri below, so the fragment
                    // receives the load events for this image.
                    transformImageView.setTransformImageListener(new TallaNexLoadListener(tallaNexFragment));
                }
                Context context = tallaNexFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The output file sits in the temp directory and is named with the current time in
                // milliseconds. It is only passed as the output URI for the crop.
                File file = new File(BitmapUtils.getTempDirectory(context), String.valueOf(System.currentTimeMillis()));
                tallaNexFragment.compressFormat = TallaNexFragment.DEFAULT_FORMAT;
                // Quality 90 is stored with the default format on the fragment, on the usual 0 to
                // 100 compression scale.
                tallaNexFragment.quality = 90;
                // The decode limit is taken from the device, so the image is loaded at a size this
                // device can handle.
                int maxBitmapSize = BitmapLoadUtils.calculateMaxBitmapSize(tallaNexFragment.requireContext());
                TransformImageView transformImageView2 = tallaNexFragment.cropImageView;
                Intrinsics.checkNotNull(transformImageView2);
                transformImageView2.setMaxBitmapSize(maxBitmapSize);
                CropImageView cropImageView = tallaNexFragment.cropImageView;
                Intrinsics.checkNotNull(cropImageView);
                // Zoom can go up to ten times, and the image snaps back inside the crop bounds
                // over a 500 ms animation.
                cropImageView.setMaxScaleMultiplier(10.0f);
                CropImageView cropImageView2 = tallaNexFragment.cropImageView;
                Intrinsics.checkNotNull(cropImageView2);
                cropImageView2.setImageToWrapCropBoundsAnimDuration(500L);
                OverlayView overlayView = tallaNexFragment.overlayView;
                Intrinsics.checkNotNull(overlayView);
                // Freestyle cropping lets the user drag the frame freely, while the square target
                // ratio set further down gives its starting shape.
                overlayView.setFreestyleCropEnabled(true);
                OverlayView overlayView2 = tallaNexFragment.overlayView;
                Intrinsics.checkNotNull(overlayView2);
                Context dimmedContext = tallaNexFragment.requireContext();
                // ContextCompat needs no set-up before getColor.
                overlayView2.setDimmedColor(ContextCompat.getColor(dimmedContext, com.yalantis.ucrop.R.color.ucrop_color_default_dimmed));
                OverlayView overlayView3 = tallaNexFragment.overlayView;
                Intrinsics.checkNotNull(overlayView3);
                overlayView3.setCircleDimmedLayer(false);
                OverlayView overlayView4 = tallaNexFragment.overlayView;
                Intrinsics.checkNotNull(overlayView4);
                overlayView4.setShowCropFrame(true);
                OverlayView overlayView5 = tallaNexFragment.overlayView;
                Intrinsics.checkNotNull(overlayView5);
                overlayView5.setCropFrameColor(ContextCompat.getColor(tallaNexFragment.requireContext(), com.yalantis.ucrop.R.color.ucrop_color_default_crop_frame));
                OverlayView overlayView6 = tallaNexFragment.overlayView;
                Intrinsics.checkNotNull(overlayView6);
                overlayView6.setCropFrameStrokeWidth(tallaNexFragment.getResources().getDimensionPixelSize(com.yalantis.ucrop.R.dimen.ucrop_default_crop_frame_stoke_width));
                OverlayView overlayView7 = tallaNexFragment.overlayView;
                Intrinsics.checkNotNull(overlayView7);
                overlayView7.setShowCropGrid(true);
                OverlayView overlayView8 = tallaNexFragment.overlayView;
                Intrinsics.checkNotNull(overlayView8);
                // Two rows and two columns of grid lines are drawn over the crop frame.
                overlayView8.setCropGridRowCount(2);
                OverlayView overlayView9 = tallaNexFragment.overlayView;
                Intrinsics.checkNotNull(overlayView9);
                overlayView9.setCropGridColumnCount(2);
                OverlayView overlayView10 = tallaNexFragment.overlayView;
                Intrinsics.checkNotNull(overlayView10);
                overlayView10.setCropGridColor(ContextCompat.getColor(tallaNexFragment.requireContext(), com.yalantis.ucrop.R.color.ucrop_color_default_crop_grid));
                OverlayView overlayView11 = tallaNexFragment.overlayView;
                Intrinsics.checkNotNull(overlayView11);
                overlayView11.setCropGridStrokeWidth(tallaNexFragment.getResources().getDimensionPixelSize(com.yalantis.ucrop.R.dimen.ucrop_default_crop_grid_stoke_width));
                CropImageView cropImageView3 = tallaNexFragment.cropImageView;
                Intrinsics.checkNotNull(cropImageView3);
                cropImageView3.setTargetAspectRatio(1.0f);
                // A failed load is printed and swallowed. The view then keeps all the settings
                // above but shows no image.
                if (imagePath.length() > 0) {
                    try {
                        TransformImageView transformImageView3 = tallaNexFragment.cropImageView;
                        Intrinsics.checkNotNull(transformImageView3);
                        transformImageView3.setImageUri(Uri.fromFile(new File(imagePath)), Uri.fromFile(file));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                GestureCropImageView gestureCropImageView = tallaNexFragment.cropImageView;
                Intrinsics.checkNotNull(gestureCropImageView);
                // Scale and rotate gestures are turned on after the load attempt, whether or not
                // it succeeded.
                gestureCropImageView.setScaleEnabled(true);
                GestureCropImageView gestureCropImageView2 = tallaNexFragment.cropImageView;
                Intrinsics.checkNotNull(gestureCropImageView2);
                gestureCropImageView2.setRotateEnabled(true);
                return Unit.INSTANCE;
            }
            case 18: {
                TextSticker textStickerView = (TextSticker) target;
                Typeface typeface = (Typeface) arg1;
                int defaultFlags = TextSticker.defaultFlags;
                Intrinsics.checkNotNullParameter(textStickerView, "this$0");
                Intrinsics.checkNotNullParameter(typeface, "typeface");
                // The same typeface goes to the fill, stroke and blur paints so the three drawn
                // layers of the text stay aligned.
                textStickerView.fillPaint.setTypeface(typeface);
                textStickerView.strokePaint.setTypeface(typeface);
                textStickerView.blurPaint.setTypeface(typeface);
                return Unit.INSTANCE;
            }
            case 19: {
                // The element is compared by reference with the collection itself. A
                // self-reference prints as "(this Collection)" instead of recursing, and every
                // other element uses String.valueOf, so null prints as "null".
                return arg1 == (AbstractCollection) target ? "(this Collection)" : String.valueOf(arg1);
            }
            case 20: {
                AbstractMap map = (AbstractMap) target;
                Map.Entry entry = (Map.Entry) arg1;
                AbstractMap.Companion mapCompanion = AbstractMap.Companion;
                Intrinsics.checkNotNullParameter(entry, "it");
                // getClass is only a null check here; a null map throws before the entry is read.
                map.getClass();
                Object key = entry.getKey();
                // A key or value that is the map itself is replaced by "(this Map)". For example,
                // entry (map, 3) gives "(this Map)=3" and entry ("k", map) gives "k=(this Map)".
                if (key == map) {
                    key = "(this Map)";
                }
                String keyPart = key + "=";
                Object value = entry.getValue();
                if (value != map) {
                    return keyPart + value;
                }
                return keyPart + "(this Map)";
            }
            case 21: {
                // The argument must be non-null but is otherwise ignored. The result of the stored
                // action is returned unchanged.
                Function0 action = (Function0) target;
                Intrinsics.checkNotNullParameter(arg1, "it");
                return action.invoke();
            }
            case 22: {
                IndexedValues indexedValues = (IndexedValues) target;
                Integer index = (Integer) arg1;
                // The index argument selects the value returned from the stored IndexedValues.
                return indexedValues.valueAt(index);
            }
            default:
                // Any kind without its own case comes here. The stored prefix is put before the
                // non-null line, so prefix "> " and line "abc" give "> abc".
                String prefix = (String) target;
                String it = (String) arg1;
                Intrinsics.checkNotNullParameter(it, "line");
                return prefix + it;
        }
    }

    // Lets a checked exception pass through invoke without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased generic cast lets a checked exception be thrown without a throws clause. The
        // method never returns, and callers write throw sneakyThrow(e) so that control flow ends
        // at the call.
        throw (T) thrown;
    }
}
