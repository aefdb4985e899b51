package app.rating;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.emoji2.text.z_2;

import com.core.rate.feedback.FeedbackActivity;
import com.ixdatro.stickermaker.base.AddStickerPackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import com.google.android.gms.tasks.Task;

import z8.p_2;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewManager;

/**
 * Handles the star rating the user chose. Only a rating of 5 goes to the in-app review or the
 * store; every other value opens the feedback screen.
 */
public final class RateResultHandler implements Function1 {
    public final Function1 onRated;
    public final ComponentActivity context;
    public final boolean inAppReviewEnabled;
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
        int rate = ((Integer) object).intValue();
        Function1 onRated = this.onRated;
        Intrinsics.checkNotNullParameter(onRated, "$onRated");
        ComponentActivity context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        InterstitialAdManager owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function0 onShowThanks = this.onShowThanks;
        Intrinsics.checkNotNullParameter(onShowThanks, "$onShowThanks");
        // The caller is told about the rating before any navigation, whatever the value.
        onRated.invoke(rate);
        if (rate == 5) {
            SharedPreferences sharedPreferences = context
                    .getSharedPreferences("RateInApp", Context.MODE_PRIVATE);

            // In-app review needs both the constructor flag and the stored rate_in_app flag. The
            // flag defaults to false, so a missing entry sends the user to the store listing.
            if (this.inAppReviewEnabled && sharedPreferences.getBoolean("rate_in_app", false)) {
                Context applicationContext = context.getApplicationContext();
                // The application context is preferred so the review service does not hold on to
                // the activity. The activity is used only when no application context exists.
                Context ctx = applicationContext == null ? context : applicationContext;

                Object[] objArr = new Object[1];
                ReviewManager reviewManager = new ReviewManager(new cb.c_2(ctx));
                cb.c_2 reviewService = reviewManager.a;
                objArr[0] = reviewService.b;
                z_2 logger = cb.c_2.c;
                logger.c("requestInAppReview (%s)", objArr);
                db.j_2 serviceClient = reviewService.a;
                Task task;
                // With no service client, the returned task has already failed. ReviewFlowListener
                // then sees the failure and opens the store listing.
                if (serviceClient == null) {
                    Object[] objArr2 = new Object[0];
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e(
                                "PlayCore",
                                z_2.e(
                                        logger.a,
                                        "Play Store app is either not installed or not the official version",
                                        objArr2
                                )
                        );
                    }
                    task = Tasks.d(new p_2(-1, 2));
                } else {
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    db.i_2 requestTask = new db.i_2(reviewService, taskCompletionSource, taskCompletionSource);
                    db.g_2 serviceTask = new db.g_2(serviceClient, taskCompletionSource, taskCompletionSource, requestTask);
                    // The request is posted to the client's handler and completes later, through
                    // the completion source.
                    serviceClient.a().post(serviceTask);
                    task = taskCompletionSource.a;
                }

                Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
                task.c(new ReviewFlowListener(reviewManager, context, sharedPreferences));
            } else {
                ViewUtils.openStoreListing(context);
            }

        } else {
            // The flag is cleared and the callback is replaced before launching, so an earlier
            // feedback request cannot answer this one.
            owner.waitingForFeedback = false;
            owner.feedbackCallback = new ActionCallback(onShowThanks, 0, owner);
            ActivityResultLauncher feedbackLauncher = owner.feedbackLauncher;
            // With no launcher registered, nothing opens; the callback is still stored.
            if (feedbackLauncher != null) {
                feedbackLauncher.a(new Intent(context, FeedbackActivity.class));
            }
        }
        return Unit.INSTANCE;
    }
}
