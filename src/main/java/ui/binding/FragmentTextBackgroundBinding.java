/*
 * Holds references to the panel's views, which arrive already inflated and are set once through
 * the constructor. getRoot returns the ConstraintLayout so that callers can attach the whole
 * panel.
 */
package ui.binding;
import android.view.View;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_text_background: the colour list and the blur seek bar with its value.
 */
public final class FragmentTextBackgroundBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView recyclerColor;

    public final AppCompatSeekBar seekBarBlur;

    /**
     * Shows the blur value beside seekBarBlur; nothing here keeps it in step with the seek bar's
     * progress.
     */
    public final AppCompatTextView textProgress;

    /**
     * Stores each view exactly as given; none of them is checked for null.
     */
    public FragmentTextBackgroundBinding(
            final ConstraintLayout root,
            final RecyclerView recyclerColor,
            final AppCompatSeekBar seekBarBlur,
            final AppCompatTextView textProgress
    ) {
        this.root = root;
        this.recyclerColor = recyclerColor;
        this.seekBarBlur = seekBarBlur;
        this.textProgress = textProgress;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
