/*
 * Holds a LinearLayout root with one icon image view and one text label. getRoot returns that
 * LinearLayout for attaching to a parent.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class LabelItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    public LabelItemBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView label
    ) {
        // The fields are final, so a binding always refers to the views it was built with.
        // Pointing at other views needs a new instance.
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
