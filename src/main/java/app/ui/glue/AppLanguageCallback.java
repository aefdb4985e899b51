/*
 * Runs one of two actions on the language screen, chosen by the mode fixed at construction. Mode 0
 * returns a Boolean read from the launching intent, and every other mode finishes the activity and
 * returns Unit.
 */
package app.ui.glue;

import android.app.Activity;
import android.content.Intent;

import com.ixdatro.stickermaker.activity.AppLanguageActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of {@link AppLanguageActivity}: mode 0 tells whether the screen was opened
 * from the splash screen, any other mode closes it.
 */
public final class AppLanguageCallback implements Function0 {

    public final int mode;
    public final AppLanguageActivity activity;

    public AppLanguageCallback(AppLanguageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                AppLanguageCompanion companion = AppLanguageActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // A missing intent and a missing from_splash extra both give true, so the
                    // screen counts as opened from splash unless the intent says otherwise.
                    return intent.getBooleanExtra("from_splash", true);
                } else {
                    return true;
                }
            default:
                AppLanguageCompanion companion2 = AppLanguageActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closing the activity is the only effect, and the caller receives Unit.
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
