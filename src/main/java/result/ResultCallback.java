package result;

import androidx.activity.result.ActivityResultCallback;

import com.ixdatro.stickermaker.activity.RalviRenDetailActivity;

import app.rating.InterstitialAdManager;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Activity results, chosen by kind: 4 the online pack screen's storage permission (request code,
 * granted): once granted the pack download starts; 10 the feedback screen of the rate flow, handed
 * once to the rate manager's pending feedback callback.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;

    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        // For kind 4 the result is a Pair whose second value is the grant flag. A denied or null
        // flag does nothing.
        if (kind == 4) {
            Pair answer = (Pair) result;
            if (Boolean.TRUE.equals(answer.getSecond())) {
                ((RalviRenDetailActivity) owner).downloadPack();
            }
            return;
        }
        // Every kind other than 4 is treated as the feedback result of the rate flow.
        InterstitialAdManager manager = (InterstitialAdManager) owner;
        Function1 callback = manager.feedbackCallback;
        // The callback is cleared before it runs, so a repeated result cannot deliver the feedback
        // twice.
        if (callback != null) {
            manager.feedbackCallback = null;
            callback.invoke(result);
        }
    }
}
