/*
 * Inflates the text-colour panel layout and wraps its views in a SeekBarListBinding2. It is
 * exposed as a three-argument function so the singleton INSTANCE can be passed wherever a
 * binding-inflate reference is expected. Callers supply the inflater, a parent and an attach flag.
 */
package app.textcolor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.SeekBarListBinding2;

import com.ixdatro.stickermaker.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class TextColorBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final TextColorBindingInflater INSTANCE = new TextColorBindingInflater();

    public TextColorBindingInflater() {
        // Arity 3, the owner class and the signature string describe the referenced inflate method
        // for Kotlin function-reference naming and equality; invoke below does not read them.
        super(3, SeekBarListBinding2.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentTextColorBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Always inflates with attach false so the inflated root, not the parent, is returned;
        // attaching is done separately below.
        View view = layoutInflater.inflate(R.layout.fragment_text_color, viewGroup, false);
        if (attachToParent) {
            // The parent is dereferenced only here, so a null parent is accepted only when
            // attachToParent is false.
            viewGroup.addView(view);
        }
        // missingId is advanced before each lookup, so when one fails the exception names the
        // first absent view. For example, if imageBlur exists but recyclerColor does not, the
        // message names recyclerColor.
        int missingId = R.id.imageBlur;
        // imageBlur must be present for a binding to be built, even though it is not passed into
        // the binding.
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageBlur) != null) {
            missingId = R.id.recyclerColor;
            RecyclerView recyclerColor = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerColor);
            if (recyclerColor != null) {
                // The layout root must be a ConstraintLayout, otherwise this cast throws
                // ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = R.id.seekBarBlur;
                AppCompatSeekBar seekBarBlur = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.seekBarBlur);
                if (seekBarBlur != null) {
                    missingId = R.id.textProgress;
                    AppCompatTextView textProgress = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textProgress);
                    if (textProgress != null) {
                        return new SeekBarListBinding2(root, recyclerColor, seekBarBlur, textProgress);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
