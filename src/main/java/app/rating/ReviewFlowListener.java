/*
 * Receives the result of a Play review-flow request. On success, it launches the review flow on
 * the activity with the returned ReviewInfo and attaches a PreferencesCompleteListener holding the
 * given preferences. On failure, it opens the app's store listing.
 */
package app.rating;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;

import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.internal.Intrinsics;

import listeners.PreferencesCompleteListener;

import utils.ViewUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewFlowListener implements OnCompleteListener {

    public final ReviewManager reviewManager;
    public final Activity activity;
    /**
     * Passed on to PreferencesCompleteListener; unlike the other two fields, it is not
     * null-checked here.
     */
    public final SharedPreferences sharedPreferences;

    public ReviewFlowListener(
            ReviewManager reviewManager,
            ComponentActivity activity,
            SharedPreferences sharedPreferences
    ) {
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public final void onComplete(Task taskInfo) {
        ReviewManager reviewManager = this.reviewManager;
        Intrinsics.checkNotNullParameter(reviewManager, "$mReviewManager");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_rateApp");
        Intrinsics.checkNotNullParameter(taskInfo, "taskInfo");
        // A failed request does not reach launchReviewFlow; the user is sent to the store page.
        if (taskInfo.isSuccessful()) {
            // getResult() is read only after isSuccessful() is true, so it is never read from a
            // failed task.
            ReviewInfo reviewInfo = (ReviewInfo) taskInfo.getResult();
            Task task = ((ReviewManager) reviewManager).launchReviewFlow(activity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(task, "launchReviewFlow(...)");
            task.addOnCompleteListener(new PreferencesCompleteListener(
                    0,
                    this.sharedPreferences
            ));
        } else {
            // The fallback runs on the activity that asked for the rating.
            ViewUtils.openStoreListing(activity);
        }
    }
}
