/*
 * Holds a ConstraintLayout root with a title, five shaped image views, an inner ConstraintLayout
 * and two further text views, all under generic names. It has no alias names and no inflate
 * method, so callers must find the views themselves and pass them in parameter order.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ShapeableGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * imageA to imageE share the ShapeableImageView type. Any ordering mistake among them compiles
     * and only shows at runtime, as a picture in the wrong slot.
     */
    @NonNull
    public final ShapeableImageView imageA;

    @NonNull
    public final ShapeableImageView imageB;

    @NonNull
    public final ShapeableImageView imageC;

    @NonNull
    public final ShapeableImageView imageD;

    @NonNull
    public final ShapeableImageView imageE;

    /**
     * contentLayout is a second ConstraintLayout, alongside root. getRoot returns root, not this
     * one, and passing the two reversed would compile.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * textA and textB are AppCompatTextViews like titleText, so the compiler treats all three as
     * interchangeable arguments.
     */
    @NonNull
    public final AppCompatTextView textA;

    @NonNull
    public final AppCompatTextView textB;

    public ShapeableGridBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView titleText,
            @NonNull ShapeableImageView imageA,
            @NonNull ShapeableImageView imageB,
            @NonNull ShapeableImageView imageC,
            @NonNull ShapeableImageView imageD,
            @NonNull ShapeableImageView imageE,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatTextView textA,
            @NonNull AppCompatTextView textB
    ) {
        // Each argument is assigned once, in declaration order, with no aliasing in this class.
        this.root = root;
        this.titleText = titleText;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.contentLayout = contentLayout;
        this.textA = textA;
        this.textB = textB;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
