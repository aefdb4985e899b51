/*
 * Function-reference object that inflates fragment_scale_cut into a FragmentScaleCutBinding,
 * matching FragmentScaleCutBinding.inflate(LayoutInflater, ViewGroup, boolean). invoke casts its
 * three untyped arguments, inflates without attaching, adds the root to the parent only when
 * asked, and then looks up the three required children. The first missing child throws
 * NullPointerException naming its resource.
 */
package app.tallanex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdatro.stickermaker.R;
import com.yalantis.ucrop.view.UCropView;

import databinding.FragmentScaleCutBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class TallaNexBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final TallaNexBindingInflater INSTANCE = new TallaNexBindingInflater();

    public TallaNexBindingInflater() {
        // Arity 3 plus owner, name and JVM signature describe the referenced inflate method to
        // Kotlin reflection.
        super(3, FragmentScaleCutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentScaleCutBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object inflaterObject, Object parentObject, Object attachObject) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
        ViewGroup viewGroup = (ViewGroup) parentObject;
        boolean attachToParent = ((Boolean) attachObject).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach false lets the parent supply layout params; viewGroup must be
        // non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_scale_cut, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id follows the lookup in progress, so with the progress bar present but ucropView absent
        // the message names ucropView.
        int id = R.id.progressBarLoading;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarLoading);
        if (progressBar != null) {
            id = R.id.ucropView;
            UCropView uCropView = (UCropView) ViewBindings.findChildViewById(view, R.id.ucropView);
            if (uCropView != null) {
                id = R.id.viewPreventTouch;
                View viewPreventTouch = ViewBindings.findChildViewById(view, R.id.viewPreventTouch);
                if (viewPreventTouch != null) {
                    return new FragmentScaleCutBinding(constraintLayout, progressBar, uCropView, viewPreventTouch);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
