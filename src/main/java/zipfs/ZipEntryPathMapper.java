/*
 * Shared, stateless predicate over zip entries, judged on the file name of each entry's canonical
 * path; the suffix match ignores case, so a name ending in ".CLASS" also yields false.
 */
package zipfs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okio.internal.ZipEntry;

/** Returns whether the entry's path does not end in ".class". */
public final class ZipEntryPathMapper extends Lambda implements Function1 {
    public static final ZipEntryPathMapper INSTANCE = new ZipEntryPathMapper();

    public ZipEntryPathMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ZipEntry entry = (ZipEntry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        return ZipFsUtils.isNotClassFile(ZipFs.Companion, entry.getCanonicalPath());
    }
}
