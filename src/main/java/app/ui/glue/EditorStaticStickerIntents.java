/*
 * Builds the Intent that opens EditorStaticStickerActivity, carrying a pack id, a single image
 * path and a preset as extras.
 */
package app.ui.glue;

import android.content.Context;
import android.content.Intent;

import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;
import com.ixdatro.stickermaker.data.model.SybeVik;

import kotlin.jvm.internal.Intrinsics;

/** Intent factory for EditorStaticStickerActivity */
public final class EditorStaticStickerIntents {
    
    /**
     * The int argument is ignored; this constructor only delegates to the private one.
     */
    public EditorStaticStickerIntents(int marker) {
        this();
    }
    
    private EditorStaticStickerIntents() {}
    
    /** Create intent with all extras */
    public static Intent createIntent(Context context, String packId, String imagePath, SybeVik preset) {
        // Only context is null-checked; null packId, imagePath or preset values are stored as null
        // extras.
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, EditorStaticStickerActivity.class);
        intent.putExtra("key_pack_id", packId);
        intent.putExtra("KEY_ADD_SINGLE_IMAGE", imagePath);
        intent.putExtra("KEY_ADD_PRESET_TEXT", preset);
        return intent;
    }
}
