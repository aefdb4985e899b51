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

import g3.l1_2;
import g3.l2_2;

import k5.w_2;

import mi.l_2;

import r5.t0_2;

/**
 * Supplies one thumbnail cell per entry of the container's list, each sized to the container's
 * item width.
 */
public final class FrameAdapter extends l1_2 {

    public final ClipContainer container;
    public final RequestBuilder drawableRequest;
    public final z5.j_2 requestOptions;

    public FrameAdapter(ClipContainer container) {
        this.container = container;
        // A lower-resolution copy of the same drawable request, attached as the thumbnail of every
        // frame load.
        z5.a_2 thumbnailRequest = Glide.with(container.getContext()).as(Drawable.class).v();
        l_2.e(thumbnailRequest, "sizeMultiplier(...)");
        this.drawableRequest = (RequestBuilder) thumbnailRequest;
        // Shared base options: every frame load is overridden to a 128 by 128 target.
        z5.a_2 options = ((z5.j_2) new z5.j_2().t(t0_2.e, 3)).m(128, 128);
        l_2.e(options, "override(...)");
        this.requestOptions = (z5.j_2) options;
    }

    @Override
    public final int a() {
        return container.getList().size();
    }

    @Override
    public final void g(l2_2 holder, int position) {
        FrameViewHolder frameHolder = (FrameViewHolder) holder;
        View itemView = frameHolder.a;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = container.getItemWidth();
        itemView.setLayoutParams(params);

        int frameTime;
        // Media longer than 5000 ms gets one frame per second; shorter media is split into fifths.
        // Example: a 4000 ms clip gives 0, 800, 1600 ms for positions 0 to 2.
        if (container.getMediaDuration() > 5000) {
            frameTime = position * 1000;
        } else {
            frameTime = container.getMediaDuration() * position / 5;
        }

        ImageView thumbnail = frameHolder.thumbnail;
        z5.a_2 request;
        // A gif source is decoded here into a bitmap at the frame time, and Glide only displays
        // that bitmap.
        if (container.gifSource != null) {
            requestOptions.getClass();
            z5.a_2 frameResult = requestOptions.t(t0_2.d, (long) frameTime);
            l_2.e(frameResult, "frame(...)");
            z5.j_2 frameOptions = (z5.j_2) frameResult;
            RequestManager manager = Glide.with(container.getContext());
            pl.droidsonroids.gif.c_2 gif = container.gifSource;
            l_2.c(gif);
            Bitmap frame = gif.c(frameTime);
            RequestBuilder bitmapRequest = manager.as(Drawable.class).load(frame);
            k5.s_2 cacheStrategy = w_2.b;
            request = bitmapRequest.D((z5.j_2) new z5.j_2().e(cacheStrategy)).D(frameOptions).L(drawableRequest).m(128, 128);
        } else {
            requestOptions.getClass();
            // The video frame option is given in microseconds, hence the millisecond time times
            // 1000.
            z5.a_2 frameResult = requestOptions.t(t0_2.d, frameTime * 1000L);
            l_2.e(frameResult, "frame(...)");
            z5.j_2 frameOptions = (z5.j_2) frameResult;
            request = Glide.with(container.getContext()).d(container.mediaSource).D(frameOptions).L(drawableRequest).m(128, 128);
        }
        ((RequestBuilder) request).into(thumbnail);
    }

    @Override
    public final l2_2 i(RecyclerView parent, int viewType) {
        l_2.f(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
        l_2.c(itemView);
        FrameViewHolder frameViewHolder = new FrameViewHolder(itemView);
        TextView titleView = (TextView) itemView.findViewById(R.id.title);
        frameViewHolder.thumbnail = (ImageView) itemView.findViewById(R.id.image);
        return frameViewHolder;
    }
}
