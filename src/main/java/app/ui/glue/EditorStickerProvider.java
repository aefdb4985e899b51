/*
 * Answers EditorAnimatedStickerActivity's parameterless requests, with one behaviour per index
 * fixed at construction. Indexes 0 and 2 to 8 return views from the activity's binding, 1 and 9
 * read values from the launching intent, 10 asks to exit, and 11 runs the save flow. Index 12 and
 * above open the create-pack dialog. The save flow reads the activity's two lazy values, a sticker
 * and a pack id. It then either updates that sticker, saves into the known pack, or opens a pack
 * picker whose callbacks are new instances of this class and of EditorActionHandler2.
 */
package app.ui.glue;

import android.content.Intent;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.activity.EditorAnimatedStickerActivity;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.custom_view.touchview.ZoomableSquareImageView;
import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaBottomSheetFragment;
import com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackDialogFragment;
import com.ixdatro.stickermaker.ui.screen.edit_video.EditVideoViewModel;
import com.xiaopo.flying.sticker.StickerView;

import app.renrilia.RenriLiaFragmentFactory;
import createpack.CreatePackCompanion;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import savevideo.SaveVideoStickerLambda;
import ui.binding.ZoomableEditBinding;

// Providers and actions of EditorAnimatedStickerActivity, chosen by index.
public final class EditorStickerProvider implements Function0
{

    /**
     * Chooses the case in invoke; any value past 11 opens the create-pack dialog.
     */
    public final int index;
    public final EditorAnimatedStickerActivity activity;

