/*
 * One Function0 class stands in for many zero-argument lambdas of ZenneVelPhotoActivity, and its
 * int kind picks the body that invoke runs. Kinds 0 and 2 to 8 return views from the activity's
 * StickerEditBinding. Kinds 1 and 9 read extras from the launching intent, and kind 10 calls
 * confirmExit. Kind 11 runs the save flow, and any other kind opens the create-pack dialog. The
 * save flow either hands work to the view model directly or opens a pack picker whose callbacks
 * are further instances of this class and of ZenneVelResultConsumer, so those kind numbers must
 * stay in step with the cases here.
 */
package app.zennevel.actions;

import android.content.Intent;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.screen.add_to_pack.RenriLiaBottomSheetFragment;
import com.ixdatro.stickermaker.ui.screen.create_pack.CreatePackDialogFragment;
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelPhotoActivity;
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelViewModel;
import com.xiaopo.flying.sticker.StickerView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.renrilia.RenriLiaFragmentFactory;

import ui.binding.StickerEditBinding;

import createpack.CreatePackCompanion;

import androidx.viewbinding.ViewBinding;

import ui.FrameAnimationDrawable;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * Kinds 0 to 11 have their own cases. Every other value, including the 12 used for the pack picker
 * below, falls to the default create-pack branch.
 */
public final class ZenneVelActionFunction implements Function0 {
    /**
     * Chosen once at construction and fixed for the life of the instance.
     */
    public final int kind;
    public final ZenneVelPhotoActivity activity;

    public ZenneVelActionFunction(ZenneVelPhotoActivity zenneVelPhotoActivity, int i) {
        this.kind = i;
        this.activity = zenneVelPhotoActivity;
    }

