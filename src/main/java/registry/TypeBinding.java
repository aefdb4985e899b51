/*
 * Associates a model class and a data class with the ModelLoader for them; MultiMap.getMatches
 * reads both classes.
 */
package registry;

import com.bumptech.glide.load.model.ModelLoader;

public final class TypeBinding {
    public final Class modelClass;
    public final Class dataClass;
    public final ModelLoader loader;

    public TypeBinding(Class cls, Class cls2, ModelLoader modelLoader) {
        this.modelClass = cls;
        this.dataClass = cls2;
        this.loader = modelLoader;
    }
}
