/*
 * One shared HashMap, created empty with initial capacity 0 at class load.
 */
package resources;

import java.util.HashMap;

public final class EmptyMapHolder {
    private EmptyMapHolder() {}

    public static final HashMap emptyMap = new HashMap(0);
}
