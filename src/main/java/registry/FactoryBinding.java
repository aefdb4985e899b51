package registry;

import model.DataFactory;

/**
 * Pairs a bundle type with the DataFactory used to create it.
 */
public final class FactoryBinding {
    public final Class bundleType;
    public final DataFactory bundleCreator;

    public FactoryBinding(Class cls, DataFactory bundleCreator) {
        this.bundleType = cls;
        this.bundleCreator = bundleCreator;
    }
}
