package commonbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_policy: a FrameLayout root that is also the container the policy page is
 * placed in.
 */
public final class PolicyBinding implements ViewBinding {

    public final FrameLayout root;

    /**
     * Where the policy page is placed. Per the class description, this FrameLayout is also the
     * root.
     */
    public final FrameLayout container;

    /**
     * The first argument is the layout variant the caller passes (2 for activity_policy); only the
     * views are kept.
     */
    public PolicyBinding(int variant, FrameLayout root, FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    /**
     * Returns the root FrameLayout.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
