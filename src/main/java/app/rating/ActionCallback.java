/*
 * Routes one Function1 callback to one of twenty-four numbered behaviours or a default, picked by
 * an integer fixed at construction. Each behaviour casts the two captured objects and the single
 * argument to the types it expects. Most behaviours react to a pushed value, such as an activity
 * result, an album list, a selected count, a colour, a clicked view or a sticker list, by updating
 * view models, adapters and bindings of the screen that built the callback. Cases 8 to 14 instead
 * receive a Continuation and run a suspending database write, returning either the coroutine
 * suspension marker or Unit. The constructor's objects must match the chosen case's expected
 * types, or the casts in invoke throw ClassCastException.
 */
package app.rating;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.ChooseBackgroundActivity;
import com.ixdatro.stickermaker.activity.ChooseGifActivity;
import com.ixdatro.stickermaker.activity.ChoosePhotoActivity;
import com.ixdatro.stickermaker.activity.ChooseVideoActivity;
import com.ixdatro.stickermaker.activity.CutoutPhotoActivity;
import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.activity.PackUserDetailActivity;
import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.data.model.Album;
import com.ixdatro.stickermaker.data.model.CategoryWithRalviRen;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.VersionResponse;
import com.ixdatro.stickermaker.data.model.entity_db.SortModel;
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;
import com.ixdatro.stickermaker.data.model.entity_db.VersionModel;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.custom_view.DownloadButton;
import com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView;
import com.ixdatro.stickermaker.ui.screen.add_text.style.background.TextBackgroundFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.border.TextBorderFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.shadow.TextShadowFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.text.TextColorFragment;
import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaBottomSheetFragment;
import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaViewModel;
import com.ixdatro.stickermaker.ui.screen.background.ChooseBackgroundVM;
import com.ixdatro.stickermaker.ui.screen.gif_trim.ChooseGifViewModel;
import com.ixdatro.stickermaker.ui.screen.language.LanguageViewModel;
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel;
import com.ixdatro.stickermaker.ui.screen.select_sticker.ChoosePhotoActivityVM;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChooseImageViewModel;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChoosePhotoFragment;
import com.ixdatro.stickermaker.ui.screen.select_video.ChooseVideoViewModel;
import com.ixdatro.stickermaker.ui.screen.sticker.StickerFragment;
import com.ixdatro.stickermaker.ui.screen.sticker.StickerViewModel;

import app.renrilia.AddStickerToPackCoroutine;
import app.renrilia.RenriLiaFragmentFactory;
import ui.binding.CustomHeaderBinding;
import ui.binding.CutoutSeekBinding;
import ui.binding.DownloadListBinding;
import ui.binding.WhatsappActionBinding;
import utils.BitmapUtils;
import app.edit.BrushType;
import options.EditOption;
import choosephoto.ChoosePhotoMarker;
import coroutine.SuspendHelper;
import app.sticker.dao.FontDaoImpl;
import app.sticker.dao.PackDaoImpl;
import app.sticker.dao.SortModelDao;
import app.sticker.dao.StickerCategoryDaoImpl;
import app.sticker.dao.VersionDaoImpl;
import app.ui.glue.ChooseGifCompanion;
import app.ui.glue.ChoosePhotoCompanion;
import app.ui.glue.ChooseVideoCompanion;
import app.ui.glue.CutoutInitTask;
import app.ui.glue.CutoutPhotoCompanion;
import app.ui.glue.PackUserDetailLauncher2;
import detail.PackUserDetailCompanion;
import language.PackImagePreloader;
import app.list.BaseListAdapter;
import listing.LoadPackStickers;
import com.bumptech.glide.load.engine.GlideException;
import app.ui.imagepicker.AlbumAdapter;
import app.ui.imagepicker.ImagePickerController;
import radio.RadioGroupController;
import radio.RadioItem;
import app.sticker.repository.UserPreferenceRepositoryImpl;
import app.message.SnackbarHelper;
import sorting.SortDaoHelper;
import sticker.StickerAdapter;
import app.ui.sticker.StickerFragmentCompanion;
import app.ui.textstyle.TextStyleConstants;
import ui.editor.AddTextCompanion;
import app.textcolor.TextColorCompanion;
import textshadow.TextShadowCompanion;
import app.textstyle.StyleOptionAdapter;
import utils.ViewUtils;
import whatsapp.WhatsappPackValidator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shared callback for many screens; {@code switchValue} picks which one runs,
 * with {@code module} and {@code factory} as its captured values.
 */
public final class ActionCallback implements Function1 {
    /**
     * Selects the branch of invoke; values 0 to 23 pick a numbered case and any other value falls
     * to the default sticker-list branch.
     */
    public final int switchValue;
    /**
     * First captured object, read through a cast that differs per branch (a view model, an
     * activity, a DAO, a controller and so on).
     */
    public final Object module;
    /**
     * Second captured object, cast per branch like module; for the DAO branches it carries the row
     * or list to write.
     */
    public final Object factory;

