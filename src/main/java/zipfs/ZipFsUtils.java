package zipfs;

import fj.Path;

import mi.Intrinsics;

import ui.StringReplacer;
import ui.TextStringsKt;

public final class ZipFsUtils {
    /**
     * The int argument is ignored.
     */
    public ZipFsUtils(int i) {
        this();
    }

    public static final boolean isNotClassFile(ZipFsUtils utils, Path path) {
        utils.getClass();
        String value = path.name();
        // Only the last path segment is tested.
        return !StringReplacer.endsWith(value, ".class", true);
    }

    public static Path toPath(Path path, Path other) {
        Intrinsics.checkNotNullParameter(path, "<this>");
        // Removes path's text as a prefix of other, turns backslashes into slashes, and resolves
        // the rest against ZipFs.ROOT. Example: "/x" and "/x/a\b" give "/a/b".
        return ZipFs.ROOT.resolve(StringReplacer.replace(TextStringsKt.removePrefix(other.bytes.utf8(), path.bytes.utf8()), '\\', '/'));
    }

    private ZipFsUtils() {}
}
