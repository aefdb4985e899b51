/*
 * Joins and normalizes paths held as okio byte strings, accepting both '/' and '\' as separators.
 * resolve picks a separator, concatenates parent and child bytes in a Buffer and passes them to
 * buildNormalized, which reads off any root prefix, splits the rest into segments, resolves '.'
 * and '..', and rejoins them with one separator. rootLength, findSeparator, toSeparator and
 * separatorOf decide which prefix counts as a root and which separator is used.
 */
package zipfs;

import java.io.EOFException;

import okio.Buffer;
import okio.ByteString;
import okio.ByteString.Companion;
import okio.Path;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public abstract class PathUtils {
    /** okio's ByteString companion object; the separators below are encoded through it. */
    private static final ByteString.Companion Companion = ByteString.Companion;
    public static final ByteString slash;
    public static final ByteString backslash;
    /**
     * Both separators together, used as a byte set for indexOfElement, so either one ends a
     * segment.
     */
    public static final ByteString slashes;
    public static final ByteString dot;
    public static final ByteString dotDot;

    static {
        ByteString.Companion.getClass();
        slash = Companion.encodeUtf8("/");
        backslash = Companion.encodeUtf8("\\");
        slashes = Companion.encodeUtf8("/\\");
        dot = Companion.encodeUtf8(".");
        dotDot = Companion.encodeUtf8("..");
    }

    /**
     * Returns the root's byte length: 1 for a leading '/' or a lone leading '\', 3 for a drive
     * root such as "C:\", and for "\\server\share" the index of the backslash after the server
     * name (8), or the whole length when there is none; -1 means relative, including the empty
     * path.
     */
    public static final int rootLength(Path path) {
        if (path.getBytes$okio().size() == 0) {
            return -1;
        }
        ByteString bytes = path.getBytes$okio();
        if (bytes.getByte(0) != 47) {
            if (bytes.getByte(0) != 92) {
                if (bytes.size() <= 2 || bytes.getByte(1) != 58 || bytes.getByte(2) != 92) {
                    return -1;
                }
                char c = (char) bytes.getByte(0);
                return ('a' <= c && c < '{') || ('A' <= c && c < '[') ? 3 : -1;
            } else if (bytes.size() > 2 && bytes.getByte(1) == 92) {
                Intrinsics.checkNotNullParameter(backslash, "other");
                int index = bytes.indexOf(backslash, 2);
                return index == -1 ? bytes.size() : index;
            }
        }
        return 1;
    }

    public static final Path resolve(Path path, Path child, boolean normalize) throws EOFException {
        Intrinsics.checkNotNullParameter(path, "<this>");
        Intrinsics.checkNotNullParameter(child, "child");
        // A child with a root or a volume letter replaces the parent entirely.
        if (rootLength(child) != -1 || child.volumeLetter() != null) return child;
        // The parent's separator wins, forward slash first, then the child's, then the platform
        // separator; an empty parent gets no separator, so "" and "a" give "a".
        ByteString separator = findSeparator(path);
        if (separator == null) {
            separator = findSeparator(child);
            if (separator == null) separator = separatorOf(Path.DIRECTORY_SEPARATOR);
        }
        Buffer bb = new Buffer();
        bb.write(path.getBytes$okio());
        if (bb.size() > 0) bb.write(separator);
        bb.write(child.getBytes$okio());
        return buildNormalized(bb, normalize);
    }

    public static final ByteString findSeparator(Path path) {
        ByteString firstSlash = slash;
        if (path.getBytes$okio().indexOf(firstSlash) != -1) return firstSlash;
        firstSlash = backslash;
        if (path.getBytes$okio().indexOf(firstSlash) != -1) return firstSlash;
        return null;
    }

    public static final Path buildNormalized(Buffer buf, boolean normalize) throws EOFException {
        Buffer result = new Buffer();
        ByteString firstSeparator = null;
        int leadingSeparatorCount = 0;
        while (true) {
            if (buf.rangeEquals(0L, slash) || buf.rangeEquals(0L, backslash)) {
                byte b = buf.readByte();
                if (firstSeparator == null) firstSeparator = PathUtils.toSeparator(b);
                ++leadingSeparatorCount;
            } else break;
        }
        // Two or more leading separators that start with a backslash keep a doubled prefix, as in
        // a UNC path; otherwise any run of leading separators collapses to one, e.g. "//a" becomes
        // "/a".
        boolean emptyPrefix = leadingSeparatorCount >= 2 && Intrinsics.areEqual(firstSeparator, backslash);
        if (emptyPrefix) {
            Intrinsics.checkNotNull(firstSeparator);
            result.write(firstSeparator);
            result.write(firstSeparator);
        } else if (leadingSeparatorCount > 0) {
            Intrinsics.checkNotNull(firstSeparator);
            result.write(firstSeparator);
        } else {
            long nextSlash = buf.indexOfElement(slashes);
            if (firstSeparator == null) {
                if (nextSlash == -1L) { firstSeparator = separatorOf(Path.DIRECTORY_SEPARATOR);
                } else { firstSeparator = PathUtils.toSeparator(buf.getByte(nextSlash)); }
            }
            // With no leading separator, a backslash-style path that starts with a letter and ':'
            // keeps its drive prefix: "C:\x" copies 3 bytes and "C:a\b" copies 2.
            if (Intrinsics.areEqual(firstSeparator, backslash) &&
                buf.size() >= 2 && buf.getByte(1L) == ':') {
                    char volumeLetter = (char) buf.getByte(0L);
                    if (('a' <= volumeLetter && volumeLetter < '{') || ('A' <= volumeLetter && volumeLetter < '['))
                        if (nextSlash == 2L) result.write(buf, 3L);
                        else result.write(buf, 2L);
                }
        }
        // Any prefix written so far, root or drive, makes the path absolute for the '..' rules
        // below.
        boolean isAbsolute = result.size() > 0;
        ArrayList _segments = new ArrayList();
        while (!buf.exhausted()) {
            long slash = buf.indexOfElement(PathUtils.slashes);
            ByteString part = null;
            if (slash == -1L) part = buf.readByteString(buf.size());
            else {
                part = buf.readByteString(slash);
                buf.readByte();
            }
            if (Intrinsics.areEqual(part, PathUtils.dotDot)) {
                // A '..' right under an absolute root is dropped, so "/../a" gives "/a"; without
                // normalize, or when a relative path has nothing to remove, it is kept, so "../a"
                // stays; otherwise it removes the previous segment, except the lone server segment
                // under a doubled backslash prefix.
                if (!isAbsolute || !_segments.isEmpty()) {
                    if (!normalize || (!isAbsolute && (_segments.isEmpty() || Intrinsics.areEqual(CollectionsKt.last(_segments), PathUtils.dotDot)))) {
                        _segments.add(part);
                    } else {
                        if (!emptyPrefix || _segments.size() != 1) {
                            if (!_segments.isEmpty()) { _segments.remove(CollectionsKt.getLastIndex(_segments));
                            } else continue;
                        }
                    }
                }
            } else if (!Intrinsics.areEqual(part, PathUtils.dot) &&
            !Intrinsics.areEqual(part, ByteString.EMPTY)) { _segments.add(part); }
        }
        for (int i = 0, size = _segments.size(); i < size; ++i) {
            if (i > 0) result.write(firstSeparator);
            result.write((ByteString) _segments.get(i));
        }
        // An empty result is written as ".".
        if (result.size() == 0L) result.write(PathUtils.dot);
        return new Path(result.readByteString(result.size()));
    }

    public static final ByteString toSeparator(byte b) {
        if (b != 47) {
            if (b != 92) throw new IllegalArgumentException("not a directory separator: " + b);
            return PathUtils.backslash;
        } else return PathUtils.slash;
    }

    public static final ByteString separatorOf(String s) {
        if (Intrinsics.areEqual(s, "/")) return PathUtils.slash;
        if (Intrinsics.areEqual(s, "\\")) return backslash;
        throw new IllegalArgumentException("not a directory separator: " + s);
    }
}
