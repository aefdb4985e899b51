/*
 * Decides whether an auth token must be refreshed by comparing its expiry time with the injected
 * clock plus a one-hour window.
 */
package app.session;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import com.google.firebase.installations.time.Clock;

import token.AuthToken;

/**
 * Helper class for checking whether refresh is needed.
 *
 */
public final class ExpiryChecker {

	public static final long REFRESH_WINDOW_SECONDS = TimeUnit.HOURS.toSeconds(1);
	public static final Pattern ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

	@NonNull public final Clock clock;

	public static  ExpiryChecker instance = null;

	public ExpiryChecker(@NonNull Clock clock) {
		this.clock = clock;
	}

	public final boolean needsRefresh(@NonNull AuthToken authToken) {
		// A null or empty token always needs refreshing.
		if (TextUtils.isEmpty(authToken.getToken())) {
			return true;
		}

		final long expirationTimeSeconds = authToken.getCreationTimeSeconds() + authToken.getExpiresInSeconds();
		final long currentTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
		// For example, creation 1000 and lifetime 3600 give expiry 4600: at time 1000 the test
		// 4600 < 4600 is false, but at 1001 it is true.
		return expirationTimeSeconds < currentTimeSeconds + REFRESH_WINDOW_SECONDS;
	}
}
