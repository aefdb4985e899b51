package dg;

import android.os.Bundle;

import com.ixdatro.stickermaker.ui.screen.guide.GuideContentFragment;

/**
 * Builds one guide page; GuideContentFragment reads the three resource ids back from these
 * argument keys.
 */
public final class GuideContentFactory {
    public static GuideContentFragment create(int stepResId, int contentStringResId, int contentImageResId) {
        GuideContentFragment fragment = new GuideContentFragment();
        Bundle arguments = new Bundle();
        // These key strings must match the ones GuideContentFragment reads. A key renamed on one
        // side only breaks the lookup.
        arguments.putInt("KEY_STEP_RES_ID", stepResId);
        arguments.putInt("KEY_CONTENT_STRING_RES_ID", contentStringResId);
        arguments.putInt("KEY_CONTENT_IMAGE_RES_ID", contentImageResId);
        // Unlike constructor fields, arguments survive when the system recreates the fragment.
        fragment.setArguments(arguments);
        return fragment;
    }

    private GuideContentFactory() {
    }
}
