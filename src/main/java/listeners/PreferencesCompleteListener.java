package listeners;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs when the in-app review flow has finished, whatever its outcome: Play shows that flow only a few
 * times, so the rate_in_app flag is cleared and later five-star ratings go to the store listing.
 */
public final class PreferencesCompleteListener implements OnCompleteListener {
    public final int kind;

    public final SharedPreferences sharedPreferences;

    public PreferencesCompleteListener(int kind, SharedPreferences sharedPreferences) {
        this.kind = kind;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public final void onComplete(Task task) {
        // Cleared after success and failure alike, since the task result is not checked; apply
        // writes in the background.
        sharedPreferences.edit().putBoolean("rate_in_app", false).apply();
    }
}
