package app.ads.resume;

import android.view.KeyEvent;
import android.view.View;

import com.core.gsadmob.appopen.AdResumeDialogFragment;

/**
 * The key action is not checked, so both the down and up back events are consumed; other keys pass
 * through.
 */
public final class BackKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        Sentinel companion = AdResumeDialogFragment.Companion;
        // Swallow the back key (KEYCODE_BACK) so the dialog cannot be dismissed with it
        return keyCode == 4;
    }
}