    public EditorStickerProvider(EditorAnimatedStickerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                EditorAnimatedStickerCompanion companion = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewBinding viewBinding = activity.binding;
                Intrinsics.checkNotNull(viewBinding);
                // Cases 0 and 2 to 8 need the binding already set; a null binding fails
                // checkNotNull.
                return ((ZoomableEditBinding) viewBinding).header;
            case 1:
                EditorAnimatedStickerCompanion companion7 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = activity.getIntent();
                if (intent != null) {
                    Parcelable parcelableExtra = intent.getParcelableExtra("key_edit_existed_sticker");
                    // A parcelable of any other type, or none at all, is returned as null instead
                    // of failing the cast.
                    if (!(parcelableExtra instanceof WhatsappSticker)) {
                        parcelableExtra = null;
                    }
                    return (WhatsappSticker) parcelableExtra;
                }
                // No intent gives null.
                return null;
            case 2:
                EditorAnimatedStickerCompanion companion6 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewBinding viewBinding2 = activity.binding;
                Intrinsics.checkNotNull(viewBinding2);
                return ((ZoomableEditBinding) viewBinding2).contentLayout;
            case 3:
                EditorAnimatedStickerCompanion companion5 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewBinding viewBinding3 = activity.binding;
                Intrinsics.checkNotNull(viewBinding3);
                return ((ZoomableEditBinding) viewBinding3).stickerView;
            case 4:
                EditorAnimatedStickerCompanion companion8 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewBinding viewBinding4 = activity.binding;
                Intrinsics.checkNotNull(viewBinding4);
                return ((ZoomableEditBinding) viewBinding4).colorPicker;
            case 5:
                EditorAnimatedStickerCompanion companion4 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewBinding viewBinding5 = activity.binding;
                Intrinsics.checkNotNull(viewBinding5);
                return ((ZoomableEditBinding) viewBinding5).optionView;
            case 6:
                EditorAnimatedStickerCompanion companion3 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewBinding viewBinding6 = activity.binding;
                Intrinsics.checkNotNull(viewBinding6);
                return ((ZoomableEditBinding) viewBinding6).list;
            case 7:
                EditorAnimatedStickerCompanion companion2 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewBinding viewBinding7 = activity.binding;
                Intrinsics.checkNotNull(viewBinding7);
                return ((ZoomableEditBinding) viewBinding7).backgroundView;
            case 8:
                EditorAnimatedStickerCompanion companion9 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewBinding viewBinding8 = activity.binding;
                Intrinsics.checkNotNull(viewBinding8);
                return ((ZoomableEditBinding) viewBinding8).image;
            case 9:
                EditorAnimatedStickerCompanion companion13 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent2 = activity.getIntent();
                // Null when there is no intent or no pack id extra.
                return intent2 != null ? intent2.getStringExtra("key_pack_id") : null;
            case 10:
                EditorAnimatedStickerCompanion companion11 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Exit confirmation is left to the activity; the returned Unit carries no result.
                activity.confirmExit();
                return Unit.INSTANCE;
            case 11:
                EditorAnimatedStickerCompanion companion10 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The selection is cleared before any save branch runs.
                activity.getStickerView().clearSelection();
                Lazy stickerDataLazy = activity.stickerDataLazy;
                // Reading a Kotlin Lazy computes its value on first access; later reads return the
                // stored value.
                WhatsappSticker sticker1 = (WhatsappSticker) stickerDataLazy.getValue();
                Lazy extraLazy = activity.extraLazy;
                // Worked cases: a sticker with id "p1" goes to the else branch below and updates
                // that sticker; no sticker with id "p1" saves into p1; both null opens the picker.
                // A sticker with a non-null empty id still takes the else branch, while a sticker
                // with a null id opens the picker.
                if (sticker1 == null || (String) extraLazy.getValue() == null) {
                    String packId = (String) extraLazy.getValue();
                    // Null and empty ids both fall through to the pack picker.
                    if (packId != null && packId.length() != 0) {
                        EditVideoViewModel createViewModel = activity.createViewModel();
                        AppCompatImageView previewView = activity.getPreviewView();
                        ViewBinding viewBinding11 = activity.binding;
                        Intrinsics.checkNotNull(viewBinding11);
                        ZoomableSquareImageView imageVideo = ((ZoomableEditBinding) viewBinding11).imageVideo;
                        Intrinsics.checkNotNullExpressionValue(imageVideo, "imageVideo");
                        // Saves a new sticker into the known pack, with no pack name.
                        createViewModel.saveVideoSticker(activity, previewView, imageVideo, activity.getStickerView(), null, (String) extraLazy.getValue());
                    } else {
                        RenriLiaBottomSheetFragment.Companion.getClass();
                        RenriLiaBottomSheetFragment newInstance = RenriLiaFragmentFactory.newInstance(1, true);
                        // Picker callbacks: index 12 of this class opens the create-pack dialog,
                        // and index 5 of EditorActionHandler2 saves into the pack chosen by id.
                        newInstance.packSelectionListener = new EditorStickerProvider(activity, 12);
                        newInstance.stickerActionHandler = new EditorActionHandler2(activity, 5);
                        // Nothing is saved here; saving happens later through whichever picker
                        // callback fires.
                        newInstance.show(activity.getSupportFragmentManager(), (String) null);
                    }
                } else {
                    // Update path: the existing sticker and its pack id go into
                    // SaveVideoStickerLambda, which is launched here instead of calling
                    // saveVideoSticker.
                    EditVideoViewModel createViewModel2 = activity.createViewModel();
                    AppCompatImageView previewView2 = activity.getPreviewView();
                    ViewBinding viewBinding9 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding9);
                    ZoomableSquareImageView imageVideo2 = ((ZoomableEditBinding) viewBinding9).imageVideo;
                    Intrinsics.checkNotNullExpressionValue(imageVideo2, "imageVideo");
                    ViewBinding viewBinding10 = activity.binding;
                    Intrinsics.checkNotNull(viewBinding10);
                    StickerView stickerView = ((ZoomableEditBinding) viewBinding10).stickerView;
                    Intrinsics.checkNotNullExpressionValue(stickerView, "stickerView");
                    String str = (String) extraLazy.getValue();
                    // Both values are non-null on this branch; the checks restate that before they
                    // are passed on.
                    Intrinsics.checkNotNull(str);
                    WhatsappSticker existSticker = (WhatsappSticker) stickerDataLazy.getValue();
                    Intrinsics.checkNotNull(existSticker);
                    // The update runs as a coroutine in the view model's scope, so it is cancelled
                    // when that view model is cleared, and invoke returns Unit without waiting for
                    // it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(createViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveVideoStickerLambda(createViewModel2, activity, previewView2, imageVideo2, stickerView, str, existSticker, null));
                }
                return Unit.INSTANCE;
            default:
                EditorAnimatedStickerCompanion companion12 = EditorAnimatedStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CreatePackDialogFragment.companion.getClass();
                // A fresh dialog is built on each call.
                CreatePackDialogFragment newInstance2 = CreatePackCompanion.newInstance();
                // The dialog's navigator is EditorActionHandler2 index 7, which saves with the
                // pack name it receives.
                newInstance2.navigator = new EditorActionHandler2(activity, 7);
                newInstance2.show(activity.getSupportFragmentManager(), (String) null);
                return Unit.INSTANCE;
        }
    }
}
