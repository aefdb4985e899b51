/*
 * Wraps one mutable list, empty on creation, with no locking of its own.
 */
package registry;

import java.util.ArrayList;

public final class KeyList {
    public final ArrayList items = new ArrayList();
}
