/*
 * Wraps a view-binding inflate call as a function object. Given an inflater, a parent and an
 * attach flag, it inflates the sticker screen layout and wraps its root, download button and
 * sticker list in a DownloadListBinding. A single shared INSTANCE serves all callers.
 */
package app.ui.sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.DownloadListBinding;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.ui.custom_view.DownloadButton;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class StickerBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final StickerBindingInflater INSTANCE = new StickerBindingInflater();

    public StickerBindingInflater() {
        // Arity 3 matches the three arguments that invoke takes.
        super(3, DownloadListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentStickerBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean z = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is always inflated detached. When the flag is true, the view is added to the
        // parent afterward by hand.
        View inflate = layoutInflater.inflate((int) R.layout.fragment_sticker, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i tracks the ID being looked up, so the exception below names whichever child was
        // missing first.
        int i = R.id.buttonDownload;
        DownloadButton downloadButton = (DownloadButton) ViewBindings.findChildViewById(inflate, R.id.buttonDownload);
        if (downloadButton != null) {
            i = R.id.recyclerSticker;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerSticker);
            if (recyclerView != null) {
                return new DownloadListBinding((ConstraintLayout) inflate, downloadButton, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
