package prefs

/**
 * Session data read back from the stored preferences: the session id, or null when none was
 * stored yet.
 */
data class PrefState(val sessionId: String?)
