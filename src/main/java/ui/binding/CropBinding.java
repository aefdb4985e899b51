/*
 * Holds direct references to the views of the activity_gif_trim layout, so callers reach them
 * without looking each one up again. The static inflate builds the view tree and finds each
 * required child by id. If any child is absent it throws; otherwise it hands all of them to the
 * constructor. getRoot returns the top ConstraintLayout, which a host attaches as its content.
 */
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
     * Each argument is stored as-is in a final field, so the binding never changes after
     * construction. Nothing here checks that the views come from one tree.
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

    /** Inflates activity_gif_trim; a missing view throws with its id name. */
    @NonNull
    public static CropBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached tree that the caller must attach
        // through getRoot(). With no parent to build LayoutParams, the root element's layout_
        // attributes are not applied.
        View rootView = inflater.inflate(com.ixdatro.stickermaker.R.layout.activity_gif_trim, null, false);
        // The order of these ids must match the casts below. Index 0 becomes clipContainer, 1
        // (cropFrame) becomes cropView, 2 (framePlayer) becomes frame, and so on up to 6
        // (textTrimDuration), which becomes textView.
        int[] ids = {com.ixdatro.stickermaker.R.id.clipContainer, com.ixdatro.stickermaker.R.id.cropFrame,
                com.ixdatro.stickermaker.R.id.framePlayer, com.ixdatro.stickermaker.R.id.gifImageView,
                com.ixdatro.stickermaker.R.id.layoutHeader, com.ixdatro.stickermaker.R.id.recyclerOption,
                com.ixdatro.stickermaker.R.id.textTrimDuration};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ids[i]);
            // The check sits inside the loop, so it stops at the first absent id and reports only
            // that name, even when several are missing.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast assumes the layout's view has the matching class. A mismatch throws
        // ClassCastException here, not later when the field is used.
        return new CropBinding((ConstraintLayout) rootView, (ClipContainer) views[0], (CropImageView) views[1],
                (FrameLayout) views[2], (GifImageView) views[3], (CustomHeader) views[4], (RecyclerView) views[5],
                (TextView) views[6]);
    }
}
