package zipfs;

import okio.Path;

/**
 * The class-path file system's shared parts: its root path and its companion helpers.
 */
public final class ZipFs {
    public static final ZipFsUtils Companion = new ZipFsUtils(0);
    /**
     * The root "/" is taken as written, with normalizing turned off.
     */
    public static final Path ROOT = Path.Companion.get("/", false);
}
