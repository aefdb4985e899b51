/*
 * A no-argument Kotlin lambda that hands back either the owner activity's default ViewModel
 * factory or its ViewModelStore. The kind fixed at construction picks the branch in invoke. Even
 * kinds from 0 to 12 go to provideFactory, and odd kinds or any other value go to provideStore.
 * Both helpers read from the same owner. Their inner switches make the same call on every branch,
 * so kind only decides which of the two helpers runs.
 */
package app.ui.glue;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the activity's ViewModel factory or store */
public final class ActivityViewModelProvider extends Lambda implements Function0 {
    
    /**
     * Branch selector for invoke: for example, kind 3 returns the store, kind 12 returns the
     * factory, and kind 13 or -1 falls to the default and returns the store.
     */
    public final int kind;
    public final ComponentActivity owner;
    
    public ActivityViewModelProvider(ComponentActivity owner, int kind) {
        // Arity 0 tells the Kotlin Lambda base that this is a no-argument function, which matches
        // Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    public final ViewModelProvider.Factory provideFactory() {
        switch (kind) {
            case 0:
                return owner.getDefaultViewModelProviderFactory();
            case 2:
                return owner.getDefaultViewModelProviderFactory();
            case 4:
                return owner.getDefaultViewModelProviderFactory();
            case 6:
                return owner.getDefaultViewModelProviderFactory();
            case 8:
                return owner.getDefaultViewModelProviderFactory();
            case 10:
                return owner.getDefaultViewModelProviderFactory();
            default:
                return owner.getDefaultViewModelProviderFactory();
        }
    }

    public final ViewModelStore provideStore() {
        switch (kind) {
            case 1:
                return owner.getViewModelStore();
            case 3:
                return owner.getViewModelStore();
            case 5:
                return owner.getViewModelStore();
            case 7:
                return owner.getViewModelStore();
            case 9:
                return owner.getViewModelStore();
            case 11:
                return owner.getViewModelStore();
            default:
                return owner.getViewModelStore();
        }
    }
    
    /**
     * The result is typed Object, so the caller must cast it to Factory or ViewModelStore to match
     * the kind it chose.
     */
    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return provideFactory();
            case 1:
                return provideStore();
            case 2:
                return provideFactory();
            case 3:
                return provideStore();
            case 4:
                return provideFactory();
            case 5:
                return provideStore();
            case 6:
                return provideFactory();
            case 7:
                return provideStore();
            case 8:
                return provideFactory();
            case 9:
                return provideStore();
            case 10:
                return provideFactory();
            case 11:
                return provideStore();
            case 12:
                return provideFactory();
            default:
                return provideStore();
        }
    }
}
