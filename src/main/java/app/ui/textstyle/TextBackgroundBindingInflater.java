/*
 * Function reference to FragmentTextBackgroundBinding.inflate, kept as one shared INSTANCE so it
 * can be passed wherever a three-argument inflate function is expected. invoke inflates
 * fragment_text_background and attaches it to the parent if asked. It then checks that the
 * required children exist and builds the binding from the root ConstraintLayout, the color
 * RecyclerView, the blur seek bar and the progress text.
 */
package app.ui.textstyle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentTextBackgroundBinding;

import androidx.viewbinding.ViewBindings;

public final class TextBackgroundBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final TextBackgroundBindingInflater INSTANCE = new TextBackgroundBindingInflater();

    public TextBackgroundBindingInflater() {
        // These arguments describe the referenced method: arity 3, its owning class, its name and
        // its JVM signature, with 0 as the flags value.
        super(3, FragmentTextBackgroundBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentTextBackgroundBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The view is inflated detached, and attaching is done by hand below. The root is
        // therefore added only when the caller asks, and in that case viewGroup must be non-null.
        View view = layoutInflater.inflate(R.layout.fragment_text_background, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // missingId follows the lookups so the exception names the first missing view. imageBlur
        // must be present even though the binding does not keep it.
        int missingId = R.id.imageBlur;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageBlur)) != null) {
            missingId = R.id.recyclerColor;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerColor);
            if (recyclerView != null) {
                // The root view itself must be a ConstraintLayout, or this cast throws.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                missingId = R.id.seekBarBlur;
                AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.seekBarBlur);
                if (appCompatSeekBar != null) {
                    missingId = R.id.textProgress;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textProgress);
                    if (appCompatTextView != null) {
                        return new FragmentTextBackgroundBinding(constraintLayout, recyclerView, appCompatSeekBar, appCompatTextView);
                    }
                }
            }
        }
        // If, for example, seekBarBlur is the first view missing, the message ends with that id's
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
