/*
 * Low-level helpers that work directly on okio Buffer segments: comparing bytes across a segment
 * chain, reading one line with either line ending, and matching a buffer prefix against an Options
 * trie. Segments form a circular list, so a walk that reaches the head again has used up the data.
 * hexDigits holds the sixteen lowercase hexadecimal digits as ASCII bytes.
 */
package zipfs;

import okio.Buffer;
import okio.Options;
import okio.Segment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public abstract class ByteStrings {
    public static final byte[] hexDigits;

    static {
        byte[] rawBytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(rawBytes, "this as java.lang.String).getBytes(charset)");
        hexDigits = rawBytes;
    }

    /**
     * Compares other[1] through other[length - 1] with the bytes from pos on, stepping into the
     * next segment whenever pos reaches limit; other[0] is never compared, so the caller must
     * already have matched it and pass pos just after it.
     */
    public static final boolean rangeEquals(Segment segment, int pos, byte[] other, int length) {
        int limit = segment.limit;
        byte[] data = segment.data;
        for (int i = 1; i < length; i++) {
            if (pos == limit) {
                segment = segment.next;
                Intrinsics.checkNotNull(segment);
                pos = segment.pos;
                limit = segment.limit;
                data = segment.data;
            }
            if (data[pos] != other[i]) {
                return false;
            }
            pos++;
        }
        return true;
    }

    public static final String readLine(Buffer buffer, long newline) throws java.io.EOFException {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        // newline is the index of the '\n' byte, and a carriage return (13) just before it is
        // dropped too: for "ab\r\n" newline is 3, so 2 bytes are read and 2 skipped; for "ab\n"
        // newline is 2, so 2 bytes are read and 1 skipped.
        if (newline <= 0 || buffer.getByte(newline - 1) != 13) {
            String result = buffer.readString(newline, Charsets.UTF_8);
            buffer.skip(1L);
            return result;
        }
        String result = buffer.readString(newline - 1, Charsets.UTF_8);
        buffer.skip(2L);
        return result;
    }

    /**
     * Walks the option trie byte by byte and returns the last option index recorded on the path,
     * -1 when none matched, or -2 when selectTruncated is set and input ran out before the trie
     * gave an answer; an empty buffer returns at once.
     */
    public static final int select(Buffer buffer, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = buffer.head;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        Segment segment = head;
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        int result = -1;
        int i = 0;
        navigate:
        while (true) {
            // Each node starts with two ints: a count (negative for a scan of that many bytes,
            // positive for a choice among that many bytes) and the option index that matches if
            // reading stops here, or -1.
            int[] trie = options.getTrie$okio();
            int scanOrSelect = trie[i++];
            int possibleResult = trie[i++];
            if (possibleResult != -1) {
                result = possibleResult;
            }
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // A run of bytes that must all match
                int possibleEnd = i + (scanOrSelect * -1);
                while (true) {
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    int next = i + 1;
                    if (b != trie[i]) {
                        return result;
                    }
                    boolean scanComplete = next == possibleEnd;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[next];
                        break;
                    }
                    pos = nextPos;
                    i = next;
                }
            } else {
                // One of several possible bytes
                nextPos = pos + 1;
                int firstSample = data[pos] & 0xff;
                int possibleLimit = i + scanOrSelect;
                while (true) {
                    if (i == possibleLimit) {
                        return result;
                    }
                    if (firstSample == trie[i]) {
                        // For a choice of n bytes, the n next-step ints follow the n candidate
                        // bytes, so a candidate's step sits n slots later.
                        nextStep = trie[i + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    i++;
                }
            }
            // A non-negative step is a final option index; a negative one is the negated offset of
            // the next node, e.g. -12 continues at index 12.
            if (nextStep >= 0) {
                return nextStep;
            }
            i = -nextStep;
            pos = nextPos;
        }
        if (selectTruncated) {
            return -2;
        }
        return result;
    }
}
