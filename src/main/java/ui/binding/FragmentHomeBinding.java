/*
 * Holds direct references to the views of one inflated home layout so callers need no view
 * lookups; every field is final and set once in the constructor, and getRoot hands the root layout
 * to ViewBinding users.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_home: the header with guide and menu buttons, the category tabs and
 * pager, and the loading and reload groups.
 */
public final class FragmentHomeBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView btnRetry;

    /**
     * groupLoadingCategory and groupReload are whole layout groups, so changing the visibility of
     * one shows or hides every view inside it.
     */
    public final ConstraintLayout groupLoadingCategory;

    public final ConstraintLayout groupReload;

    public final AppCompatImageView imageGuide;

    public final AppCompatImageView imageMenu;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * Callers must pass the views in this parameter order; nothing is checked for null.
     */
    public FragmentHomeBinding(
            final ConstraintLayout root,
            final AppCompatTextView btnRetry,
            final ConstraintLayout groupLoadingCategory,
            final ConstraintLayout groupReload,
            final AppCompatImageView imageGuide,
            final AppCompatImageView imageMenu,
            final TabLayout tabLayout,
            final ViewPager2 viewPager
    ) {
        this.root = root;
        this.btnRetry = btnRetry;
        this.groupLoadingCategory = groupLoadingCategory;
        this.groupReload = groupReload;
        this.imageGuide = imageGuide;
        this.imageMenu = imageMenu;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        // Returns the same ConstraintLayout on every call, the view passed first to the
        // constructor.
        return this.root;
    }
}
