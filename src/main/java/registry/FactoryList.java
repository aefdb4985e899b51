/*
 * Looks up an Encoder by walking its bindings in insertion order.
 */
package registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;

public final class FactoryList {
    public final ArrayList entries = new ArrayList();

    /**
     * Returns the first binding whose class is cls or a supertype of it, or null if none; a
     * binding for Object placed first would match every class.
     */
    public final synchronized Encoder findFactory(Class cls) {
        for (FactoryBinding factoryBinding : (ArrayList<FactoryBinding>) entries) {
            if (factoryBinding.bundleType.isAssignableFrom(cls)) {
                return factoryBinding.bundleCreator;
            }
        }
        return null;
    }
}
