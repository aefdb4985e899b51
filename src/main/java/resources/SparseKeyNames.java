/*
 * Maps integer key 0 to the name "_all", filled once in a static initializer.
 */
package resources;

import android.util.SparseArray;

public final class SparseKeyNames
{
    public static final SparseArray<String> names = new SparseArray<>(1);

    private SparseKeyNames()
    {
    }

    static {
        names.put(0, "_all");
    }
}
