package ui.binding;

/**
 * Binding for a screen with a header bar, tabs, and a ViewPager2.
 */
public final class TabPagerBinding implements androidx.viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;

    public final androidx.appcompat.widget.AppCompatImageView backImage;

    public final androidx.appcompat.widget.AppCompatImageView menuImage;

    /**
     * The tab layout and the pager are independent views. Linking the tabs to the pages is done
     * outside this binding.
     */
    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final androidx.viewpager2.widget.ViewPager2 pager;

    /**
     * headerLayout and bodyLayout are both ConstraintLayouts, as is root. Argument order decides
     * which field gets which.
     */
    public TabPagerBinding(
            final androidx.constraintlayout.widget.ConstraintLayout root,
            final androidx.appcompat.widget.AppCompatTextView titleText,
            final androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            final androidx.constraintlayout.widget.ConstraintLayout bodyLayout,
            final androidx.appcompat.widget.AppCompatImageView backImage,
            final androidx.appcompat.widget.AppCompatImageView menuImage,
            final com.google.android.material.tabs.TabLayout tabLayout,
            final androidx.viewpager2.widget.ViewPager2 pager
    ) {
        // The constructor only assigns fields, so building a binding has no side effects on the
        // views.
        this.root = root;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    /**
     * Returns root, not headerLayout or bodyLayout.
     */
    @Override
    public final android.view.View getRoot() {
        return this.root;
    }
}
