package viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a fragment's lazy view-model owner: it asks the owner producer once, when the
 * view model is first needed.
 */
public final class ViewModelInitializer implements Function0<ViewModelStoreOwner> {
    public final int id;
    public final Function0<?> ownerProducer;

    public ViewModelInitializer(int id, Function0<?> ownerProducer) {
        this.id = id;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // The producer must return a ViewModelStoreOwner; anything else throws ClassCastException
        // here.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
