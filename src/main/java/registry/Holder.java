/*
 * Bundles an AtomicReference slot and an ArrayMap cache, both empty when created.
 */
package registry;

import java.util.concurrent.atomic.AtomicReference;

public final class Holder {
    public final AtomicReference reference = new AtomicReference();
    public final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap();
}
