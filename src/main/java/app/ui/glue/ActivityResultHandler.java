/*
 * Handles a result returned to the static sticker editor. When the launched screen finished with
 * RESULT_OK and put a path under key_path_result, the editor is marked as holding a text sticker
 * and that path is loaded as its image. Both switch branches run the same steps, so the index
 * stored at construction does not change the outcome.
 */
package app.ui.glue;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int index;
    public final EditorStaticStickerActivity owner;

    public ActivityResultHandler(EditorStaticStickerActivity editorStaticStickerActivity, int index) {
        this.index = index;
        this.owner = editorStaticStickerActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int resultCode;
        String stringExtra;
        int index = this.index;
        EditorStaticStickerActivity this$0 = this.owner;
        switch (index) {
            case 0:
                ActivityResult it = (ActivityResult) obj;
                EditorStaticStickerIntents editorStaticStickerIntents = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                resultCode = it.getResultCode();
                // -1 is Activity.RESULT_OK; a cancelled result or any other code ends the callback
                // with no change.
                if (resultCode == -1) {
                    Intent intent = it.getData();
                    // A missing data intent or a missing extra also ends the callback with no
                    // change; the null check and the read are combined so loadImage is never given
                    // a null path.
                    if (intent != null && (stringExtra = intent.getStringExtra("key_path_result")) != null) {
                        // The flag is set before loading, so it is already true even if loadImage
                        // throws.
                        this$0.hasTextSticker = true;
                        this$0.loadImage(null, stringExtra);
                        return;
                    }
                    return;
                }
                return;
            // Any index other than 0 repeats case 0 step for step.
            default:
                ActivityResult it2 = (ActivityResult) obj;
                EditorStaticStickerIntents editorStaticStickerIntents2 = EditorStaticStickerActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                resultCode = it2.getResultCode();
                if (resultCode == -1) {
                    Intent intent2 = it2.getData();
                    if (intent2 != null && (stringExtra = intent2.getStringExtra("key_path_result")) != null) {
                        this$0.hasTextSticker = true;
                        this$0.loadImage(null, stringExtra);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
