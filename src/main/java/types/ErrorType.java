package types;

/**
 * Kind of failure of an API call: an HTTP error status, no network, an error body from the
 * server, or anything else.
 */
public enum ErrorType {
    /**
     * Declaration order sets ordinal(), so reordering changes any compared ordinals.
     */
    HTTP,
    NETWORK,
    SERVER,
    UNEXPECTED
}
