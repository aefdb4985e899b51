package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;
import com.ixdatro.stickermaker.ui.custom_view.clipcontainer.ClipContainer;

import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Crop screen views: a clip container, a crop view, a frame holding a GIF view, header, list and
 * text view. The fields are final and non-null, so all of them, including the GIF view, are
 * present in the layout.
 */
public final class CropBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ClipContainer clipContainer;

    @NonNull
    public final CropImageView cropView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final GifImageView gifView;

    @NonNull
    public final CustomHeader header;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView textView;

    /**
     * Only stores the given views in order; nothing is inflated or checked here.
     */
    public CropBinding(
            @NonNull ConstraintLayout root,
            @NonNull ClipContainer clipContainer,
            @NonNull CropImageView cropView,
            @NonNull FrameLayout frame,
            @NonNull GifImageView gifView,
            @NonNull CustomHeader header,
            @NonNull RecyclerView list,
            @NonNull TextView textView
    ) {
        this.root = root;
        this.clipContainer = clipContainer;
        this.cropView = cropView;
        this.frame = frame;
        this.gifView = gifView;
        this.header = header;
        this.list = list;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
