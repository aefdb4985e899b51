package app.sticker.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Factory producer of viewModels(): the owner's default factory (Hilt's, for injected view
 * models), or the fragment's own when the owner has none. id tells the callers apart.
 */
public final class ViewModelFactoryProducer implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy<?> owner;
    public final int id;

    public ViewModelFactoryProducer(Fragment fragment, Lazy<?> owner, int id) {
        this.fragment = fragment;
        this.owner = owner;
        this.id = id;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // The owner is resolved lazily, at the first factory request.
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
            // A null default factory falls back to the fragment's default factory instead of
            // returning null.
            if (factory != null) {
                return factory;
            }
        }
        // Also reached when the owner does not implement HasDefaultViewModelProviderFactory.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
