/*
 * Keeps the eight views of a tabbed layout under a ConstraintLayout root: a title text, header and
 * body ConstraintLayouts, back and menu images, a TabLayout and a ViewPager2. The binding only
 * stores them. Linking tabLayout to pager, for example through a TabLayoutMediator, is left to the
 * code that creates the binding.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView titleText;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout bodyLayout;

    public final AppCompatImageView backImage;

    public final AppCompatImageView menuImage;

    public final TabLayout tabLayout;

    public final ViewPager2 pager;

    public TabPagerBinding(
            final ConstraintLayout root,
            final AppCompatTextView titleText,
            final ConstraintLayout headerLayout,
            final ConstraintLayout bodyLayout,
            final AppCompatImageView backImage,
            final AppCompatImageView menuImage,
            final TabLayout tabLayout,
            final ViewPager2 pager
    ) {
        this.root = root;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
