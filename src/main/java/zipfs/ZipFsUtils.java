/*
 * Helpers for zip paths: a case-insensitive ".class" name test and a mapper from a host path to a
 * path under the zip root.
 */
package zipfs;

import okio.Path;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ZipFsUtils {
    public ZipFsUtils(int i) {
        this();
    }

    public static final boolean isNotClassFile(ZipFsUtils utils, Path path) {
        utils.getClass();
        String value = path.name();
        return !StringsKt.endsWith(value, ".class", true);
    }

    public static Path toPath(Path path, Path other) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        // The text of other minus the prefix path, with backslashes turned into slashes, is
        // resolved against ZipFs.ROOT; "/tmp/x" and "/tmp/x\a" resolve "/a".
        return ZipFs.ROOT.resolve(StringsKt.replace(StringsKt.removePrefix(other.toString(), path.toString()), '\\', '/', false));
    }

    private ZipFsUtils() {}
}
