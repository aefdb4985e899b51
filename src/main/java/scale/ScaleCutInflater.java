/*
 * invoke inflates the layout and attaches it to parent only when the flag says so. It then looks
 * up the three required views in turn and wraps them in a CropProgressBinding, failing with the id
 * of the first one not found.
 */
package scale;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixdatro.stickermaker.R;
import com.yalantis.ucrop.view.UCropView;

import kotlin.jvm.functions.Function3;
import ui.binding.CropProgressBinding;

/**
 * Binding inflater of TallaNexFragment: fragment_scale_cut, the uCrop view with its loading bar
 * and the view that blocks touches while cropping.
 */
public final class ScaleCutInflater implements Function3<Object, Object, Object, Object> {
    /**
     * Stateless, so one shared instance serves every inflation.
     */
    public static final ScaleCutInflater INSTANCE = new ScaleCutInflater();

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Passing parent with attach false gives the root layout params from parent without adding
        // it yet.
        View view = inflater.inflate(R.layout.fragment_scale_cut, parent, false);
        if ((Boolean) attachArg) {
            parent.addView(view);
        }
        // missingId is moved to each id just before its lookup, so if the progress bar exists but
        // ucropView does not, the error names ucropView.
        int missingId = R.id.progressBarLoading;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBarLoading);
        if (progressBar != null) {
            missingId = R.id.ucropView;
            UCropView cropView = ViewBindings.findChildViewById(view, R.id.ucropView);
            if (cropView != null) {
                missingId = R.id.viewPreventTouch;
                View preventTouch = ViewBindings.findChildViewById(view, R.id.viewPreventTouch);
                if (preventTouch != null) {
                    return new CropProgressBinding((ConstraintLayout) view, progressBar, cropView, preventTouch);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
