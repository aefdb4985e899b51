package net.alletec

/**
 * Outcome of an internet probe: reached, no answer in time, no network transport switched on, or
 * a broken TLS handshake (which is not the same as having no internet).
 */
enum class ProbeResult {
    SUCCESS,
    TIMEOUT,
    TURN_OFF,
    /**
     * Kept apart from TIMEOUT, because the connection was made but the TLS handshake failed.
     */
    SSL_HANDSHAKE,
}
