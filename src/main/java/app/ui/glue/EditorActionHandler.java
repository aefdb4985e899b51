/*
 * Bundles the static sticker editor's no-argument callbacks into one Function0, with the selector
 * given at construction choosing the branch. Selectors 1 and 4 to 10 return views from the
 * activity's binding. Selectors 2 and 3 read the pack id and the sticker being edited from the
 * launch intent. Selector 0 clears the save state, 11 hands closing to the activity, 12 saves, and
 * any other selector opens the create-pack dialog. The save branch reads the editor mode and
 * launches the matching job in the view model's coroutine scope, then returns without waiting for
 * it.
 */
package app.ui.glue;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import app.model.EditorMode;
import createpack.CreatePackCompanion;
import photoedit.AddSingleStickerTask;
import app.photo.edit.MultiImageAdapter;
import app.photo.edit.ProcessAllImages;
import app.photo.edit.SaveStickerJob;
import app.message.SnackbarHelper;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackDialogFragment;
import com.ixdatro.stickermaker.ui.screen.edit_photo.EditPhotoViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.PhotoEditBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class EditorActionHandler implements Function0 {
    public final int index;
    public final EditorStaticStickerActivity owner;

    public EditorActionHandler(EditorStaticStickerActivity editorStaticStickerActivity, int index) {
        this.index = index;
        this.owner = editorStaticStickerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Holds the parcelable read in case 3 until its type has been checked.
        Object stringExtra;
        // Shared return slot; it starts as null, so the intent-reading cases return null when the
        // intent or the extra is missing.
        Object owner = null;
        int index = this.index;
        EditorStaticStickerActivity this$0 = this.owner;
        switch (index) {
            case 0:
                EditorStaticStickerIntents editorStaticStickerIntents = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Resets the view model's save state to null before returning Unit.
                this$0.getViewModel().saveState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                EditorStaticStickerIntents editorStaticStickerIntents2 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The view branches return plain Objects, so the caller must know which selector
                // yields which view type in order to cast.
                owner = ((PhotoEditBinding) this$0.binding).header;
                return owner;
            case 2:
                EditorStaticStickerIntents editorStaticStickerIntents3 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent = this$0.getIntent();
                if (intent != null) {
                    // Stays null when the activity has no intent or the extra is absent.
                    owner = intent.getStringExtra("key_pack_id");
                }
                return owner;
            case 3:
                EditorStaticStickerIntents editorStaticStickerIntents4 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent2 = this$0.getIntent();
                if (intent2 != null) {
                    // This can be any Parcelable or null; only a WhatsappSticker is kept.
                    stringExtra = intent2.getParcelableExtra("KEY_EDIT_EXISTED_STICKER");
                } else {
                    stringExtra = null;
                }
                // A value of another type leaves owner null, so the cast on return yields either a
                // sticker or null and never throws.
                if (stringExtra instanceof WhatsappSticker) {
                    owner = stringExtra;
                }
                if (!(owner instanceof WhatsappSticker)) {
                    owner = null;
                }
                return (WhatsappSticker) owner;
            case 4:
                EditorStaticStickerIntents editorStaticStickerIntents5 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                owner = ((PhotoEditBinding) this$0.binding).contentLayout;
                return owner;
            case 5:
                EditorStaticStickerIntents editorStaticStickerIntents6 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                owner = ((PhotoEditBinding) this$0.binding).stickerView;
                return owner;
            case 6:
                EditorStaticStickerIntents editorStaticStickerIntents7 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                owner = ((PhotoEditBinding) this$0.binding).colorPicker;
                return owner;
            case 7:
                EditorStaticStickerIntents editorStaticStickerIntents8 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                owner = ((PhotoEditBinding) this$0.binding).optionView;
                return owner;
            case 8:
                EditorStaticStickerIntents editorStaticStickerIntents9 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                owner = ((PhotoEditBinding) this$0.binding).listB;
                return owner;
            case 9:
                EditorStaticStickerIntents editorStaticStickerIntents10 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                owner = ((PhotoEditBinding) this$0.binding).backgroundView;
                return owner;
            case 10:
                EditorStaticStickerIntents editorStaticStickerIntents11 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                owner = ((PhotoEditBinding) this$0.binding).imageB;
                return owner;
            case 11:
                EditorStaticStickerIntents editorStaticStickerIntents12 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onCloseClicked();
                return Unit.INSTANCE;
            case 12:
                EditorStaticStickerIntents editorStaticStickerIntents13 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The selection is cleared before any check, so it is cleared even when the save
                // is refused.
                this$0.getStickerView().resetSelection();
                // Only ADD_SINGLE refuses an empty editor, meaning no stickers and empty overlay
                // text; the other modes go on to save even when nothing was added.
                if (this$0.editMode == EditorMode.ADD_SINGLE && this$0.getStickerView().getHasNoSticker() && this$0.textOverlay.text.length() == 0) {
                    // The user is told there is nothing to save, and no job starts.
                    SnackbarHelper.show(this$0, R.string.error_save_sticker_no_content, 5);
                } else {
                    EditorMode editorMode = this$0.editMode;
                    // Switches on the mode's ordinal: 0 runs SaveStickerJob with the pack id and
                    // the edited sticker, 1 adds a single sticker to a pack, and 2 processes all
                    // images; any other ordinal throws NoWhenBranchMatchedException.
                    switch (editorMode.ordinal()) {
                        default:
                            throw new NoWhenBranchMatchedException();
                        case 2:
                            // Without an image adapter the multi-image branch does nothing and
                            // shows no feedback.
                            MultiImageAdapter multiImageAdapter = this$0.imageAdapter;
                            if (multiImageAdapter != null) {
                                EditPhotoViewModel viewModel = this$0.getViewModel();
                                ArrayList images = multiImageAdapter.images;
                                ConstraintLayout constraintLayout = ((PhotoEditBinding) this$0.binding).contentLayout;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutEditor");
                                // The adapter's current selection is passed to the job together
                                // with the full image list.
                                int position = multiImageAdapter.selectedPosition;
                                Intrinsics.checkNotNullParameter(images, "images");
                                // Launched in the view model's scope with the default start, so
                                // this callback returns at once while the job runs.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProcessAllImages(viewModel, images, position, constraintLayout, this$0, null));
                                break;
                            }
                            break;
                        case 0:
                            EditPhotoViewModel viewModel2 = this$0.getViewModel();
                            String str = (String) this$0.packId.getValue();
                            // checkNotNull throws if either the pack id or the edited sticker is
                            // null, so this mode needs both.
                            Intrinsics.checkNotNull(str);
                            WhatsappSticker whatsappSticker = (WhatsappSticker) this$0.editedSticker.getValue();
                            Intrinsics.checkNotNull(whatsappSticker);
                            ConstraintLayout constraintLayout2 = ((PhotoEditBinding) this$0.binding).contentLayout;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutEditor");
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveStickerJob(viewModel2, constraintLayout2, str, whatsappSticker, null));
                            break;
                        case 1:
                            String str2 = (String) this$0.packId.getValue();
                            // With a non-empty pack id the sticker goes straight to that pack;
                            // when the id is null or empty, showPackSelector is called instead and
                            // no job starts.
                            if (str2 != null && str2.length() != 0) {
                                EditPhotoViewModel viewModel3 = this$0.getViewModel();
                                String str3 = (String) this$0.packId.getValue();
                                ConstraintLayout constraintLayout3 = ((PhotoEditBinding) this$0.binding).contentLayout;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "layoutEditor");
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddSingleStickerTask(viewModel3, str3, null, constraintLayout3, null));
                                break;
                            } else {
                                this$0.showPackSelector(1);
                                break;
                            }
                    }
                }
                return Unit.INSTANCE;
            default:
                EditorStaticStickerIntents editorStaticStickerIntents14 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CreatePackDialogFragment.Companion.getClass();
                CreatePackDialogFragment fragment = CreatePackCompanion.newInstance();
                // The navigator is assigned before show, so it is already in place when the dialog
                // appears; selector 10 picks that callback's branch.
                fragment.navigator = new EditorStaticStickerCallback(this$0, 10);
                // A null tag adds the dialog without a name for later lookup.
                fragment.show(this$0.getSupportFragmentManager(), null);
                return Unit.INSTANCE;
        }
    }
}
