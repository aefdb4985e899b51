/*
 * Function reference that inflates the preset fragment layout into a ListBinding. It is called
 * with three arguments: an inflater, a parent and an attach flag. It keeps no state and is a
 * single shared object, reachable as both instance and INSTANCE.
 */
package app.sybevik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ListBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function3;

public final class SybeVikBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final SybeVikBindingFactory instance = new SybeVikBindingFactory();
    public static final SybeVikBindingFactory INSTANCE = instance;

    /**
     * The name and signature strings describe the referenced inflate function; invoke itself does
     * not read them.
     */
    public SybeVikBindingFactory() {
        super(3, ListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentSybeVikBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The view is always inflated with attachToRoot false and added by hand when the flag is
        // true, so the binding's root is the inflated view rather than the parent. If the flag is
        // true and the parent is null, this throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_text_preset, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // recyclerPreset is required. If it is missing, the exception names its resource.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerPreset);
        if (recyclerView != null) {
            return new ListBinding((ConstraintLayout) inflate, recyclerView);
        }
        String resourceName = inflate.getResources().getResourceName(R.id.recyclerPreset);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