    @Override
    public final Object invoke() {
        WhatsappSticker whatsappSticker;
        int i = this.kind;
        ZenneVelPhotoActivity this$0 = this.activity;
        switch (i) {
            case 0:
                ZenneVelActivityCompanion zenneVelActivityCompanion = ZenneVelPhotoActivity.Companion;
                // Every branch checks this$0 first. The binding branches then assert that binding
                // is non-null, so invoking them before binding is set, or after it is cleared,
                // throws a NullPointerException.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewBinding stickerEditBinding = this$0.binding;
                Intrinsics.checkNotNull(stickerEditBinding);
                return ((StickerEditBinding) stickerEditBinding).header;
            case 1:
                ZenneVelActivityCompanion zenneVelActivityCompanion2 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent = this$0.getIntent();
                if (intent != null) {
                    // getParcelableExtra gives null when the extra is absent. Any value that is
                    // not a WhatsappSticker is also turned into null rather than failing the cast.
                    Parcelable parcelableExtra = intent.getParcelableExtra("key_edit_existed_sticker");
                    Parcelable parcelable = null;
                    if (parcelableExtra instanceof WhatsappSticker) {
                        parcelable = parcelableExtra;
                    }
                    whatsappSticker = (WhatsappSticker) parcelable;
                } else {
                    whatsappSticker = null;
                }
                return whatsappSticker;
            case 2:
                ZenneVelActivityCompanion zenneVelActivityCompanion3 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewBinding stickerEditBinding2 = this$0.binding;
                Intrinsics.checkNotNull(stickerEditBinding2);
                return ((StickerEditBinding) stickerEditBinding2).toolsLayout;
            case 3:
                ZenneVelActivityCompanion zenneVelActivityCompanion4 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewBinding stickerEditBinding3 = this$0.binding;
                Intrinsics.checkNotNull(stickerEditBinding3);
                return ((StickerEditBinding) stickerEditBinding3).stickerView;
            case 4:
                ZenneVelActivityCompanion zenneVelActivityCompanion5 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewBinding stickerEditBinding4 = this$0.binding;
                Intrinsics.checkNotNull(stickerEditBinding4);
                return ((StickerEditBinding) stickerEditBinding4).colorPicker;
            case 5:
                ZenneVelActivityCompanion zenneVelActivityCompanion6 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewBinding stickerEditBinding5 = this$0.binding;
                Intrinsics.checkNotNull(stickerEditBinding5);
                return ((StickerEditBinding) stickerEditBinding5).optionView;
            case 6:
                ZenneVelActivityCompanion zenneVelActivityCompanion7 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewBinding stickerEditBinding6 = this$0.binding;
                Intrinsics.checkNotNull(stickerEditBinding6);
                return ((StickerEditBinding) stickerEditBinding6).colorList;
            case 7:
                ZenneVelActivityCompanion zenneVelActivityCompanion8 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewBinding stickerEditBinding7 = this$0.binding;
                Intrinsics.checkNotNull(stickerEditBinding7);
                return ((StickerEditBinding) stickerEditBinding7).backgroundView;
            case 8:
                ZenneVelActivityCompanion zenneVelActivityCompanion9 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewBinding stickerEditBinding8 = this$0.binding;
                Intrinsics.checkNotNull(stickerEditBinding8);
                return ((StickerEditBinding) stickerEditBinding8).closeImage;
            case 9:
                ZenneVelActivityCompanion zenneVelActivityCompanion10 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent2 = this$0.getIntent();
                if (intent2 != null) {
                    // The result is null when there is no intent or no such extra.
                    return intent2.getStringExtra("key_pack_id");
                }
                return null;
            case 10:
                ZenneVelActivityCompanion zenneVelActivityCompanion11 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Unit is returned only because Function0 must return an object.
                this$0.confirmExit();
                return Unit.INSTANCE;
            case 11:
                ZenneVelActivityCompanion zenneVelActivityCompanion12 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Clears the current selection before any of the three save paths below begins.
                this$0.getStickerView().clearSelection();
                Lazy stickerDataLazy = this$0.stickerData;
                WhatsappSticker whatsappSticker2 = (WhatsappSticker) stickerDataLazy.getValue();
                Lazy imageBackgroundLazy = this$0.imageBackground;
                // There are three paths. Both lazies non-null means re-saving through
                // RemoveStickerCoroutine. Otherwise a null or empty background value opens the
                // pack picker, and a non-empty one is saved directly. For example, a null sticker
                // with background "" goes to the picker, and a non-null sticker with a null
                // background also reaches the picker through the else.
                if (whatsappSticker2 != null && ((String) imageBackgroundLazy.getValue()) != null) {
                    ZenneVelViewModel createViewModel = this$0.createViewModel();
                    AppCompatImageView previewView = this$0.getPreviewView();
                    StickerView stickerView = this$0.getStickerView();
                    FrameAnimationDrawable animationDrawable = this$0.getColorPicker();
                    String str = (String) imageBackgroundLazy.getValue();
                    // These re-read the lazies that were already tested non-null above, so the
                    // checks only assert that and pass.
                    Intrinsics.checkNotNull(str);
                    WhatsappSticker whatsappSticker3 = (WhatsappSticker) stickerDataLazy.getValue();
                    Intrinsics.checkNotNull(whatsappSticker3);
                    Intrinsics.checkNotNullParameter(animationDrawable, "animationDrawable");
                    // The launch uses the default context and start
                    // (EmptyCoroutineContext, CoroutineStart.DEFAULT).
                    BuildersKt.launch(ViewModelKt.getViewModelScope(createViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveStickerCoroutine(createViewModel, this$0, previewView, stickerView, animationDrawable, str, whatsappSticker3, null));
                } else {
                    String str2 = (String) imageBackgroundLazy.getValue();
                    if (str2 == null || str2.length() == 0) {
                        RenriLiaBottomSheetFragment.Companion.getClass();
                        // The fragment's two callbacks are set below, before show, so they are in
                        // place before the sheet can report anything.
                        RenriLiaBottomSheetFragment fragment = RenriLiaFragmentFactory.newInstance(1, true);
                        // packSelectionListener runs this class with kind 12, which is the default
                        // branch that opens the create-pack dialog.
                        fragment.packSelectionListener = new ZenneVelActionFunction(this$0, 12);
                        // stickerActionHandler is ZenneVelResultConsumer kind 5, which receives a
                        // pack id string and saves into that pack.
                        fragment.stickerActionHandler = new ZenneVelResultConsumer(this$0, 5);
                        fragment.show(this$0.getSupportFragmentManager(), (String) null);
                    } else {
                        // The background string goes into the same argument position that
                        // ZenneVelResultConsumer kind 5 fills with packId, with null in the slot
                        // that its default branch fills with a pack name.
                        this$0.createViewModel().saveAnimatedSticker(this$0, this$0.getPreviewView(), this$0.getStickerView(), this$0.getColorPicker(), null, (String) imageBackgroundLazy.getValue());
                    }
                }
                return Unit.INSTANCE;
            // This is reached by kind 12 from the pack picker and by any other kind above 11.
            default:
                ZenneVelActivityCompanion zenneVelActivityCompanion13 = ZenneVelPhotoActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CreatePackDialogFragment.companion.getClass();
                CreatePackDialogFragment createPackDialogFragment = CreatePackCompanion.newInstance();
                // The dialog's navigator is ZenneVelResultConsumer kind 7, whose default branch
                // saves with the entered pack name and a null pack id.
                createPackDialogFragment.navigator = new ZenneVelResultConsumer(this$0, 7);
                createPackDialogFragment.show(this$0.getSupportFragmentManager(), (String) null);
                return Unit.INSTANCE;
        }
    }
}
