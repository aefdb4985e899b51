/*
 * Keeps its own copy of the selection and builds every row in code, with no layout file: a square
 * thumbnail with a close icon pinned to its top end corner. Binding loads the picture from the
 * image's path, or from its uri when the path is null. It then puts a ClickAction on the close
 * icon that carries the row position, this adapter and the image. updateCallback lets item-level
 * changes be sent to the adapter, while setImages refreshes every row.
 */
package album;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.Image;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import stickercategory.ClickAction;
import utils.BitmapUtils;

/**
 * The strip of chosen photos on the multi-photo screen: one thumbnail per image with a remove
 * button. A remove tap goes through ClickAction kind 4, which drops the row and tells
 * onItemRemoved (position, image).
 */
public final class ChooseImageAdapter extends RecyclerView.Adapter<ChooseImageAdapter.ImageHolder> {
    /**
     * Starts empty, so getItemCount is 0 until setImages is called.
     */
    public List<Image> images = new ArrayList<>();
    /**
     * Turns insert, remove, move and change reports into the matching notify calls on this
     * adapter.
     */
    public final ListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
    public final Function2 onItemRemoved;

    public ChooseImageAdapter(Function2 onItemRemoved) {
        this.onItemRemoved = onItemRemoved;
    }

    /** Shows a copy of the given selection, so removing a row here leaves the caller's list alone. */
    public final void setImages(List<Image> selected) {
        this.images = new ArrayList<>(selected);
        // Redraws every row, since the new selection may differ from the old one at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout row = new FrameLayout(context);
        // Sizes are in dp and converted to pixels. At density 2.0 the row is 128 px square with 4
        // px margins, and the close icon is 40 px.
        int size = Math.round(64 * density);
        RecyclerView.LayoutParams rowParams = new RecyclerView.LayoutParams(size, size);
        int margin = Math.round(2 * density);
        rowParams.setMargins(margin, margin, margin, margin);
        row.setLayoutParams(rowParams);
        AppCompatImageView thumbnail = new AppCompatImageView(context);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The thumbnail is added first, so the close icon added after it draws on top.
        row.addView(thumbnail, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        AppCompatImageView remove = new AppCompatImageView(context);
        remove.setImageResource(R.drawable.sticker_ic_close);
        int removeSize = Math.round(20 * density);
        row.addView(remove, new FrameLayout.LayoutParams(removeSize, removeSize, Gravity.TOP | Gravity.END));
        return new ImageHolder(row, thumbnail, remove);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        Image image = this.images.get(position);
        // The path wins when both are set; the uri is only a fallback.
        BitmapUtils.loadImage(holder.thumbnail, image.getPath() != null ? image.getPath() : image.getUri());
        // The position is captured when the row is bound and travels with the click.
        BitmapUtils.setClickAction(holder.remove, new ClickAction(position, this, image));
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView remove;

        public ImageHolder(FrameLayout row, ImageView thumbnail, ImageView remove) {
            super(row);
            this.thumbnail = thumbnail;
            this.remove = remove;
        }
    }
}
