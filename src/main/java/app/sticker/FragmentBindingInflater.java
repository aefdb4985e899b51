/*
 * Inflates the my-sticker fragment layout and wraps it in a FragmentMyStickerBinding, offered as a
 * three-argument function through the shared INSTANCE. A call takes a LayoutInflater, a parent
 * ViewGroup and a Boolean attach flag. It inflates without attaching, attaches by hand when asked,
 * then looks up each required child by ID in the inflated root. Only the root, the sort button,
 * the empty-state layout and the pack list go into the binding; the other lookups only prove that
 * their views exist. The first lookup that returns null stops the chain and throws a
 * NullPointerException naming that resource.
 */
package app.sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

import ui.binding.FragmentMyStickerBinding;

public final class FragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance; the reference keeps no per-call state, so a single object serves every
     * caller.
     */
    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();

    public FragmentBindingInflater() {
        // Declares arity 3 and the owner class, name and signature that describe this function
        // reference.
        super(3, FragmentMyStickerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentMyStickerBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        Boolean bool = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.fragment_my_sticker, viewGroup, false);
        // Inflation passes false so layout params come from the parent without attaching; the view
        // is added only when the flag is true, and a null parent then throws in addView.
        if (bool.booleanValue()) {
            viewGroup.addView(inflate);
        }
        int i = R.id.barrierHeader;
        if (((Barrier) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = R.id.btnSort;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
            if (appCompatImageView != null) {
                // The root itself must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // From here the failing ID is tracked in i2, so the inner throw reports views
                // checked after the sort button, while i covers only the barrier and the sort
                // button.
                int i2 = R.id.iconNoPack;
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                    i2 = R.id.layoutNoItemWithAd;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i2);
                    if (constraintLayout2 != null) {
                        i2 = R.id.recyclerPack;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i2);
                        if (recyclerView != null) {
                            i2 = R.id.textNoPack;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                i2 = R.id.textPackName;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                    return new FragmentMyStickerBinding(constraintLayout, appCompatImageView, constraintLayout2, recyclerView);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
