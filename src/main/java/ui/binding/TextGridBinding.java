/*
 * Holds seven text views under a ConstraintLayout root, kept as textA to textG and again under a
 * second set of names. The constructor copies each parameter into both fields of its pair, so, for
 * instance, textC and textAscending are one view. There is no inflate method here, so the caller
 * must pass the views in order.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * All seven views share the AppCompatTextView type, so the compiler cannot catch a misordered
     * argument. The wrong view would then take both of its names.
     */
    @NonNull
    public final AppCompatTextView textA;

    @NonNull
    public final AppCompatTextView textB;

    @NonNull
    public final AppCompatTextView textC;

    @NonNull
    public final AppCompatTextView textD;

    @NonNull
    public final AppCompatTextView textE;

    @NonNull
    public final AppCompatTextView textF;

    @NonNull
    public final AppCompatTextView textG;

    /** The sort dialog's names, in the constructor's order (A to G). */
    public final AppCompatTextView buttonNegative;
    public final AppCompatTextView buttonPositive;
    public final AppCompatTextView textAscending;
    public final AppCompatTextView textDate;
    public final AppCompatTextView textDescending;
    public final AppCompatTextView textName;
    public final AppCompatTextView textNumberOfStickers;

    public TextGridBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView textA,
            @NonNull AppCompatTextView textB,
            @NonNull AppCompatTextView textC,
            @NonNull AppCompatTextView textD,
            @NonNull AppCompatTextView textE,
            @NonNull AppCompatTextView textF,
            @NonNull AppCompatTextView textG
    ) {
        this.root = root;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        // The alias names are alphabetical, which is how they line up with A to G: textA becomes
        // buttonNegative, textD becomes textDate and textG becomes textNumberOfStickers.
        this.buttonNegative = textA;
        this.buttonPositive = textB;
        this.textAscending = textC;
        this.textDate = textD;
        this.textDescending = textE;
        this.textName = textF;
        this.textNumberOfStickers = textG;
    }

    @NonNull
    @Override
    public View getRoot() {
        // getRoot returns root; none of the seven text views serves as the root.
        return root;
    }
}
