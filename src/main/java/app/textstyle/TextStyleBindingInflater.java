/*
 * Kotlin function reference of arity 3 that inflates the text-style screen layout and wraps it in
 * a ViewPagerListBinding. Its arguments are an inflater, a parent and an attach flag. The layout
 * must contain the tab RecyclerView and the options ViewPager2; if either is missing, the call
 * throws instead of returning a partial binding.
 */
package app.textstyle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdatro.stickermaker.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ViewPagerListBinding;
import androidx.viewbinding.ViewBindings;

public final class TextStyleBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared single instance, so callers can pass the same reference wherever the inflate function
     * is needed.
     */
    public static final TextStyleBindingInflater INSTANCE = new TextStyleBindingInflater();

    public TextStyleBindingInflater() {
        // Metadata used by Kotlin reflection: arity 3, the owner class, the name "inflate" and its
        // JVM signature.
        super(3,
            ViewPagerListBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentTextStyleBinding;",
            0
        );
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View view = layoutInflater.inflate(R.layout.fragment_text_style, viewGroup, false);
        // The view is inflated unattached and added to the parent only when the flag is true. A
        // true flag needs a non-null parent.
        if (booleanValue) {
            viewGroup.addView(view);
        }
        int i = R.id.recyclerTab;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            int i2 = R.id.vpOption;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i2);
            if (viewPager2 != null) {
                return new ViewPagerListBinding(constraintLayout, recyclerView, viewPager2);
            }
            // i ends up holding the ID of the child that was not found, so the exception message
            // below names the missing view.
            i = i2;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
