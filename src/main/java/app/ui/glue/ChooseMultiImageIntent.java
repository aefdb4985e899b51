/*
 * Builds the Intent that opens ChooseMultiImageActivity, carrying an optional pack id and an image
 * limit as extras. The class itself holds no state, and the static builder receives an instance
 * only as its first argument.
 */
package app.ui.glue;

import android.content.Context;
import android.content.Intent;

import com.ixdatro.stickermaker.activity.ChooseMultiImageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseMultiImageIntent {
    public ChooseMultiImageIntent(int marker) {
        this();
    }

    /** Bits of {@code defaults} mark arguments left at their default: 2 for the pack id, 4 for the image limit. */
    public static Intent createChooseMultiImageIntent(ChooseMultiImageIntent chooseMultiImageIntent, Context context, String packId, int maxImages, int defaults) {
        // With defaults set to 6 both bits are on, so the pack id becomes null and the limit
        // becomes 50, whatever the caller passed.
        if ((defaults & 2) != 0) {
            packId = null;
        }
        if ((defaults & 4) != 0) {
            maxImages = 50;
        }
        chooseMultiImageIntent.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ChooseMultiImageActivity.class);
        intent.putExtra("key_pack_id", packId);
        intent.putExtra("key_max_images", maxImages);
        intent.addFlags(67108864);
        return intent;
    }

    private ChooseMultiImageIntent() {
    }
}
