/*
 * Bundles four unrelated two-argument callbacks into one Function2, picking the body by kind and
 * casting the captured target and extra to whatever that body needs. Kind 0 passes a native ad
 * result to the ad view and then to an optional listener. Kind 1 syncs cutout undo/redo state.
 * Kind 2 stores a download progress and then runs an action. Any other kind shares the saved file
 * through the system chooser or shows an error snackbar.
 */
package app.ads;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.core.gsadmob.natives.view.NativeGsAdView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.CutoutPhotoActivity;
import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.DetailStickerUserDialogFragment;
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.Hilt_DetailStickerUserDialogFragment;

import app.sticker.detail.LoadingAdsCompanion;
import app.ui.glue.CutoutPhotoCompanion;
import app.image.FileUtils;
import app.image.StateHolder;
import kotlin.jvm.functions.Function2;
import app.edit.BrushType;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import ui.binding.CutoutSeekBinding;
import app.ads.model.AdResult;
import app.ads.callback.AdCallback;
import app.message.SnackbarHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.File;

// Two-argument callback; kind selects which body runs.
public final class ActionLambda implements Function2 {
    /**
     * Values 0, 1 and 2 have their own bodies; every other value, negatives included, runs the
     * sharing body.
     */
    public final int kind;

    public final Object extra;
    public final Object target;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts must match the kind passed to the constructor; a mismatch throws
        // ClassCastException on the first call, not at construction.
        switch (this.kind) {
            case 0:
                AdCallback adCallback = (NativeGsAdView) this.target;
                Function2 actionEndListener = (Function2) this.extra;
                AdResult adResult = (AdResult) obj;
                boolean loaded = ((Boolean) obj2).booleanValue();
                if (adCallback != null) {
                    // A null result still reaches the view, as a null view, so a failed load is
                    // reported too.
                    adCallback.onResult(adResult != null ? adResult.view : null, loaded);
                }
                if (actionEndListener != null) {
                    actionEndListener.invoke(adResult, Boolean.valueOf(loaded));
                }
                return Unit.INSTANCE;
            case 1:
                CutoutPhotoActivity cutoutPhotoActivity = (CutoutPhotoActivity) this.target;
                CutoutSeekBinding cutoutSeekBinding = (CutoutSeekBinding) this.extra;
                boolean undoEnabled = ((Boolean) obj).booleanValue();
                boolean redoEnabled = ((Boolean) obj2).booleanValue();
                CutoutPhotoCompanion cutoutPhotoCompanion = CutoutPhotoActivity.Companion;
                // Kotlin's checkNotNullParameter throws NullPointerException if either captured
                // object is null.
                Intrinsics.checkNotNullParameter(cutoutPhotoActivity, "this$0");
                Intrinsics.checkNotNullParameter(cutoutSeekBinding, "$this_with");
                cutoutPhotoActivity.setUndoEnabled(undoEnabled);
                cutoutPhotoActivity.setRedoEnabled(redoEnabled);
                // Here 0 and 4 are View.VISIBLE and View.INVISIBLE, so the close button hides but
                // keeps its layout space when there is nothing to undo.
                int visibility = 0;
                if (!undoEnabled) {
                    visibility = 4;
                }
                cutoutSeekBinding.closeImage.setVisibility(visibility);
                if (!undoEnabled && cutoutSeekBinding.cutoutView.getBrushType() == BrushType.REPAIR) {
                    cutoutPhotoActivity.clearSelection();
                }
                return Unit.INSTANCE;
            case 2:
                TextFontModel textFontModel = (TextFontModel) this.target;
                Function0 action = (Function0) this.extra;
                String key = (String) obj;
                // The progress is stored before the action runs, so the action sees the new value.
                textFontModel.setDownloadProgress((Integer) obj2);
                action.invoke();
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.target;
                Hilt_DetailStickerUserDialogFragment fragment = (DetailStickerUserDialogFragment) this.extra;
                boolean saved = ((Boolean) obj).booleanValue();
                String pngPath = (String) obj2;
                LoadingAdsCompanion loadingAdsCompanion = DetailStickerUserDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(context, "$it");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // These checks run before saved is read, so pngPath must be non-null even when
                // saving failed.
                Intrinsics.checkNotNullParameter(pngPath, "pngPath");
                if (saved) {
                    StateHolder stateHolder = StateHolder.instance;
                    stateHolder.getClass();
                    FileUtils fileUtils = FileUtils.instance;
                    fileUtils.getClass();
                    if (FileUtils.isImageFile(pngPath)) {
                        try {
                            Uri uri;
                            if (Build.VERSION.SDK_INT >= 24) {
                                uri = FileProvider.getUriForFile(context, "com.ixdatro.stickermaker.provider", new File(pngPath));
                            } else {
                                uri = Uri.fromFile(new File(pngPath));
                            }
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("image/webp");
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION; also setting the URI as
                            // ClipData carries that read grant through the chooser to the chosen
                            // app.
                            intent.addFlags(1);
                            intent.setClipData(ClipData.newUri(context.getContentResolver(), "Image", uri));
                            context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            SnackbarHelper.showSnackbar(5, context, context.getString(R.string.error_share_message));
                        }
                    } else {
                        SnackbarHelper.showSnackbarRes(context, R.string.error_file_invalid_message, 2);
                    }
                } else {
                    // The fragment's context is null once it is detached, and then no message is
                    // shown.
                    Context fragmentContext = fragment.getContext();
                    if (fragmentContext != null) {
                        SnackbarHelper.showSnackbarRes(fragmentContext, R.string.error_unexpected_message, 5);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments come as target, kind, extra, unlike the field order.
     */
    public ActionLambda(Object obj, int i, Object obj2) {
        this.kind=i;
        this.target=obj;
        this.extra=obj2;
    }

}
