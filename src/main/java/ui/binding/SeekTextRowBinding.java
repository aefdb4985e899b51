/*
 * Holds a ConstraintLayout root with one RecyclerView, one AppCompatSeekBar and one
 * AppCompatTextView, all supplied by the caller. getRoot returns the root. It has the same shape
 * as SeekBarRowBinding, but the two are separate classes.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SeekTextRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final AppCompatTextView text;

    public SeekTextRowBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView list,
            @NonNull AppCompatSeekBar seekBar,
            @NonNull AppCompatTextView text
    ) {
        // The fields are final and set once. The binding adds no behaviour beyond holding these
        // references, so any wiring between the views happens elsewhere.
        this.root = root;
        this.list = list;
        this.seekBar = seekBar;
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
