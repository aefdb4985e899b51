/*
 * Supplies view-model creation extras for a fragment by taking them from its host activity. The
 * type field only chooses a switch branch: every case, including default, calls
 * requireActivity().getDefaultViewModelCreationExtras(), so all types give the same result. invoke
 * just forwards to creationExtras, which lets the object act as a no-argument Kotlin function. The
 * extras are read again on each call, not stored.
 */
package app.list;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {

    /**
     * Any int is accepted. Values outside 0 to 11 go to the default branch, which makes the same
     * call as the others.
     */
    public final int type;

    public final Fragment fragment;

    public ViewModelExtrasProvider(Fragment fragment, int type) {
        // Arity 0 marks this as a no-argument function.
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so this must
     * only be called while it is attached.
     */
    public final CreationExtras creationExtras() {
        switch (this.type) {
            case 0:
                // The extras come from the activity, not from the fragment, so anything they carry
                // describes the activity.
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            case 1:
                CreationExtras defaultViewModelCreationExtras2 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras2;
            case 2:
                CreationExtras defaultViewModelCreationExtras3 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras3;
            case 3:
                CreationExtras defaultViewModelCreationExtras4 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras4;
            case 4:
                CreationExtras defaultViewModelCreationExtras5 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras5;
            case 5:
                CreationExtras defaultViewModelCreationExtras6 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras6;
            case 6:
                CreationExtras defaultViewModelCreationExtras7 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras7;
            case 7:
                CreationExtras defaultViewModelCreationExtras8 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras8;
            case 8:
                CreationExtras defaultViewModelCreationExtras9 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras9;
            case 9:
                CreationExtras defaultViewModelCreationExtras10 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras10;
            case 10:
                CreationExtras defaultViewModelCreationExtras11 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras11;
            case 11:
                CreationExtras defaultViewModelCreationExtras12 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras12;
            // Reached for a type above 11 or below 0; the result matches every numbered case.
            default:
                CreationExtras defaultViewModelCreationExtras13 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras13;
        }
    }

    @Override
    public final Object invoke() {
        // Each branch makes the same call. creationExtras then switches on the same type a second
        // time.
        switch (this.type) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            case 3:
                return creationExtras();
            case 4:
                return creationExtras();
            case 5:
                return creationExtras();
            case 6:
                return creationExtras();
            case 7:
                return creationExtras();
            case 8:
                return creationExtras();
            case 9:
                return creationExtras();
            case 10:
                return creationExtras();
            case 11:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
