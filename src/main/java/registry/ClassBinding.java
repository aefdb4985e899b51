/*
 * Pairs a model class with the ModelLoaderFactory registered for it; both are fixed at
 * construction.
 */
package registry;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class ClassBinding {
    public final Class bundleType;
    public final ModelLoaderFactory modelFactory;

    public ClassBinding(Class cls, ModelLoaderFactory bundleCreator) {
        this.bundleType = cls;
        this.modelFactory = bundleCreator;
    }
}
