package app.photo.edit;

import java.io.File;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class FileNameComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Sorts files by name, a shorter name first, so index-named files keep their index order
        // ("2.webp" before "10.webp").
        String nameA = ((File) a).getName();
        String nameB = ((File) b).getName();
        int byLength = Integer.compare(nameA.length(), nameB.length());
        return byLength != 0 ? byLength : ComparisonsKt.compareValues(nameA, nameB);
    }
}
