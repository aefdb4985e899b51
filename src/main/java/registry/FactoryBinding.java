/*
 * Pairs a class with the Encoder used for it; FactoryList searches these by assignability.
 */
package registry;

import com.bumptech.glide.load.Encoder;

public final class FactoryBinding {
    public final Class bundleType;
    public final Encoder bundleCreator;

    public FactoryBinding(Class cls, Encoder bundleCreator) {
        this.bundleType = cls;
        this.bundleCreator = bundleCreator;
    }
}
