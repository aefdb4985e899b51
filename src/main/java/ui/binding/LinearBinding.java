/*
 * Wraps a single LinearLayout, which is both the only field and the value getRoot returns.
 */
package ui.binding;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class LinearBinding implements ViewBinding {

    public final LinearLayout root;

    public LinearBinding(
            final LinearLayout root
    ) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
