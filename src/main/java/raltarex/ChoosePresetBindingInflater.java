/*
 * Inflates the choose-preset fragment layout and wraps it in a FrameListFrameBinding. It is
 * exposed through a shared INSTANCE as a three-argument function taking inflater, parent and
 * attach flag. The layout must contain a RecyclerView with id recyclerPreset; if that view is
 * absent, the call throws a NullPointerException naming the resource.
 */
package raltarex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.FrameListFrameBinding;
import androidx.viewbinding.ViewBindings;

public final class ChoosePresetBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ChoosePresetBindingInflater INSTANCE = new ChoosePresetBindingInflater();

    public ChoosePresetBindingInflater() {
        // Registers this object as a reference to a three-argument inflate function owned by
        // FrameListFrameBinding.
        super(3, FrameListFrameBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentChoosePresetBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is always inflated unattached, so the return value is the new root and not
        // the parent; attaching happens separately below.
        View inflate = layoutInflater.inflate(R.layout.fragment_choose_preset, viewGroup, false);
        if (booleanValue) {
            // When attach is true, the parent must be non-null for addView to succeed.
            viewGroup.addView(inflate);
        }
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerPreset);
        if (recyclerView != null) {
            // The root FrameLayout fills two of the binding's slots: once as the root and once as
            // a named view.
            return new FrameListFrameBinding((FrameLayout) inflate, recyclerView, (FrameLayout) inflate);
        }
        // Reached only when recyclerPreset is absent; its resource name goes into the exception
        // message.
        String resourceName = inflate.getResources().getResourceName(R.id.recyclerPreset);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
