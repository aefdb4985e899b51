/*
 * Inflates the online-packs layout and wraps it in a FragmentOnlineBinding, offered as a
 * three-argument Kotlin function through the shared INSTANCE. As in the home inflater, the view is
 * inflated unattached and added to the parent only on request. Four children are then looked up in
 * order, with id tracking the current lookup, so a missing view is reported by name.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.FragmentOnlineBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final FragmentOnlineBindingInflater INSTANCE = new FragmentOnlineBindingInflater();

    public FragmentOnlineBindingInflater() {
        // Arity, owner, name and signature only describe the referenced inflate function to Kotlin
        // reflection; invoke does the inflation itself.
        super(3, FragmentOnlineBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentOnlineBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        LayoutInflater layoutInflater = inflater;
        // Inflating with attachToRoot false keeps inflate's result the layout root; with
        // attachToParent true the parent must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_online, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        View rootView = inflate;
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException even when every child exists.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id = R.id.groupLoading;
        ConstraintLayout groupLoading = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.groupLoading);
        if (groupLoading != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
            if (progressBar != null) {
                id = R.id.recyclerPack;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerPack);
                if (recyclerView != null) {
                    id = R.id.textRetry;
                    AppCompatTextView textRetry = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textRetry);
                    if (textRetry != null) {
                        return new FragmentOnlineBinding(root, groupLoading, recyclerView);
                    }
                }
            }
        }
        // Reached when any lookup returned null; id still holds that lookup's id, for example
        // R.id.recyclerPack.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
