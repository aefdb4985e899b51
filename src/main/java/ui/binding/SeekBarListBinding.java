/*
 * Holds two RecyclerViews, two seek bars and two text views under a ConstraintLayout root, and
 * gives the two text views a second pair of names. The constructor makes textProgressCharacter the
 * same view as textA and textProgressLine the same as textB, so text written through either name
 * shows in one place. The lists and seek bars have no aliases.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SeekBarListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView listA;

    @NonNull
    public final RecyclerView listB;

    /**
     * Nothing here ties seekBarA or seekBarB to a text view; which text shows which bar's progress
     * is decided by the code using the binding.
     */
    @NonNull
    public final AppCompatSeekBar seekBarA;

    @NonNull
    public final AppCompatSeekBar seekBarB;

    @NonNull
    public final AppCompatTextView textA;

    @NonNull
    public final AppCompatTextView textB;

    /** The same views under the layout's ids (the adjust panel reads these). */
    @NonNull
    public final AppCompatTextView textProgressCharacter;

    @NonNull
    public final AppCompatTextView textProgressLine;

    public SeekBarListBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView listA,
            @NonNull RecyclerView listB,
            @NonNull AppCompatSeekBar seekBarA,
            @NonNull AppCompatSeekBar seekBarB,
            @NonNull AppCompatTextView textA,
            @NonNull AppCompatTextView textB
    ) {
        // Every generic field is set first, then the two text aliases.
        this.root = root;
        this.listA = listA;
        this.listB = listB;
        this.seekBarA = seekBarA;
        this.seekBarB = seekBarB;
        this.textA = textA;
        this.textB = textB;
        // The aliases copy the parameters by position. Passing textA and textB swapped at the call
        // site would swap both alias names with them.
        this.textProgressCharacter = textA;
        this.textProgressLine = textB;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
