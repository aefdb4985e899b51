/*
 * Packs the one-argument callbacks of PackUserDetailActivity into one function object, with the
 * callback picked by an id given at construction; the argument's type depends on that id. Id 0
 * takes an Integer image limit and starts adding stickers. Ids 1 to 4 take Unit and record changes
 * or navigate, id 5 takes a new pack name and renames the pack, and any other id takes a
 * WhatsappSticker and adds it. Several branches set the activity's packChanged flag, and every
 * branch returns Unit.
 */
package app.ui.glue;

import android.content.Intent;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.activity.ChoosePhotoActivity;
import com.ixdatro.stickermaker.activity.HomeActivity;
import com.ixdatro.stickermaker.activity.PackUserDetailActivity;
import com.ixdatro.stickermaker.base.AddStickerPackViewModel;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappPackLocal;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.AnimatedTypeDialogFragment;
import com.ixdatro.stickermaker.ui.screen.pack_local_detail.PackUserDetailViewModel;

import app.list.AddStickerContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sticker.RenamePackContinuation;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import detail.PackUserDetailCompanion;

public final class PackUserDetailCallbackHandler implements Function1 {
    /**
     * The id also fixes the argument type: passing the wrong type for the id fails with
     * ClassCastException, and a null Integer for id 0 fails when unboxed.
     */
    public final int actionId;
    public final PackUserDetailActivity activity;

    public PackUserDetailCallbackHandler(PackUserDetailActivity packUserDetailActivity, int i) {
        this.actionId = i;
        this.activity = packUserDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int actionId = this.actionId;
        PackUserDetailActivity activity = this.activity;
        switch (actionId) {
            case 0:
                {
                    // The limit is used only for still packs; the animated branch ignores it.
                    int maxImages = (Integer) obj;
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    LiveData liveData = activity.getViewModel().packWithStickers;
                    if (liveData != null) {
                        PackWithStickers packWithStickers = (PackWithStickers) liveData.getValue();
                        if (packWithStickers != null) {
                            WhatsappPackLocal pack = packWithStickers.getPack();
                            if (pack != null) {
                                // Animated packs open a three-option dialog, while still packs go
                                // straight to ChoosePhotoActivity. Nothing happens when the
                                // LiveData, its value or the pack is missing.
                                if (pack.isAnimated()) {
                                    AnimatedTypeDialogFragment.Companion.getClass();
                                    AnimatedTypeDialogFragment fragment = new AnimatedTypeDialogFragment();
                                    // Each option runs a PackUserDetailLauncher for the same pack;
                                    // the second option uses id 2 and the third uses id 1.
                                    fragment.onFirstOptionSelected = new PackUserDetailLauncher(activity, pack, 0);
                                    fragment.onSecondOptionSelected = new PackUserDetailLauncher(activity, pack, 2);
                                    fragment.onThirdOptionSelected = new PackUserDetailLauncher(activity, pack, 1);
                                    fragment.show(activity.getSupportFragmentManager(), "AnimatedTypeDialogFragment");
                                } else {
                                    ChoosePhotoCompanion choosePhotoCompanion = ChoosePhotoActivity.Companion;
                                    String packId = pack.getIdentifier();
                                    choosePhotoCompanion.getClass();
                                    Intent intent = new Intent(activity, ChoosePhotoActivity.class);
                                    // The picker receives the pack identifier and the image limit,
                                    // so a limit of 5 arrives as key_max_images = 5.
                                    intent.putExtra("key_pack_id", packId);
                                    intent.putExtra("key_max_images", maxImages);
                                    intent.addFlags(67108864);
                                    activity.startActivity(intent);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Unit unit = (Unit) obj;
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Marks the pack as changed, then closes the screen through the back-press
                    // dispatcher.
                    activity.packChanged = true;
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Unit unit = (Unit) obj;
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Only records the change; the screen stays as it is.
                    activity.packChanged = true;
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Unit unit = (Unit) obj;
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.packChanged = true;
                    // Records the change and pops the top entry of the fragment back stack.
                    activity.getSupportFragmentManager().popBackStack();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Unit unit = (Unit) obj;
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Pops the top fragment and opens HomeActivity; packChanged is left untouched
                    // here.
                    activity.getSupportFragmentManager().popBackStack();
                    HomeActivity.Companion.getClass();
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.addFlags(603979776);
                    activity.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String newPackName = (String) obj;
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Throws if the name is null; an empty name is passed on unchanged.
                    Intrinsics.checkNotNullParameter(newPackName, "newPackName");
                    String packId = (String) activity.packId.getValue();
                    // Without a pack id, the rename is skipped silently.
                    if (packId != null) {
                        PackUserDetailViewModel viewModel = activity.getViewModel();
                        // Renaming runs in the view model's scope with the stored id and the new
                        // name.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RenamePackContinuation(viewModel, packId, newPackName, null));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    WhatsappSticker sticker = (WhatsappSticker) obj;
                    PackUserDetailCompanion companion = PackUserDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Throws if the sticker is null; with no loaded pack the sticker is dropped
                    // silently.
                    Intrinsics.checkNotNullParameter(sticker, "it");
                    LiveData liveData = activity.getViewModel().packWithStickers;
                    if (liveData != null) {
                        PackWithStickers packWithStickers = (PackWithStickers) liveData.getValue();
                        if (packWithStickers != null) {
                            AddStickerPackViewModel viewModel = activity.getViewModel();
                            boolean isAnimated = packWithStickers.getPack().isAnimated();
                            // The add task is given a handler with id 9, which falls to the
                            // default branch of PackUserDetailActionHandler and resyncs the
                            // WhatsApp pack.
                            PackUserDetailActionHandler onDone = new PackUserDetailActionHandler(activity, 9);
                            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                            AddStickerContinuation addStickerTask = new AddStickerContinuation(viewModel, isAnimated, sticker, onDone, null);
                            // Unlike the rename, this launch uses the view model's own
                            // launchContext rather than an empty context.
                            BuildersKt.launch(scope, viewModel.launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, addStickerTask);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