    /**
     * Casts the argument according to switchValue and returns Unit.INSTANCE, except the DAO
     * branches, which return whatever their suspending helper returns so a COROUTINE_SUSPENDED
     * marker reaches the caller.
     */
    @Override
    public final Object invoke(Object obj) {
        // Holds the pack row read in case 13; it stays null when no row matches the id, which
        // skips the update there.
        WhatsappPackLocal whatsappPackLocal = null;
        // Placeholders for the album found by id in the album-list cases; they start null on each
        // call, so a match never carries over from an earlier invocation.
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        // Case 3 clears this when the selected count is 1 or less, which hides the header action.
        boolean z = true;
        switch (this.switchValue) {
            case 0:
                Function0 action = (Function0) this.module;
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) this.factory;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(action, "$onShowThanks");
                Intrinsics.checkNotNullParameter(interstitialAdManager, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                String str;
                // -1 is Activity.RESULT_OK, so only a completed result can schedule the thanks
                // dialog; any other code just logs false.
                if (activityResult.getResultCode() == -1) {
                    // The thanks dialog is due on the next screen only when the callback returns false.
                    if (!((Boolean) action.invoke()).booleanValue()) {
                        // Stored on the ad manager, so the thanks dialog is deferred rather than
                        // shown here.
                        interstitialAdManager.pendingThanks = true;
                    }
                    str = "showFeedback: true";
                } else {
                    str = "showFeedback: false";
                }
                // Logs at error level whatever the outcome, so both branches leave a trace under
                // the same tag.
                Log.e("RateInApp", str);
                return Unit.INSTANCE;
            case 1:
                ChooseBackgroundVM chooseBackgroundVM = (ChooseBackgroundVM) this.module;
                ChooseBackgroundActivity chooseBackgroundActivity = (ChooseBackgroundActivity) this.factory;
                ArrayList<Album> list = (ArrayList) obj;
                int i3 = ChooseBackgroundActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chooseBackgroundVM, "$this_apply");
                Intrinsics.checkNotNullParameter(chooseBackgroundActivity, "this$0");
                // A null or empty list leaves the selected background and the adapter unchanged.
                if (list != null && !list.isEmpty()) {
                    // The saved album id is read once per list delivery, so a new list re-selects
                    // the stored album.
                    String selectedAlbumId = ((UserPreferenceRepositoryImpl) chooseBackgroundVM.imageRepository).preferences.getSelectedAlbumId();
                    Iterator<Album> it = list.iterator();
                    while (it.hasNext()) {
                        Album next = it.next();
                        // areEqual is null-safe, so a null saved id matches only an album whose id
                        // is also null.
                        if (Intrinsics.areEqual(next.getId(), selectedAlbumId)) {
                            obj3 = next;
                            break;
                        }
                    }
                    Album album = (Album) obj3;
                    if (album == null) {
                        // Falls back to the first album when no id matches; for [A, B, C] with a
                        // saved id of B the result is B, and with an unknown id it is A.
                        Object obj5 = list.get(0);
                        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
                        album = (Album) obj5;
                    }
                    chooseBackgroundVM.selectedBackground.setValue(album);
                    // indexOf is guarded with 0 so the adapter never receives a negative position;
                    // with B found in [A, B, C] the position is 1.
                    int indexOf = list.indexOf(album);
                    if (indexOf < 0) {
                        indexOf = 0;
                    }
                    // The adapter is lazy, so the first list delivery creates it; the list is
                    // submitted before the selected position is set.
                    Lazy lazyAdapter = chooseBackgroundActivity.albumAdapter;
                    ((AlbumAdapter) lazyAdapter.getValue()).submitList(list);
                    ((AlbumAdapter) lazyAdapter.getValue()).selectedPosition = indexOf;
                }
                return Unit.INSTANCE;
            case 2:
                ChooseGifViewModel chooseGifViewModel = (ChooseGifViewModel) this.module;
                ChooseGifActivity chooseGifActivity = (ChooseGifActivity) this.factory;
                ArrayList<Album> list2 = (ArrayList) obj;
                ChooseGifCompanion chooseGifCompanion = ChooseGifActivity.Companion;
                Intrinsics.checkNotNullParameter(chooseGifViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(chooseGifActivity, "this$0");
                // Same album pick as the background screen, except the choice goes into
                // errorLiveData and no selected position is pushed to the adapter.
                if (list2 != null && !list2.isEmpty()) {
                    String selectedAlbumId2 = ((UserPreferenceRepositoryImpl) chooseGifViewModel.imageRepository).preferences.getSelectedAlbumId();
                    Iterator<Album> it2 = list2.iterator();
                    while (it2.hasNext()) {
                        Album next2 = it2.next();
                        if (Intrinsics.areEqual(next2.getId(), selectedAlbumId2)) {
                            obj4 = next2;
                            break;
                        }
                    }
                    Album album2 = (Album) obj4;
                    if (album2 == null) {
                        Object obj6 = list2.get(0);
                        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
                        album2 = (Album) obj6;
                    }
                    chooseGifViewModel.errorLiveData.setValue(album2);
                    ((AlbumAdapter) chooseGifActivity.albumAdapter.getValue()).submitList(list2);
                }
                return Unit.INSTANCE;
            case 3:
                ChoosePhotoActivityVM choosePhotoActivityVM = (ChoosePhotoActivityVM) this.module;
                ChoosePhotoActivity choosePhotoActivity = (ChoosePhotoActivity) this.factory;
                Integer num2 = (Integer) obj;
                ChoosePhotoCompanion choosePhotoCompanion = ChoosePhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(choosePhotoActivityVM, "$this_apply");
                Intrinsics.checkNotNullParameter(choosePhotoActivity, "this$0");
                // The title updates only while hasSelection holds exactly FALSE; a null value is
                // not equal to FALSE and also skips the update.
                if (Intrinsics.areEqual(choosePhotoActivityVM.hasSelection.getValue(), Boolean.FALSE)) {
                    ViewBinding viewBinding = choosePhotoActivity.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    CustomHeaderBinding customHeaderBinding = (CustomHeaderBinding) viewBinding;
                    String string = choosePhotoActivity.getString(R.string.status_selected_label);
                    // Builds the title from the count and a localized label, for example 3 gives
                    // "3 " followed by the selected label.
                    customHeaderBinding.header.setTitle(num2 + " " + string);
                    ViewBinding viewBinding2 = choosePhotoActivity.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    CustomHeaderBinding customHeaderBinding2 = (CustomHeaderBinding) viewBinding2;
                    // The header action shows only when more than one item is selected: a count of
                    // 1 hides it and 2 shows it.
                    if (num2.intValue() <= 1) {
                        z = false;
                    }
                    customHeaderBinding2.header.setActionVisible(z);
                }
                return Unit.INSTANCE;
            case 4:
                ChooseVideoViewModel chooseVideoViewModel = (ChooseVideoViewModel) this.module;
                ChooseVideoActivity chooseVideoActivity = (ChooseVideoActivity) this.factory;
                ArrayList<Album> list3 = (ArrayList) obj;
                ChooseVideoCompanion chooseVideoCompanion = ChooseVideoActivity.Companion;
                Intrinsics.checkNotNullParameter(chooseVideoViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(chooseVideoActivity, "this$0");
                // Same album pick again, written to albumLiveData; the video preference is read
                // from the view model's userPreference rather than an image repository.
                if (list3 != null && !list3.isEmpty()) {
                    String selectedAlbumId3 = chooseVideoViewModel.userPreference.getSelectedAlbumId();
                    Iterator<Album> it3 = list3.iterator();
                    while (it3.hasNext()) {
                        Album next3 = it3.next();
                        if (Intrinsics.areEqual(next3.getId(), selectedAlbumId3)) {
                            obj2 = next3;
                            break;
                        }
                    }
                    Album album3 = (Album) obj2;
                    if (album3 == null) {
                        Object obj7 = list3.get(0);
                        Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
                        album3 = (Album) obj7;
                    }
                    chooseVideoViewModel.albumLiveData.setValue(album3);
                    ((AlbumAdapter) chooseVideoActivity.albumAdapter.getValue()).submitList(list3);
                }
                return Unit.INSTANCE;
            case 5:
                CutoutPhotoActivity cutoutPhotoActivity = (CutoutPhotoActivity) this.module;
                CutoutSeekBinding cutoutSeekBinding = (CutoutSeekBinding) this.factory;
                EditOption editOption = (EditOption) obj;
                CutoutPhotoCompanion cutoutPhotoCompanion = CutoutPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(cutoutPhotoActivity, "this$0");
                Intrinsics.checkNotNullParameter(cutoutSeekBinding, "$this_with");
                Intrinsics.checkNotNullParameter(editOption, "it");
                // Options are told apart by their position in EditOption
                // EditOption lists the cutout options from CUTOUT_AI on; they are counted from 10 here
                int ordinal = editOption.ordinal() - EditOption.CUTOUT_AI.ordinal() + 10;
                LinearLayout linearLayout = cutoutSeekBinding.contentLayout;
                CutoutImageView cutoutImageView = cutoutSeekBinding.cutoutView;
                // The AI option sets the AI brush on the activity's own binding view and starts a
                // cutout task on the IO dispatcher in the lifecycle scope, so the task is
                // cancelled when the activity is destroyed.
                if (ordinal == 10) {
                    CutoutSeekBinding cutoutSeekBinding2 = (CutoutSeekBinding) cutoutPhotoActivity.binding;
                    if (cutoutSeekBinding2 != null) {
                        CutoutImageView cutoutView = cutoutSeekBinding2.cutoutView;
                        if (cutoutView != null) {
                            cutoutView.setBrushType(BrushType.AI, 0.0f);
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cutoutPhotoActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CutoutInitTask(cutoutPhotoActivity, cutoutView, null));
                        }
                    }
                    // Disables touch on the cutout view passed in and hides the seek bar layout,
                    // since the AI brush is set with size 0 and takes no brush size.
                    cutoutImageView.setEnabled(false);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutSeekbar");
                    ViewUtils.hideView(linearLayout);
                    return Unit.INSTANCE;
                }
                ProgressBar seekBar = cutoutSeekBinding.seekBar;
                float progress;
                switch (ordinal) {
                    // Eraser takes its size from brushSize, and the seek bar is shown and synced
                    // to that value below.
                    case 11:
                        cutoutImageView.setEnabled(true);
                        cutoutImageView.setBrushType(BrushType.ERASER, cutoutPhotoActivity.brushSize);
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutSeekbar");
                        ViewUtils.showView(linearLayout);
                        progress = cutoutPhotoActivity.brushSize;
                        break;
                    case 12:
                        ViewBinding viewBinding4 = cutoutPhotoActivity.binding;
                        Intrinsics.checkNotNull(viewBinding4);
                        // Restore needs a prior edit, detected by whether the menu image is
                        // enabled; without one it shows a message, clears the option selection and
                        // leaves the brush as it was.
                        if (!((CutoutSeekBinding) viewBinding4).menuImage.isEnabled()) {
                            SnackbarHelper.show(cutoutPhotoActivity, R.string.please_edit_before_restoring, 3);
                            cutoutPhotoActivity.clearSelection();
                            return Unit.INSTANCE;
                        }
                        cutoutImageView.setEnabled(true);
                        cutoutImageView.setBrushType(BrushType.REPAIR, cutoutPhotoActivity.brushFeather);
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutSeekbar");
                        ViewUtils.showView(linearLayout);
                        progress = cutoutPhotoActivity.brushFeather;
                        break;
                    // Lasso uses brushFeather but hides the seek bar and returns before the
                    // progress update, so the bar keeps its last value.
                    case 13:
                        cutoutImageView.setEnabled(true);
                        cutoutImageView.setBrushType(BrushType.LASSO, cutoutPhotoActivity.brushFeather);
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutSeekbar");
                        ViewUtils.hideView(linearLayout);
                        return Unit.INSTANCE;
                    default:
                        return Unit.INSTANCE;
                }
                // Truncates the float to int for the progress bar, so a brush value of 12.7 shows
                // as 12.
                seekBar.setProgress((int) progress);
                return Unit.INSTANCE;
            case 6:
                AppUpdateManager appUpdateManager = (AppUpdateManager) this.module;
                HomeActivity homeActivity = (HomeActivity) this.factory;
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                PackUserDetailLauncher2 homeCompanion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(appUpdateManager, "$appUpdateManager");
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // 2 is UpdateAvailability.UPDATE_AVAILABLE; other states, including an update
                // already in progress, start nothing.
                if (appUpdateInfo.updateAvailability() == 2) {
                    Integer num3 = appUpdateInfo.clientVersionStalenessDays();
                    // Staleness can be null when the store has no figure; null or fewer than 3
                    // days skips the prompt.
                    if (num3 != null && num3.intValue() >= 3) {
                        // Type 0 is AppUpdateType.FLEXIBLE; the flow starts only if that type is
                        // allowed and the activity's result launcher has been created.
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                            AppUpdateOptions build = AppUpdateOptions.defaultOptions(0);
                            ActivityResultLauncher<IntentSenderRequest> activityResultLauncher = homeActivity.mediaPickerLauncher;
                            if (activityResultLauncher != null) {
                                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activityResultLauncher, build);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                PackUserDetailViewModel packUserDetailViewModel = (PackUserDetailViewModel) this.module;
                PackUserDetailActivity packUserDetailActivity = (PackUserDetailActivity) this.factory;
                PackWithStickers packWithStickers = (PackWithStickers) obj;
                PackUserDetailCompanion packUserDetailCompanion = PackUserDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(packUserDetailViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(packUserDetailActivity, "this$0");
                int i4 = R.string.text_count_sticker_label;
                if (packWithStickers != null) {
                    ViewBinding viewBinding5 = packUserDetailActivity.binding;
                    Intrinsics.checkNotNull(viewBinding5);
                    WhatsappActionBinding whatsappActionBinding = (WhatsappActionBinding) viewBinding5;
                    whatsappActionBinding.titleText.setText(packWithStickers.getPack().getNameSuffix());
                    // When the sticker list is empty, the pack's stored count is used instead; 0
                    // loaded stickers with a stored count of 5 gives 5.
                    int size = packWithStickers.getStickers().isEmpty() ? packWithStickers.getPack().getCount() : packWithStickers.getStickers().size();
                    ViewBinding viewBinding6 = packUserDetailActivity.binding;
                    Intrinsics.checkNotNull(viewBinding6);
                    WhatsappActionBinding whatsappActionBinding2 = (WhatsappActionBinding) viewBinding6;
                    StringBuilder append = new StringBuilder().append(size).append(' ');
                    // Picks the plural label only above 1, so both 0 and 1 take the singular
                    // label.
                    if (size > 1) {
                        i4 = R.string.text_count_stickers_label;
                    }
                    whatsappActionBinding2.subtitleText.setText(append.append(packUserDetailActivity.getString(i4)).toString());
                    // The validator result is written into the view model's current pack value
                    // before refreshPackStatus runs, so the refreshed status reflects it.
                    boolean isValid = WhatsappPackValidator.isValid(packUserDetailActivity, packWithStickers.getPack().getPackId());
                    LiveData packLiveData = packUserDetailActivity.createViewModel().packWithStickers;
                    if (packLiveData != null) {
                        PackWithStickers packWithStickers2 = (PackWithStickers) packLiveData.getValue();
                        if (packWithStickers2 != null) {
                            packWithStickers2.setAdded(isValid);
                        }
                    }
                    packUserDetailActivity.refreshPackStatus();
                    StickerAdapter stickerAdapter = packUserDetailActivity.stickerAdapter;
                    if (stickerAdapter != null) {
                        List<WhatsappSticker> stickers = packWithStickers.getStickers();
                        // The pack is set on the adapter first because the placeholder check below
                        // reads it from there.
                        stickerAdapter.pack = packWithStickers.getPack();
                        ArrayList<WhatsappSticker> items = new ArrayList<>();
                        // A placeholder item goes first when the first sticker has a file
                        if (!stickerAdapter.pack.isOnlinePack() && stickers != null) {
                            WhatsappSticker firstSticker = CollectionsKt.getOrNull(stickers, 0);
                            if (firstSticker != null) {
                                String fileName = firstSticker.getFileName();
                                // Only a non-null, non-empty file name on the first sticker turns
                                // on selection and inserts the placeholder; online packs never get
                                // one.
                                if (fileName != null && fileName.length() != 0) {
                                    stickerAdapter.selectionEnabled = true;
                                    items.add(new WhatsappSticker(null, 7));
                                }
                            }
                        }
                        if (stickers != null) {
                            for (WhatsappSticker sticker : stickers) {
                                // Positions follow the final list index, so with a placeholder the
                                // stickers take 1..n and without it 0..n-1.
                                sticker.setPosition(items.size());
                                items.add(sticker);
                            }
                        }
                        stickerAdapter.submitList(items);
                    }
                    // The update flag is cleared before any reload is launched, so each flag
                    // setting triggers at most one reload, and only for a pack marked as added.
                    if (packUserDetailActivity.notifyStickerUpdated) {
                        packUserDetailActivity.notifyStickerUpdated = false;
                        if (packWithStickers.isAdded()) {
                            PackUserDetailViewModel createViewModel = packUserDetailActivity.createViewModel();
                            SuspendHelper.launchInScope(ViewModelKt.getViewModelScope(createViewModel), new LoadPackStickers(createViewModel, packWithStickers, null));
                        }
                    }
                } else {
                    // With no pack, the subtitle shows "0" with the singular label and the adapter
                    // gets an empty list.
                    ViewBinding viewBinding7 = packUserDetailActivity.binding;
                    Intrinsics.checkNotNull(viewBinding7);
                    ((WhatsappActionBinding) viewBinding7).subtitleText.setText("0 " + packUserDetailActivity.getString(R.string.text_count_sticker_label));
                    BaseListAdapter baseListAdapter = packUserDetailActivity.stickerAdapter;
                    if (baseListAdapter != null) {
                        baseListAdapter.submitList(CollectionsKt.emptyList());
                    }
                }
                return Unit.INSTANCE;
            case 8:
                StickerCategoryDaoImpl stickerCategoryDaoImpl = (StickerCategoryDaoImpl) this.module;
                List list4 = (List) this.factory;
                // getClass() works only as a null check on the DAO; the insert runs inside the
                // helper, which gets the continuation and may return the suspension marker.
                stickerCategoryDaoImpl.getClass();
                return BitmapUtils.insertAll(stickerCategoryDaoImpl, list4, (Continuation) obj);
            case 9:
                FontDaoImpl fontDaoImpl = (FontDaoImpl) this.module;
                List list5 = (List) this.factory;
                fontDaoImpl.getClass();
                return ViewUtils.insertFonts(fontDaoImpl, list5, (Continuation) obj);
            case 10:
                SortModelDao sortModelDao = (SortModelDao) this.module;
                SortModel sortModel = (SortModel) this.factory;
                sortModelDao.getClass();
                Object saveSort = SortDaoHelper.saveSort(sortModelDao, sortModel, (Continuation) obj);
                // Passes COROUTINE_SUSPENDED through so the caller waits to be resumed; any
                // finished result is turned into Unit.
                return saveSort == CoroutineSingletons.COROUTINE_SUSPENDED ? saveSort : Unit.INSTANCE;
            case 11:
                VersionDaoImpl versionDaoImpl = (VersionDaoImpl) this.module;
                VersionResponse versionResponse = (VersionResponse) this.factory;
                versionDaoImpl.getClass();
                return BitmapUtils.updateVersion(versionDaoImpl, versionResponse, (Continuation) obj);
            case 12:
                VersionDaoImpl versionDaoImpl2 = (VersionDaoImpl) this.module;
                VersionModel versionModel = (VersionModel) this.factory;
                versionDaoImpl2.getClass();
                return BitmapUtils.upsert(versionDaoImpl2, versionModel, (Continuation) obj);
            case 13:
                PackDaoImpl packDaoImpl = (PackDaoImpl) this.module;
                String str2 = (String) this.factory;
                Continuation continuation = (Continuation) obj;
                packDaoImpl.getClass();
                // Binds the captured pack id as the query's only argument; Room's acquire pools
                // the statement, which is why it must be released after use.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM whatsapp_pack_offline WHERE packId = ?", 1);
                acquire.bindString(1, str2);
                RoomDatabase roomDatabase = packDaoImpl.database;
                // Room throws here if called inside a suspending transaction, since this read is
                // blocking.
                roomDatabase.assertNotSuspendingTransaction();
                Cursor queryCursor = DBUtil.query(roomDatabase, acquire, false);
                try {
                    // Each lookup throws if the column is missing from the result, and the finally
                    // block still closes the cursor and releases the query.
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(queryCursor, "packId");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(queryCursor, "name");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(queryCursor, "isAnimated");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(queryCursor, "count");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(queryCursor, "isOnlinePack");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(queryCursor, "isPrivatePack");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(queryCursor, "imageDataVersion");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(queryCursor, "lastModified");
                    // Only the first matching row is read; with no row the pack stays null and
                    // nothing is written.
                    if (queryCursor.moveToFirst()) {
                        // Integer columns are turned into booleans by comparing with 0, so any
                        // nonzero value reads as true.
                        WhatsappPackLocal whatsappPackLocal2 = new WhatsappPackLocal(queryCursor.getString(columnIndex2), queryCursor.getString(columnIndex3), queryCursor.getInt(columnIndex4) != 0, queryCursor.getInt(columnIndex5), queryCursor.getInt(columnIndex6) != 0, queryCursor.getInt(columnIndex7) != 0);
                        whatsappPackLocal = whatsappPackLocal2;
                        whatsappPackLocal2.setImageDataVersion(queryCursor.getInt(columnIndex8));
                        whatsappPackLocal2.setLastModified(queryCursor.getLong(columnIndex9));
                    }
                } finally {
                    queryCursor.close();
                    acquire.release();
                }
                if (whatsappPackLocal != null) {
                    // Bumps the image data version by one and stamps the current time before
                    // writing the row back; version 3 becomes 4.
                    whatsappPackLocal.setImageDataVersion(whatsappPackLocal.getImageDataVersion() + 1);
                    whatsappPackLocal.setLastModified(System.currentTimeMillis());
                    Object insertPack = packDaoImpl.insertPack(whatsappPackLocal, continuation);
                    // If the insert suspends, the marker is returned so the coroutine resumes
                    // later; otherwise the branch completes with Unit.
                    if (insertPack == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return insertPack;
                    }
                }
                return Unit.INSTANCE;
            case 14:
                PackDaoImpl packDaoImpl2 = (PackDaoImpl) this.module;
                WhatsappPackLocal whatsappPackLocal3 = (WhatsappPackLocal) this.factory;
                packDaoImpl2.getClass();
                // Delegates the write of the captured pack to a suspending helper and returns its
                // result, which may be the suspension marker.
                return SuspendHelper.insertPack(packDaoImpl2, whatsappPackLocal3, (Continuation) obj);
            case 15:
                RadioGroupController radioGroupController = (RadioGroupController) this.module;
                RadioItem radioItem = (RadioItem) this.factory;
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(radioGroupController, "this$0");
                Intrinsics.checkNotNullParameter(radioItem, "$radio");
                Intrinsics.checkNotNullParameter(view, "it");
                // The group listener hears about the click before the selection states change.
                Function1 listener = radioGroupController.listener;
                if (listener != null) {
                    listener.invoke(view);
                }
                // Selection follows the captured item's main view, not the clicked view passed in.
                View view2 = radioItem.view;
                Intrinsics.checkNotNull(view2);
                for (RadioItem radioItem2 : radioGroupController.items) {
                    // An item counts as selected when its view list holds that main view or its
                    // own view is it; if several items share the view, all of them turn selected.
                    boolean z2 = radioItem2.views.contains(view2) || Intrinsics.areEqual(radioItem2.view, view2);
                    for (View view4 : radioItem2.views) {
                        // Sets every view of every item each time, so an item selected earlier is
                        // cleared when another is clicked.
                        view4.setSelected(z2);
                    }
                    View view3 = radioItem2.view;
                    if (view3 != null) {
                        view3.setSelected(z2);
                    }
                }
                return Unit.INSTANCE;
            case 16:
                BaseEditViewModel baseEditViewModel = (BaseEditViewModel) this.module;
                TextBackgroundFragment textBackgroundFragment = (TextBackgroundFragment) this.factory;
                Integer num4 = (Integer) obj;
                TextStyleConstants textBackgroundCompanion = TextBackgroundFragment.Companion;
                Intrinsics.checkNotNullParameter(baseEditViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(textBackgroundFragment, "this$0");
                // A colour is applied only when the edit view model's selected panel is this
                // fragment's category; the comparison is by reference.
                if (baseEditViewModel.selectedTextLiveData.getValue() == textBackgroundFragment.category) {
                    StyleOptionAdapter styleOptionAdapter = textBackgroundFragment.adapter;
                    if (styleOptionAdapter != null) {
                        // A null colour stops here with a NullPointerException rather than
                        // reaching the adapter.
                        Intrinsics.checkNotNull(num4);
                        styleOptionAdapter.setCustomColor(num4.intValue());
                    }
                }
                return Unit.INSTANCE;
            case 17:
                BaseEditViewModel baseEditViewModel2 = (BaseEditViewModel) this.module;
                TextBorderFragment textBorderFragment = (TextBorderFragment) this.factory;
                Integer num5 = (Integer) obj;
                AddTextCompanion textBorderCompanion = TextBorderFragment.Companion;
                Intrinsics.checkNotNullParameter(baseEditViewModel2, "$this_apply");
                Intrinsics.checkNotNullParameter(textBorderFragment, "this$0");
                // Same rule as the background panel: the colour goes to the border adapter only
                // while the border category is selected.
                if (baseEditViewModel2.selectedTextLiveData.getValue() == textBorderFragment.category) {
                    StyleOptionAdapter styleOptionAdapter2 = textBorderFragment.adapter;
                    if (styleOptionAdapter2 != null) {
                        Intrinsics.checkNotNull(num5);
                        styleOptionAdapter2.setCustomColor(num5.intValue());
                    }
                }
                return Unit.INSTANCE;
            case 18:
                BaseEditViewModel baseEditViewModel3 = (BaseEditViewModel) this.module;
                TextShadowFragment textShadowFragment = (TextShadowFragment) this.factory;
                Integer num6 = (Integer) obj;
                TextShadowCompanion textShadowDefaults = TextShadowFragment.Companion;
                Intrinsics.checkNotNullParameter(baseEditViewModel3, "$this_apply");
                Intrinsics.checkNotNullParameter(textShadowFragment, "this$0");
                // The shadow fragment compares against its panelType rather than a category field;
                // otherwise it follows the same steps as the other colour panels.
                if (baseEditViewModel3.selectedTextLiveData.getValue() == textShadowFragment.panelType) {
                    StyleOptionAdapter styleOptionAdapter3 = textShadowFragment.adapter;
                    if (styleOptionAdapter3 != null) {
                        Intrinsics.checkNotNull(num6);
                        styleOptionAdapter3.setCustomColor(num6.intValue());
                    }
                }
                return Unit.INSTANCE;
            case 19:
                BaseEditViewModel baseEditViewModel4 = (BaseEditViewModel) this.module;
                TextColorFragment textColorFragment = (TextColorFragment) this.factory;
                Integer num7 = (Integer) obj;
                TextColorCompanion textColorCompanion = TextColorFragment.Companion;
                Intrinsics.checkNotNullParameter(baseEditViewModel4, "$this_apply");
                Intrinsics.checkNotNullParameter(textColorFragment, "this$0");
                // Applies the colour to the text colour adapter only while its panel type is the
                // selected one.
                if (baseEditViewModel4.selectedTextLiveData.getValue() == textColorFragment.panelType) {
                    StyleOptionAdapter styleOptionAdapter4 = textColorFragment.adapter;
                    if (styleOptionAdapter4 != null) {
                        Intrinsics.checkNotNull(num7);
                        styleOptionAdapter4.setCustomColor(num7.intValue());
                    }
                }
                return Unit.INSTANCE;
            case 20:
                RenriLiaBottomSheetFragment renriLiaBottomSheetFragment = (RenriLiaBottomSheetFragment) this.module;
                WhatsappSticker whatsappSticker = (WhatsappSticker) this.factory;
                String str3 = (String) obj;
                RenriLiaFragmentFactory renriLiaFragmentFactory = RenriLiaBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(renriLiaBottomSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(whatsappSticker, "$it");
                Intrinsics.checkNotNullParameter(str3, "packName");
                // Both values come from the fragment's lazy delegates, so the first call may
                // create the view model.
                RenriLiaViewModel renriLiaViewModel = (RenriLiaViewModel) renriLiaBottomSheetFragment.viewModel$delegate.getValue();
                boolean booleanValue = (Boolean) renriLiaBottomSheetFragment.isAnimated$delegate.getValue();
                // Runs in the view model's scope, so adding the captured sticker to the named pack
                // goes on if the sheet closes and stops only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(renriLiaViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddStickerToPackCoroutine(null, renriLiaViewModel, str3, booleanValue, whatsappSticker, null));
                return Unit.INSTANCE;
            case 21:
                Ref.BooleanRef booleanRef = (Ref.BooleanRef) this.module;
                LanguageViewModel languageViewModel = (LanguageViewModel) this.factory;
                CategoryWithRalviRen categoryWithRalviRen = (CategoryWithRalviRen) obj;
                // The shared flag makes the preload run at most once per flag; an empty list
                // leaves it unset, so a later non-empty list can still start it.
                if (!categoryWithRalviRen.getListRalviRen().isEmpty() && !booleanRef.element) {
                    booleanRef.element = true;
                    // Launched on the main dispatcher within the language view model's scope,
                    // carrying the category with its list.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(languageViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new PackImagePreloader(categoryWithRalviRen, null));
                }
                return Unit.INSTANCE;
            case 22:
                ImagePickerController imagePickerController = (ImagePickerController) this.module;
                Image image = (Image) this.factory;
                GlideException resourceResult = (GlideException) obj;
                int i5 = ImagePickerController.MAX_COUNT;
                Intrinsics.checkNotNullParameter(imagePickerController, "this$0");
                Intrinsics.checkNotNullParameter(image, "$item");
                // Adds the captured image's path to the selection set whenever this branch runs;
                // the exception value passed in is not read.
                imagePickerController.selectedPaths.add(image.getPath());
                return Unit.INSTANCE;
            case 23:
                ChooseImageViewModel chooseImageViewModel = (ChooseImageViewModel) this.module;
                ChoosePhotoFragment choosePhotoFragment = (ChoosePhotoFragment) this.factory;
                ArrayList<Album> list6 = (ArrayList) obj;
                ChoosePhotoMarker choosePhotoMarker = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(chooseImageViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(choosePhotoFragment, "this$0");
                // Same album pick as the background screen, written to albumsLiveData, with the
                // adapter's selected position guarded at 0 when the album is not found.
                if (list6 != null && !list6.isEmpty()) {
                    String selectedAlbumId4 = ((UserPreferenceRepositoryImpl) chooseImageViewModel.imageRepository).preferences.getSelectedAlbumId();
                    Iterator<Album> it5 = list6.iterator();
                    while (it5.hasNext()) {
                        Album next4 = it5.next();
                        if (Intrinsics.areEqual(next4.getId(), selectedAlbumId4)) {
                            obj3 = next4;
                            break;
                        }
                    }
                    Album album4 = (Album) obj3;
                    if (album4 == null) {
                        Object obj8 = list6.get(0);
                        Intrinsics.checkNotNullExpressionValue(obj8, "get(...)");
                        album4 = (Album) obj8;
                    }
                    chooseImageViewModel.albumsLiveData.setValue(album4);
                    int indexOf2 = list6.indexOf(album4);
                    int i6 = indexOf2 >= 0 ? indexOf2 : 0;
                    Lazy lazyAdapter2 = choosePhotoFragment.selectedAdapter;
                    ((AlbumAdapter) lazyAdapter2.getValue()).submitList(list6);
                    ((AlbumAdapter) lazyAdapter2.getValue()).selectedPosition = i6;
                }
                return Unit.INSTANCE;
            default:
                StickerFragment stickerFragment = (StickerFragment) this.module;
                StickerViewModel stickerViewModel = (StickerViewModel) this.factory;
                List<WhatsappSticker> list7 = (List) obj;
                StickerFragmentCompanion stickerFragmentCompanion = StickerFragment.Companion;
                Intrinsics.checkNotNullParameter(stickerFragment, "this$0");
                Intrinsics.checkNotNullParameter(stickerViewModel, "$this_apply");
                // A non-empty list always shows the download button first, then collapses it again
                // if the current category is already downloaded.
                if (list7 != null && !list7.isEmpty()) {
                    ViewBinding viewBinding8 = stickerFragment.binding;
                    Intrinsics.checkNotNull(viewBinding8);
                    DownloadButton downloadButton = ((DownloadListBinding) viewBinding8).downloadButton;
                    Intrinsics.checkNotNullExpressionValue(downloadButton, "buttonDownload");
                    ViewUtils.showView(downloadButton);
                    StickerCategory value2 = (StickerCategory) stickerViewModel.stickerCategoryLiveData.getValue();
                    // A null category value counts as not downloaded and keeps the button visible.
                    if (value2 != null && value2.isDownloaded()) {
                        ViewBinding viewBinding9 = stickerFragment.binding;
                        Intrinsics.checkNotNull(viewBinding9);
                        DownloadButton downloadButton2 = ((DownloadListBinding) viewBinding9).downloadButton;
                        Intrinsics.checkNotNullExpressionValue(downloadButton2, "buttonDownload");
                        ViewUtils.collapseView(downloadButton2);
                    } else {
                        ViewBinding viewBinding10 = stickerFragment.binding;
                        Intrinsics.checkNotNull(viewBinding10);
                        DownloadButton downloadButton3 = ((DownloadListBinding) viewBinding10).downloadButton;
                        Intrinsics.checkNotNullExpressionValue(downloadButton3, "buttonDownload");
                        ViewUtils.showView(downloadButton3);
                    }
                    BaseListAdapter baseListAdapter2 = stickerFragment.stickerAdapter;
                    if (baseListAdapter2 != null) {
                        // The list is submitted only in this branch, so an empty or null list
                        // leaves the adapter showing its previous items.
                        baseListAdapter2.submitList(list7);
                    }
                } else {
                    // Clears the pending download flag and collapses the button when there is
                    // nothing to download.
                    stickerFragment.downloadPending = false;
                    ViewBinding viewBinding11 = stickerFragment.binding;
                    Intrinsics.checkNotNull(viewBinding11);
                    DownloadButton downloadButton4 = ((DownloadListBinding) viewBinding11).downloadButton;
                    Intrinsics.checkNotNullExpressionValue(downloadButton4, "buttonDownload");
                    ViewUtils.collapseView(downloadButton4);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the arguments in the order module, switch value, factory, unlike the field order, so
     * callers must put the integer in the middle.
     */
    public ActionCallback(Object obj, int i, Object obj2) {
        this.switchValue = i;
        this.module = obj;
        this.factory = obj2;
    }
}
