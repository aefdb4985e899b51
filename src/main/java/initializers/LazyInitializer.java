package initializers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of the lazy view-model owner of viewModels(): asks the owner producer for the
 * ViewModelStoreOwner (the fragment itself, its parent or its activity). id tells the callers
 * apart.
 */
public final class LazyInitializer implements Function0<ViewModelStoreOwner> {
    public final int id;
    public final Function0<?> ownerProducer;

    public LazyInitializer(int id, Function0<?> ownerProducer) {
        this.id = id;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        // The cast throws if the producer returns something that is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
