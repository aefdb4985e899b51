/*
 * Serves as a three-argument function reference to JalnoVoBinding.inflate. Given an inflater, a
 * parent and an attach flag, it builds the binding or throws NullPointerException naming the first
 * missing view. INSTANCE is the shared reference.
 */
package app.jalnovo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.ui.custom_view.JalnoVoView;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.JalnoVoBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Inflates the shape cut fragment layout into a JalnoVoBinding and checks that every required
 * child view is present.
 */
public final class JalnoVoBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final JalnoVoBindingFactory INSTANCE = new JalnoVoBindingFactory();

    public JalnoVoBindingFactory() {
        // Arity 3, owner class, name and JVM signature describe the referenced inflate method,
        // which the reference reports as its name and uses for equality.
        super(3, JalnoVoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentJalnoVoBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The view is inflated with attachToRoot false and added only when the flag is true, so a
        // true flag with a null parent throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fragment_shape_cut, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // The layout root must be a ConstraintLayout; otherwise this cast throws
        // ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        int i2 = R.id.recyclerShape;
        // The lookups run in order, and i ends up holding the id of the first view not found. For
        // example, if recyclerShape is present but jalnoVoView is missing, i becomes
        // R.id.jalnoVoView for the message.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerShape);
        if (recyclerView != null) {
            i2 = R.id.jalnoVoView;
            JalnoVoView jalnoVoView = (JalnoVoView) ViewBindings.findChildViewById(inflate, R.id.jalnoVoView);
            if (jalnoVoView != null) {
                i = R.id.viewShadow;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.viewShadow);
                if (findChildViewById != null) {
                    return new JalnoVoBinding(constraintLayout, recyclerView, jalnoVoView, findChildViewById);
                }
            } else {
                i = i2;
            }
        } else {
            i = i2;
        }
        // Reached when recyclerShape, jalnoVoView or viewShadow is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
