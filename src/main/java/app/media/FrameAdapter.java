/*
 * RecyclerView adapter that shows one thumbnail for each entry of the container's list. Each
 * thumbnail is a frame taken from the media at a time derived from the item's position. Thumbnails
 * load through Glide at 128 by 128, with a 0.1 size-multiplier request set as the thumbnail
 * request. GIF sources give their frames by seeking the container's GifDrawable; other media go
 * through Glide's video frame decoding of mediaSource.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.ui.custom_view.clipcontainer.ClipContainer;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class FrameAdapter extends Adapter {

    public final ClipContainer container;
    /**
     * Request with sizeMultiplier 0.1, set as the thumbnail request of every frame load.
     */
    public final RequestBuilder drawableRequest;
    /**
     * Shared base options holding frame option value 3 and a 128 by 128 override; each bind sets
     * its target frame on these options.
     */
    public final RequestOptions requestOptions;

    public FrameAdapter(ClipContainer container) {
        this.container = container;
        BaseRequestOptions thumbnailRequest = Glide.with(container.getContext()).as(Drawable.class).sizeMultiplier(0.1f);
        Intrinsics.checkNotNullExpressionValue(thumbnailRequest, "sizeMultiplier(...)");
        this.drawableRequest = (RequestBuilder) thumbnailRequest;
        BaseRequestOptions options = ((RequestOptions) new RequestOptions().set(VideoDecoder.FRAME_OPTION, 3)).override(128, 128);
        Intrinsics.checkNotNullExpressionValue(options, "override(...)");
        this.requestOptions = (RequestOptions) options;
    }

    @Override
    public final int getItemCount() {
        // One thumbnail per entry in the container's list; the entries' contents are not read
        // here.
        return container.getList().size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        FrameViewHolder frameHolder = (FrameViewHolder) holder;
        View itemView = frameHolder.itemView;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Each item takes the container's item width.
        params.width = container.getItemWidth();
        itemView.setLayoutParams(params);

        int frameTime;
        // Media longer than 5000 ms get one frame per second. Shorter media are split into fifths
        // with integer math: 3000 ms at position 2 gives 3000*2/5 = 1200 ms. At exactly 5000 ms
        // both rules give position*1000.
        if (container.getMediaDuration() > 5000) {
            frameTime = position * 1000;
        } else {
            frameTime = container.getMediaDuration() * position / 5;
        }

        ImageView thumbnail = frameHolder.thumbnail;
        BaseRequestOptions request;
        if (container.gifSource != null) {
            requestOptions.getClass();
            BaseRequestOptions frameResult = requestOptions.set(VideoDecoder.TARGET_FRAME, (long) frameTime);
            Intrinsics.checkNotNullExpressionValue(frameResult, "frame(...)");
            RequestOptions frameOptions = (RequestOptions) frameResult;
            RequestManager manager = Glide.with(container.getContext());
            pl.droidsonroids.gif.GifDrawable gif = container.gifSource;
            Intrinsics.checkNotNull(gif);
            // The frame bitmap comes from seeking the GifDrawable to frameTime, and it loads with
            // no disk cache.
            Bitmap frame = gif.seekToPositionAndGet(frameTime);
            RequestBuilder bitmapRequest = manager.as(Drawable.class).load(frame);
            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
            request = bitmapRequest.apply((RequestOptions) new RequestOptions().diskCacheStrategy(cacheStrategy)).apply(frameOptions).thumbnail(drawableRequest).override(128, 128);
        } else {
            requestOptions.getClass();
            // Glide reads TARGET_FRAME in microseconds, so the millisecond time is multiplied by
            // 1000.
            BaseRequestOptions frameResult = requestOptions.set(VideoDecoder.TARGET_FRAME, frameTime * 1000L);
            Intrinsics.checkNotNullExpressionValue(frameResult, "frame(...)");
            RequestOptions frameOptions = (RequestOptions) frameResult;
            request = Glide.with(container.getContext()).load(container.mediaSource).apply(frameOptions).thumbnail(drawableRequest).override(128, 128);
        }
        ((RequestBuilder) request).into(thumbnail);
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
        Intrinsics.checkNotNull(itemView);
        FrameViewHolder frameViewHolder = new FrameViewHolder(itemView);
        TextView titleView = (TextView) itemView.findViewById(R.id.title);
        // The holder keeps only the image view, and its thumbnail field is set here before any
        // bind.
        frameViewHolder.thumbnail = (ImageView) itemView.findViewById(R.id.image);
        return frameViewHolder;
    }
}
