/*
 * Wraps a source, counts every byte it passes on, and throws an IOException when the total ends up
 * below or above expectedSize. With enforceLimit, reads are capped at the remaining count and end
 * with -1 exactly at expectedSize; without it, an overrun is only noticed after the delegate has
 * returned the bytes.
 */
package zipfs;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class FixedLengthSource extends ForwardingSource {
    public final long expectedSize;
    public final boolean enforceLimit;
    public long bytesRead;

    public FixedLengthSource(Source delegate, long expectedSize, boolean enforceLimit) {
        super(delegate);
        this.expectedSize = expectedSize;
        this.enforceLimit = enforceLimit;
    }

    @Override 
    public final long read(Buffer sink, long bytesToRead) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            long maxBytes;
            if (this.bytesRead > this.expectedSize) { maxBytes = 0L;
            } else if (!this.enforceLimit) { maxBytes = bytesToRead;
            } else {
                long remaining = this.expectedSize - this.bytesRead;
                // Reports end of stream at exactly expectedSize without calling the delegate.
                if (remaining == 0L) return -1L;
                maxBytes = Math.min(bytesToRead, remaining);
            }
            long readN = super.read(sink, maxBytes);
            if (readN != -1L) this.bytesRead += readN;
            if ((this.bytesRead < this.expectedSize && readN == -1L) || this.bytesRead > this.expectedSize) {
                // Before throwing on an overrun, the sink is cut back to the bytes within the
                // limit: with expectedSize 10, 8 bytes already read and 5 more arriving, the
                // overrun is 3, so a sink holding just those 5 bytes keeps its first 2.
                if (readN > 0L && this.bytesRead > this.expectedSize) {
                    long extraBytes = sink.size() - (this.bytesRead - this.expectedSize);
                    Buffer tmp = new Buffer();
                    tmp.writeAll(sink);
                    sink.write(tmp, extraBytes);
                    tmp.clear();
                }
                throw new IOException("expected " + this.expectedSize + " bytes but got " + this.bytesRead);
            }
            return readN;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
