/*
 * Inflates fragment_text_border and wraps it in a SeekTextRowBinding, in the shape a binding
 * delegate calls: inflater, parent and attach flag as untyped arguments. The single constant
 * DEFAULT makes the function a stateless singleton.
 */
package textborder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixdatro.stickermaker.R;

import kotlin.jvm.functions.Function3;
import ui.binding.SeekTextRowBinding;

/**
 * Binding inflater of TextBorderFragment: fragment_text_border, with the colour list, the border
 * size seek bar and its value.
 */
public enum BorderType implements Function3<Object, Object, Object, Object> {
    DEFAULT;

    @Override
    public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        View view = inflater.inflate(R.layout.fragment_text_border, parent, false);
        // With attach true the view is added to parent here, since inflate was told not to attach
        // it.
        if ((Boolean) attachArg) {
            parent.addView(view);
        }
        // missingId always names the next view looked up, so the exception below reports the first
        // one absent from the layout; for example, a layout lacking seekBarSize reports that id.
        int missingId = R.id.recyclerColor;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerColor);
        if (recyclerView != null) {
            missingId = R.id.seekBarSize;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(view, R.id.seekBarSize);
            if (seekBar != null) {
                missingId = R.id.textProgress;
                AppCompatTextView textProgress = ViewBindings.findChildViewById(view, R.id.textProgress);
                if (textProgress != null) {
                    return new SeekTextRowBinding((ConstraintLayout) view, recyclerView, seekBar, textProgress);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
