package w5;

/**
 * A byte buffer's backing array with the offset and limit of the buffer's bytes in it.
 */
public final class SafeArray {
    /**
     * The fields are final, but whoever holds data can still change its bytes.
     */
    public final byte[] data;
    public final int offset;
    public final int limit;

    public SafeArray(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
