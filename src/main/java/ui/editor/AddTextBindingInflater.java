/*
 * Inflates the add-text layout into an EditSearchBinding, presenting itself as a three-argument
 * function reference so it can be passed wherever an inflate(LayoutInflater, ViewGroup, Boolean)
 * function is expected. The class holds no state, so the shared INSTANCE can be reused. Each
 * required child view is looked up in turn, and the first one found absent ends the method with an
 * exception that names it.
 */
package ui.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.ui.custom_view.PreImeEditText;

import ui.binding.EditSearchBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AddTextBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final AddTextBindingInflater INSTANCE = new AddTextBindingInflater();

    public AddTextBindingInflater() {
        super(3, EditSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentAddTextBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        // Inflating with attachToParent false and adding the view by hand afterwards makes the
        // returned view the inflated layout itself; passing true to the inflater would return the
        // parent instead. When attachToParent is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_add_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // missingId is set to the ID about to be looked up before each lookup, so when the nested
        // checks fall through it holds the first absent view; for example, if editText and
        // groupOption exist but imageApply does not, the error names imageApply.
        int missingId = R.id.editText;
        PreImeEditText editText = (PreImeEditText) ViewBindings.findChildViewById(inflate, R.id.editText);
        if (editText != null) {
            missingId = R.id.groupOption;
            Group groupOption = (Group) ViewBindings.findChildViewById(inflate, R.id.groupOption);
            if (groupOption != null) {
                missingId = R.id.imageApply;
                AppCompatImageView imageApply = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageApply);
                if (imageApply != null) {
                    missingId = R.id.imageClose;
                    AppCompatImageView imageClose = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageClose);
                    if (imageClose != null) {
                        missingId = R.id.imageOptionApply;
                        AppCompatImageView imageOptionApply = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageOptionApply);
                        if (imageOptionApply != null) {
                            missingId = R.id.recyclerOption;
                            RecyclerView recyclerOption = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerOption);
                            if (recyclerOption != null) {
                                // This cast assumes the layout's top element is a
                                // ConstraintLayout; any other root type throws ClassCastException
                                // here instead of reporting a missing view.
                                ConstraintLayout root = (ConstraintLayout) inflate;
                                missingId = R.id.viewBottomEt;
                                View viewBottomEt = ViewBindings.findChildViewById(inflate, R.id.viewBottomEt);
                                if (viewBottomEt != null) {
                                    missingId = R.id.vpOption;
                                    ViewPager2 vpOption = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.vpOption);
                                    if (vpOption != null) {
                                        return new EditSearchBinding(root, editText, groupOption, imageApply, imageClose, imageOptionApply, recyclerOption, viewBottomEt, vpOption);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the ID, so the message
        // identifies exactly which layout entry is absent.
        String str = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
