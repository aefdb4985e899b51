/*
 * Groups a ConstraintLayout root with a dots indicator, a ViewPager2, a frame, an image view and a
 * custom header from one layout. The indicator and the pager are only held side by side. Nothing
 * here links them, so making the dots follow the pages is left to the code using the binding.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBinding;

public final class PagerDotsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DotsIndicator dots;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final CustomHeader header;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Every argument is stored unchanged in its final field. Any wiring between the views must
     * happen after construction, through these fields.
     */
    public PagerDotsBinding(
            @NonNull ConstraintLayout root,
            @NonNull DotsIndicator dots,
            @NonNull FrameLayout frame,
            @NonNull AppCompatImageView imageView,
            @NonNull CustomHeader header,
            @NonNull ViewPager2 pager
    ) {
        this.root = root;
        this.dots = dots;
        this.frame = frame;
        this.imageView = imageView;
        this.header = header;
        this.pager = pager;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The ConstraintLayout root is what gets attached, and the pager and dots come with it as
        // part of its tree.
        return root;
    }
}
