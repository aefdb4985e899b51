/*
 * Holds the root ConstraintLayout, a download button and a RecyclerView of one layout, all passed
 * in by the caller. getRoot hands back the root so a host can attach the whole tree.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.ui.custom_view.DownloadButton;

import androidx.viewbinding.ViewBinding;

public final class DownloadListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DownloadButton downloadButton;

    @NonNull
    public final RecyclerView list;

    public DownloadListBinding(
            @NonNull ConstraintLayout root,
            @NonNull DownloadButton downloadButton,
            @NonNull RecyclerView list
    ) {
        // Values are stored without checks. The NonNull annotations are lint hints only and do not
        // stop a null at runtime.
        this.root = root;
        this.downloadButton = downloadButton;
        this.list = list;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
