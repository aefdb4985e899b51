/*
 * Supplies one activity's default view-model creation extras as a zero-argument Kotlin function,
 * reading them only when the function is called. The index given at construction picks a switch
 * branch in both methods. Every branch, including the default, ends in the same call to
 * getDefaultViewModelCreationExtras on the same activity, so any int gives the same result. invoke
 * routes through getViewModelExtras, so callers that take a Function0 can be handed this object
 * and receive the extras on each call.
 */
package app.ui.glue;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityExtrasProvider extends Lambda implements Function0 {
    /**
     * Branch selector fixed at construction; values below 0 or above 18 fall to the default
     * branch, which makes the same call as the others.
     */
    public final int index;
    /**
     * Activity whose extras are read on each call, so the result reflects the activity's state at
     * call time rather than at construction.
     */
    public final ComponentActivity activity;

    public ActivityExtrasProvider(ComponentActivity componentActivity, int index) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments, matching
        // Function0.
        super(0);
        this.index = index;
        this.activity = componentActivity;
    }

    /**
     * Asks the activity again on every call and caches nothing here, so repeated calls each return
     * whatever the activity hands back at that moment.
     */
    public final CreationExtras getViewModelExtras() {
        // Cases 0 through 18 and the default are identical, and invoke sends every index here, so
        // giving one index distinct behaviour means changing this switch.
        switch (this.index) {
            case 0:
                CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            case 1:
                CreationExtras defaultViewModelCreationExtras2 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras2;
            case 2:
                CreationExtras defaultViewModelCreationExtras3 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras3;
            case 3:
                CreationExtras defaultViewModelCreationExtras4 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras4;
            case 4:
                CreationExtras defaultViewModelCreationExtras5 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras5;
            case 5:
                CreationExtras defaultViewModelCreationExtras6 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras6;
            case 6:
                CreationExtras defaultViewModelCreationExtras7 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras7;
            case 7:
                CreationExtras defaultViewModelCreationExtras8 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras8;
            case 8:
                CreationExtras defaultViewModelCreationExtras9 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras9;
            case 9:
                CreationExtras defaultViewModelCreationExtras10 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras10;
            case 10:
                CreationExtras defaultViewModelCreationExtras11 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras11;
            case 11:
                CreationExtras defaultViewModelCreationExtras12 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras12;
            case 12:
                CreationExtras defaultViewModelCreationExtras13 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras13;
            case 13:
                CreationExtras defaultViewModelCreationExtras14 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras14;
            case 14:
                CreationExtras defaultViewModelCreationExtras15 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras15;
            case 15:
                CreationExtras defaultViewModelCreationExtras16 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras16;
            case 16:
                CreationExtras defaultViewModelCreationExtras17 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras17;
            case 17:
                CreationExtras defaultViewModelCreationExtras18 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras18;
            case 18:
                CreationExtras defaultViewModelCreationExtras19 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras19;
            // Covers every index outside 0..18, negatives included, with the same call.
            default:
                CreationExtras defaultViewModelCreationExtras20 = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras20;
        }
    }

    /**
     * Function0 entry point; the extras come back typed as Object, so callers must cast to
     * CreationExtras.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch only delegates to getViewModelExtras, so the index matters only inside that
        // method.
        switch (this.index) {
            case 0:
                return getViewModelExtras();
            case 1:
                return getViewModelExtras();
            case 2:
                return getViewModelExtras();
            case 3:
                return getViewModelExtras();
            case 4:
                return getViewModelExtras();
            case 5:
                return getViewModelExtras();
            case 6:
                return getViewModelExtras();
            case 7:
                return getViewModelExtras();
            case 8:
                return getViewModelExtras();
            case 9:
                return getViewModelExtras();
            case 10:
                return getViewModelExtras();
            case 11:
                return getViewModelExtras();
            case 12:
                return getViewModelExtras();
            case 13:
                return getViewModelExtras();
            case 14:
                return getViewModelExtras();
            case 15:
                return getViewModelExtras();
            case 16:
                return getViewModelExtras();
            case 17:
                return getViewModelExtras();
            case 18:
                return getViewModelExtras();
            default:
                return getViewModelExtras();
        }
    }
}
