/*
 * Immutable holder of one entry's offset and size.
 */
package zipfs;

public final class ZipEntryRecord {
    public final long offset;
    public final long size;

    public ZipEntryRecord(int methodTag, long offset, long size) {
        this.offset = offset;
        this.size = size;
    }
}
