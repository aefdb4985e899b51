/*
 * Inflates the free-hand cut layout and wraps it in a CutoutImageBinding, looking up each required
 * child and failing with that child's resource name if one is absent. It takes untyped arguments
 * because it serves as a Kotlin three-argument function; INSTANCE is the shared copy, which keeps
 * no state.
 */
package freehand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView;

import kotlin.jvm.functions.Function3;
import ui.binding.CutoutImageBinding;

/**
 * Binding inflater of FreeHandCutFragment: fragment_free_hand_cut, the brush view with its undo
 * (bottomImage) and redo (topImage) buttons.
 */
public final class FreeHandCutInflater implements Function3<Object, Object, Object, Object> {
    public static final FreeHandCutInflater INSTANCE = new FreeHandCutInflater();

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        View view = inflater.inflate(R.layout.fragment_free_hand_cut, parent, false);
        // The layout is inflated unattached and then added by hand only when asked, so one call
        // serves both attached and unattached use.
        if ((Boolean) attachArg) {
            parent.addView(view);
        }
        // missingId is moved on before each lookup, so when a lookup returns null it still names
        // that view; e.g. a missing cutoutImageView leaves it at R.id.cutoutImageView.
        int missingId = R.id.bottomImage;
        AppCompatImageView bottomImage = ViewBindings.findChildViewById(view, R.id.bottomImage);
        if (bottomImage != null) {
            missingId = R.id.cutoutImageView;
            CutoutImageView cutoutView = ViewBindings.findChildViewById(view, R.id.cutoutImageView);
            if (cutoutView != null) {
                missingId = R.id.topImage;
                AppCompatImageView topImage = ViewBindings.findChildViewById(view, R.id.topImage);
                if (topImage != null) {
                    return new CutoutImageBinding((ConstraintLayout) view, topImage, bottomImage, cutoutView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
