package registry;

import model.ModelFactory;

/**
 * Pairs a bundle type with the ModelFactory registered for it.
 */
public final class ClassBinding {
    public final Class bundleType;
    public final ModelFactory modelFactory;

    public ClassBinding(Class cls, ModelFactory bundleCreator) {
        this.bundleType = cls;
        this.modelFactory = bundleCreator;
    }
}
