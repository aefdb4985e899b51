/*
 * Row holder for frame thumbnails; it carries the ImageView set at creation, which each bind loads
 * into.
 */
package app.media;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class FrameViewHolder extends ViewHolder {

    public ImageView thumbnail;

    public FrameViewHolder(View itemView) {
        super(itemView);
    }
}
