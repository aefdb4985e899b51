package app.sticker.detail;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Extras producer of viewModels(): the owner's default creation extras, or empty extras when the
 * owner has no default factory. id tells the callers apart.
 */
public final class CreationExtrasProvider implements Function0<CreationExtras> {
    public final Lazy<?> owner;
    public final int id;

    public CreationExtrasProvider(Lazy<?> owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public CreationExtras invoke() {
        // The owner is resolved only when extras are first asked for, not when this producer is
        // built.
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras();
        }
        // An owner without a default factory gets empty extras rather than an error.
        return CreationExtras.Empty.INSTANCE;
    }
}
