/*
 * Inflates the text-shadow fragment layout and builds a SeekBarPairBinding from it. It is exposed
 * through a shared INSTANCE as a three-argument function taking inflater, parent and attach flag.
 * Seven child views are looked up in a fixed order: two images, the colour list, two seek bars and
 * two progress labels. If one is absent, the call throws a NullPointerException naming the first
 * id not found.
 */
package textshadow;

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

import ui.binding.SeekBarPairBinding;
import androidx.viewbinding.ViewBindings;

public final class TextShadowBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final TextShadowBindingInflater INSTANCE = new TextShadowBindingInflater();

    public TextShadowBindingInflater() {
        // Registers this object as a reference to a three-argument inflate function owned by
        // SeekBarPairBinding.
        super(3, SeekBarPairBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentTextShadowBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is always inflated unattached, so the return value is the new root; when
        // attach is true, the parent must be non-null for the addView below.
        View inflate = layoutInflater.inflate(R.layout.fragment_text_shadow, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // missingId is set to each id just before that view is looked up, so when a lookup fails
        // it holds that id. For example, if imageBlur is absent, the error names imageBlur.
        int missingId = R.id.imageAlpha;
        // The two images are only checked for presence; the binding keeps no reference to them.
        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageAlpha)) != null) {
            missingId = R.id.imageBlur;
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageBlur)) != null) {
                missingId = R.id.recyclerColor;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerColor);
                if (recyclerView != null) {
                    // The root is cast to ConstraintLayout only after the colour list has been
                    // found.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    missingId = R.id.seekBarAlpha;
                    AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(inflate, R.id.seekBarAlpha);
                    if (appCompatSeekBar != null) {
                        missingId = R.id.seekBarBlur;
                        AppCompatSeekBar appCompatSeekBar2 = (AppCompatSeekBar) ViewBindings.findChildViewById(inflate, R.id.seekBarBlur);
                        if (appCompatSeekBar2 != null) {
                            missingId = R.id.textProgressAlpha;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textProgressAlpha);
                            if (appCompatTextView != null) {
                                missingId = R.id.textProgressBlur;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textProgressBlur);
                                if (appCompatTextView2 != null) {
                                    // Argument order: root, colour list, alpha seek bar, blur seek
                                    // bar, alpha label, blur label.
                                    return new SeekBarPairBinding(constraintLayout, recyclerView, appCompatSeekBar, appCompatSeekBar2, appCompatTextView, appCompatTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here, with missingId's resource name in the exception message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
