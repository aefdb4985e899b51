package token;

/**
 * An auth token with the time it was created and how long it stays valid, both in seconds.
 */
public final class AuthToken {
    /**
     * Validity ends at creation time plus expiresInSeconds. For example, 1000 and 3600 give valid
     * until second 4600.
     */
    public final String token;
    public final long creationTimeSeconds;
    public final long expiresInSeconds;

    public AuthToken(String token, long creationTimeSeconds, long expiresInSeconds) {
        this.token = token;
        this.creationTimeSeconds = creationTimeSeconds;
        this.expiresInSeconds = expiresInSeconds;
    }

    public String getToken() {
        return token;
    }

    public long getCreationTimeSeconds() {
        return creationTimeSeconds;
    }

    public long getExpiresInSeconds() {
        return expiresInSeconds;
    }
}
