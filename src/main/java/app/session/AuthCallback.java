package app.session;

import androidx.annotation.NonNull;

import token.AuthToken;

/**
 * A simple callback for handling the result of authentication updates.
 *
 */
public interface AuthCallback {

	/**
	 * Provides a successfully acquired auth token.
	 *
	 * @param authToken auth token
	 * @return true if handled, otherwise false
	 */
	boolean onToken(@NonNull AuthToken authToken);

	/**
	 * Provides an auth error.
	 *
	 * @param e causing error, cannot be {@code null}
	 * @return true if handled, otherwise false
	 */
	boolean onError(@NonNull Exception e);
}
