package app.photo.edit;

import java.io.File;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class FileNameComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Sorts files by name using the shared string comparison.
        return ComparisonsKt.compareValues(((File) a).getName(), ((File) b).getName());
    }
}
