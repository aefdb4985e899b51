package app.sticker.detail;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Store producer of viewModels(): the ViewModelStore of the lazily resolved owner, where the view
 * model is kept under its key. id tells the callers apart.
 */
public final class ViewModelKeyProducer implements Function0<ViewModelStore> {
    public final Lazy<?> owner;
    public final int id;

    public ViewModelKeyProducer(Lazy<?> owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public ViewModelStore invoke() {
        // The cast throws ClassCastException when the resolved owner is not a ViewModelStoreOwner;
        // there is no fallback.
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
