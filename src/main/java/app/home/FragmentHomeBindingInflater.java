/*
 * Inflates the home screen layout and wraps it in a FragmentHomeBinding, offered as a
 * three-argument Kotlin function (inflater, parent, attach flag) through the shared INSTANCE.
 * invoke inflates the layout without attaching it, adds the view to the parent only when asked,
 * then looks up each required child by id in a fixed order. Before every lookup the local id is
 * set to the id being searched for. The first null result therefore leaves id naming the missing
 * view for the exception. The binding is built only when all twelve lookups succeed.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdatro.stickermaker.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.FragmentHomeBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance; invoke reads no instance state, so one object serves every caller.
     */
    public static final FragmentHomeBindingInflater INSTANCE = new FragmentHomeBindingInflater();

    public FragmentHomeBindingInflater() {
        // Arity 3, owner class, name and signature only describe the referenced inflate function
        // to Kotlin's reflection support; invoke below does the work itself.
        super(3, FragmentHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentHomeBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing means a null attach argument fails with NullPointerException here, before the
        // inflater is even checked.
        boolean attachToParent = (Boolean) attachArg;
        // A null inflater is rejected with Kotlin's null-parameter exception naming p0.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        LayoutInflater layoutInflater = inflater;
        // attachToRoot is false so inflate returns the layout's own root in every case; with true
        // it would return the parent instead, and the root cast below would apply to the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // When attaching, the parent must be non-null or addView throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        View rootView = inflate;
        // For example, if groupReload is absent, control falls out of the nested ifs with id equal
        // to R.id.groupReload, and the message names that view.
        int id = R.id.btnRetry;
        AppCompatTextView btnRetry = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnRetry);
        if (btnRetry != null) {
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.groupLoadingCategory;
            ConstraintLayout groupLoadingCategory = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.groupLoadingCategory);
            if (groupLoadingCategory != null) {
                id = R.id.groupReload;
                ConstraintLayout groupReload = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.groupReload);
                if (groupReload != null) {
                    id = R.id.imageGuide;
                    AppCompatImageView imageGuide = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageGuide);
                    if (imageGuide != null) {
                        id = R.id.imageMenu;
                        AppCompatImageView imageMenu = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageMenu);
                        if (imageMenu != null) {
                            id = R.id.image_reload;
                            AppCompatImageView imageReload = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_reload);
                            if (imageReload != null) {
                                id = R.id.layoutHeader;
                                LinearLayout layoutHeader = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutHeader);
                                if (layoutHeader != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                    if (progressBar != null) {
                                        id = R.id.tabLayout;
                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
                                        if (tabLayout != null) {
                                            id = R.id.text_reload;
                                            AppCompatTextView textReload = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_reload);
                                            if (textReload != null) {
                                                id = R.id.textRetry;
                                                AppCompatTextView textRetry = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textRetry);
                                                if (textRetry != null) {
                                                    id = R.id.viewPager;
                                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                                    if (viewPager != null) {
                                                        return new FragmentHomeBinding(root, btnRetry, groupLoadingCategory, groupReload, imageGuide, imageMenu, tabLayout, viewPager);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message ends in
        // something like id/viewPager rather than a bare number.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
