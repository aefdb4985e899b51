/*
 * One Function0 class standing in for many viewModels lambdas of a fragment, chosen by the
 * selector passed to the constructor. invoke returns the fragment itself, its host activity's
 * ViewModelStore, or the activity's default ViewModelProvider.Factory. Both helpers look the
 * activity up with requireActivity at call time, which throws IllegalStateException if the
 * fragment is not attached to an activity.
 */
package app.tallanex;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Fragment returned by the owner selectors and whose activity provides the store and factory.
     */
    public final Fragment $this_viewModels;
    /**
     * Selector fixed at construction and read by every switch.
     */
    public final int updateSize;

    public ViewModelFactoryProvider(Fragment fragment, int i) {
        super(0);
        this.updateSize = i;
        this.$this_viewModels = fragment;
    }

    public final ViewModelProvider.Factory defaultViewModelProviderFactory() {
        // Every branch, including default, returns the same factory; the labels only mirror which
        // selectors invoke sends here.
        switch (this.updateSize) {
            case 0:
                return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
            case 7:
                return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
            case 10:
                return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
            case 14:
                return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
            case 17:
                return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
            case 20:
                return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    public final ViewModelStore viewModelStore() {
        // Same pattern: every branch returns the activity's store, so selector 21, which has no
        // case of its own here, still reaches it through default.
        switch (this.updateSize) {
            case 2:
                return this.$this_viewModels.requireActivity().getViewModelStore();
            case 6:
                return this.$this_viewModels.requireActivity().getViewModelStore();
            case 9:
                return this.$this_viewModels.requireActivity().getViewModelStore();
            case 13:
                return this.$this_viewModels.requireActivity().getViewModelStore();
            case 16:
                return this.$this_viewModels.requireActivity().getViewModelStore();
            case 19:
                return this.$this_viewModels.requireActivity().getViewModelStore();
            default:
                return this.$this_viewModels.requireActivity().getViewModelStore();
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Factory for 0, 3, 7, 10, 14, 17, 20 and 22; store for 2, 6, 9, 13, 16, 19 and 21; the
        // fragment itself for 1, 4, 5, 8, 11, 12, 15 and 18.
        switch (this.updateSize) {
            case 0:
                return defaultViewModelProviderFactory();
            case 1:
                return this.$this_viewModels;
            case 2:
                return viewModelStore();
            case 3:
                return defaultViewModelProviderFactory();
            case 4:
                return this.$this_viewModels;
            case 5:
                return this.$this_viewModels;
            case 6:
                return viewModelStore();
            case 7:
                return defaultViewModelProviderFactory();
            case 8:
                return this.$this_viewModels;
            case 9:
                return viewModelStore();
            case 10:
                return defaultViewModelProviderFactory();
            case 11:
                return this.$this_viewModels;
            case 12:
                return this.$this_viewModels;
            case 13:
                return viewModelStore();
            case 14:
                return defaultViewModelProviderFactory();
            case 15:
                return this.$this_viewModels;
            case 16:
                return viewModelStore();
            case 17:
                return defaultViewModelProviderFactory();
            case 18:
                return this.$this_viewModels;
            case 19:
                return viewModelStore();
            case 20:
                return defaultViewModelProviderFactory();
            case 21:
                return viewModelStore();
            case 22:
                return defaultViewModelProviderFactory();
            default:
                // Any other selector, negative or above 22, returns the fragment.
                return this.$this_viewModels;
        }
    }
}
