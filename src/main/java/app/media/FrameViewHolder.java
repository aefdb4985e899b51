package app.media;

import android.view.View;
import android.widget.ImageView;

import g3.l2_2;

/**
 * Holds the thumbnail view, assigned after construction by the adapter.
 */
public final class FrameViewHolder extends l2_2 {

    public ImageView thumbnail;

    public FrameViewHolder(View itemView) {
        super(itemView);
    }
}
