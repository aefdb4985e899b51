/*
 * Handles the rating a user picks in the rate dialog. It first passes the rating to onRated. A
 * rating of 5 leads to the in-app review flow when it is enabled and the stored flag is set, and
 * to the store listing otherwise. Any other rating opens FeedbackActivity through the owner's
 * result launcher, after a callback that shows the thanks message has been stored on the owner.
 */
package app.rating;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;

import com.core.rate.feedback.FeedbackActivity;
import com.ixdatro.stickermaker.base.AddStickerPackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import com.google.android.gms.tasks.Task;

import androidx.activity.result.ActivityResultLauncher;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class RateResultHandler implements Function1 {
    /**
     * Gets every rating before any branching, so it runs whatever the user chose.
     */
    public final Function1 onRated;
    public final ComponentActivity context;
    public final boolean inAppReviewEnabled;
    /**
     * Shared with the feedback path: this handler writes its waitingForFeedback and
     * feedbackCallback fields and uses its feedbackLauncher.
     */
    public final InterstitialAdManager owner;
    public final Function0 onShowThanks;

    public RateResultHandler(
            Function1 onRated,
            AddStickerPackActivity context,
            boolean inAppReviewEnabled,
            InterstitialAdManager owner,
            Function0 onShowThanks
    ) {
        this.onRated = onRated;
        this.context = context;
        this.inAppReviewEnabled = inAppReviewEnabled;
        this.owner = owner;
        this.onShowThanks = onShowThanks;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a non-null Integer; anything else fails on this cast or when it is
        // unboxed.
        int rate = ((Integer) object).intValue();
        Function1 onRated = this.onRated;
        Intrinsics.checkNotNullParameter(onRated, "$onRated");
        ComponentActivity context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        InterstitialAdManager owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function0 onShowThanks = this.onShowThanks;
        Intrinsics.checkNotNullParameter(onShowThanks, "$onShowThanks");
        onRated.invoke(rate);
        // Only an exact 5 counts as a top rating; for example, 4 goes to the feedback branch.
        if (rate == 5) {
            SharedPreferences sharedPreferences = context
                    .getSharedPreferences("RateInApp", Context.MODE_PRIVATE);

            // The in-app review needs both the constructor flag and the "rate_in_app" entry in the
            // "RateInApp" preferences; if that entry is missing, it reads as false and the store
            // listing opens.
            if (this.inAppReviewEnabled && sharedPreferences.getBoolean("rate_in_app", false)) {
                Context applicationContext = context.getApplicationContext();
                // Prefers the application context for the review manager and falls back to the
                // activity when it is null.
                Context ctx = applicationContext == null ? context : applicationContext;

                // Without the Play Store (or its review service) the request fails, and ReviewFlowListener
                // then opens the store listing.
                ReviewManager reviewManager = ReviewManagerFactory.create(ctx);
                Task task = reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
                task.addOnCompleteListener(new ReviewFlowListener(reviewManager, context, sharedPreferences));
            } else {
                ViewUtils.openStoreListing(context);
            }

        } else {
            // The flag is cleared and the callback is set before launching, so both are in place
            // when the feedback result comes back.
            owner.waitingForFeedback = false;
            owner.feedbackCallback = new ActionCallback(onShowThanks, 0, owner);
            ActivityResultLauncher feedbackLauncher = owner.feedbackLauncher;
            // If no launcher has been registered, nothing opens, but the callback set above stays
            // on the owner.
            if (feedbackLauncher != null) {
                feedbackLauncher.launch(new Intent(context, FeedbackActivity.class));
            }
        }
        return Unit.INSTANCE;
    }
}
