/*
 * Serves as StickerPackGuideActivity's companion type and builds the intent that opens that
 * activity with its two flags.
 */
package app.ui.glue;

import android.content.Context;
import android.content.Intent;

import com.ixdatro.stickermaker.activity.StickerPackGuideActivity;

public final class StickerPackGuideLauncher {
    public StickerPackGuideLauncher(int marker) {
        this();
    }

    /**
     * The two extra keys match those read by StickerPackGuideCallback kinds 0 and 1, where a
     * missing key counts as true. The intent is only returned, so the caller must start it.
     */
    public static Intent createIntent(Context context, boolean fromSplash, boolean isAddGuide) {
        Intent intent = new Intent(context, StickerPackGuideActivity.class);
        intent.putExtra("from_splash", fromSplash);
        intent.putExtra("key_is_add_guide", isAddGuide);
        return intent;
    }

    private StickerPackGuideLauncher() {
    }
}
