/*
 * A singleton function object that inflates the fragment_text_font layout into a FrameListBinding,
 * given a LayoutInflater, a parent and an attach flag. The root must be a FrameLayout holding a
 * RecyclerView with id recyclerFont, and that frame layout is passed to the binding both as its
 * root and as its third view.
 */
package app.ui.textfont;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.FrameListBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TextFontBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final TextFontBindingInflater INSTANCE = new TextFontBindingInflater();

    public TextFontBindingInflater() {
        super(3, FrameListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentTextFontBinding;", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater p0 = (LayoutInflater) o;
        ViewGroup p1 = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflating with attach false and adding the view by hand keeps the returned root the
        // inflated view either way; a true flag needs a non-null parent.
        View inflate = p0.inflate(R.layout.fragment_text_font, p1, false);
        if (attachToParent) {
            p1.addView(inflate);
        }
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerFont);
        if (recyclerView != null) {
            FrameLayout frameLayout = (FrameLayout) inflate;
            return new FrameListBinding(frameLayout, recyclerView, frameLayout);
        }
        // Without the recyclerFont child the call fails with a NullPointerException naming that
        // id's resource.
        String resourceName = inflate.getResources().getResourceName(R.id.recyclerFont);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
