/*
 * Two editor callbacks that act on an image index given at construction. Selector 0 clears the
 * text-sticker flag and the sticker selection, then launches a layout update for the currently
 * selected image with that value attached. Any other selector only moves the image adapter's
 * selection to the value.
 */
package app.ui.glue;

import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;

import app.photo.edit.MultiImageAdapter;
import utils.BitmapUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EditorSelectionAction implements Function0 {
    public final int index;
    public final EditorStaticStickerActivity owner;
    /**
     * Index handed to the chosen branch; with any selector other than 0, a value of 3 makes the
     * image at position 3 the selected one.
     */
    public final int value;

    public EditorSelectionAction(EditorStaticStickerActivity editorStaticStickerActivity, int value, int index) {
        this.index = index;
        this.owner = editorStaticStickerActivity;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        int value = this.value;
        EditorStaticStickerActivity this$0 = this.owner;
        switch (index) {
            case 0:
                EditorStaticStickerIntents editorStaticStickerIntents = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.hasTextSticker = false;
                // Boxed because the update coroutine takes a nullable Integer; the photo-edit
                // click listener passes null in the same slot.
                Integer valueOf = Integer.valueOf(value);
                MultiImageAdapter multiImageAdapter = this$0.imageAdapter;
                // Without an adapter, neither the selection reset nor the update happens, but the
                // flag has already been cleared.
                if (multiImageAdapter != null) {
                    int position = multiImageAdapter.selectedPosition;
                    this$0.getStickerView().resetSelection();
                    // Runs in the activity's lifecycle scope, so it is cancelled when the activity
                    // is destroyed.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditorLayoutUpdate(this$0, position, valueOf, null));
                    break;
                }
                break;
            default:
                EditorStaticStickerIntents editorStaticStickerIntents2 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MultiImageAdapter multiImageAdapter2 = this$0.imageAdapter;
                if (multiImageAdapter2 != null) {
                    multiImageAdapter2.setSelectedPosition(value);
                }
                return unit;
        }
        return unit;
    }
}
