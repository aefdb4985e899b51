/*
 * Builds a trim strip in code: a horizontal RecyclerView of frame thumbnails, fed by FrameAdapter
 * from list, with a white handle view at each end that has its own ClipTouchListener. startX, endX
 * and the recycler's scroll offset define the chosen range. notifyRangeChanged turns them into
 * milliseconds using the media length, which comes from gifSource or is read from the video file
 * in setVideoPath. dispatchDraw shades what lies outside the handles, outlines the chosen part and
 * draws the playback line.
 */
package com.ixdatro.stickermaker.ui.custom_view.clipcontainer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ClipTouchListener;
import app.media.FrameAdapter;
import app.media.PlaybackCallback;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import pl.droidsonroids.gif.GifDrawable;
import ui.ClickActionListener;

/**
 * The trim bar under a video or GIF: a strip of frame thumbnails with a start and an end handle.
 * Five frames fill the strip; longer media scroll, one frame per second. Moving a handle reports
 * the chosen range in milliseconds to the cut-media callback.
 */
public final class ClipContainer extends FrameLayout {
    /** Shown length of the strip, in ms, when the media is longer than that. */
    public static final int WINDOW_MS = 5000;
    /**
     * Item width is the strip width divided by this, using integer division: a 336 px strip gives
     * 67 px thumbnails, and each item width of scroll counts as one second.
     */
    public static final int FRAMES_IN_WINDOW = 5;

    /**
     * Frame slots; dispatchDraw refreshes the adapter whenever the list's size differs from
     * shownFrameCount. getList, getFrames and getFrameSlots all return this same list.
     */
    public final ArrayList<Object> list = new ArrayList<>();
    public final RecyclerView recyclerView;
    public final View leftFrameBar;
    public final View rightFrameBar;
    public final FrameAdapter adapter;
    public final Paint framePaint;
    public final Paint shadowPaint;
    public final Paint progressPaint;
    /**
     * Handle width in pixels (16 dp). It is also the recycler's margin on each side, so the strip
     * lies between the handles.
     */
    public final int barWidth;
    public float minGap;
    /**
     * Left handle position measured from the strip's left edge, with 0 at the strip start;
     * notifyRangeChanged divides it by the strip width directly.
     */
    public float startX;
    /**
     * Right handle position in view coordinates, so barWidth is subtracted before it becomes time.
     * After a resize it is w - barWidth, the strip's right end.
     */
    public float endX;
    public boolean trimEnabled = true;
    private boolean animate = true;
    private float progress;
    public GifDrawable gifSource;
    public String mediaSource;
    public int videoDuration;
    public int shownFrameCount;
    /**
     * Pixels the thumbnail row has scrolled, summed in onScrolled; one item width of scroll counts
     * as 1000 ms.
     */
    public int scrollOffsetX;
    public PlaybackCallback cutMediaCallback;
    public Function1 durationChanging;

    public ClipContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        this.barWidth = (int) (16 * density);
        this.minGap = 8 * density;
        setWillNotDraw(false);

        this.recyclerView = new RecyclerView(context);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        LayoutParams recyclerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        recyclerParams.leftMargin = barWidth;
        recyclerParams.rightMargin = barWidth;
        addView(this.recyclerView, recyclerParams);
        this.adapter = new FrameAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dx is summed because the recycler reports only deltas. The range is then
                // reported again, since scrolling shifts the time offset even when neither handle
                // moved.
                scrollOffsetX += dx;
                notifyRangeChanged(ClipContainer.this, true);
                invalidate();
            }
        });

        this.leftFrameBar = new View(context);
        this.leftFrameBar.setBackgroundColor(Color.WHITE);
        addView(this.leftFrameBar, new LayoutParams(barWidth, LayoutParams.MATCH_PARENT, android.view.Gravity.START));
        this.leftFrameBar.setOnTouchListener(new ClipTouchListener(this, 0));

        this.rightFrameBar = new View(context);
        this.rightFrameBar.setBackgroundColor(Color.WHITE);
        addView(this.rightFrameBar, new LayoutParams(barWidth, LayoutParams.MATCH_PARENT, android.view.Gravity.END));
        this.rightFrameBar.setOnTouchListener(new ClipTouchListener(this, 1));
        setOnClickListener(new ClickActionListener(1));

        this.framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.framePaint.setColor(Color.WHITE);
        this.framePaint.setStrokeWidth(3 * density);
        this.shadowPaint = new Paint();
        this.shadowPaint.setColor(0x99000000);
        this.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.progressPaint.setColor(Color.WHITE);
        this.progressPaint.setStrokeWidth(2 * density);
    }

    public final View getLeftFrameBar() {
        return this.leftFrameBar;
    }

    public final ArrayList<Object> getList() {
        return this.list;
    }

    public final ArrayList<Object> getFrames() {
        return this.list;
    }

    public final ArrayList<Object> getFrameSlots() {
        return this.list;
    }

    public final Function1 getDurationChanging() {
        return this.durationChanging;
    }

    public final void setDurationChanging(Function1 durationChanging) {
        this.durationChanging = durationChanging;
    }

    public final void setCutMediaCallback(PlaybackCallback callback) {
        this.cutMediaCallback = callback;
    }

    public final void setAnimate(boolean animate) {
        this.animate = animate;
        invalidate();
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public final boolean getAnimate() {
        return this.animate;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final String getVideoPath() {
        return this.mediaSource;
    }

    /** The video's frames are loaded by path; its length is read from the file. */
    public final void setVideoPath(String videoPath) {
        this.mediaSource = videoPath;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is a string in ms, and a missing value gives 0. A value
            // parseInt rejects throws NumberFormatException, which is caught below as a
            // RuntimeException and also gives 0.
            this.videoDuration = duration != null ? Integer.parseInt(duration) : 0;
        } catch (RuntimeException e) {
            this.videoDuration = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    /** A GIF's length comes from the drawable, a video's from its file. */
    public final int getMediaDuration() {
        return this.gifSource != null ? this.gifSource.getDuration() : this.videoDuration;
    }

    public final int getStripWidth() {
        // Clamped to at least 1 px, so the divisions by strip width in notifyRangeChanged and
        // dispatchDraw never divide by zero before layout.
        return Math.max(getWidth() - 2 * barWidth, 1);
    }

    public final int getItemWidth() {
        return getStripWidth() / FRAMES_IN_WINDOW;
    }

    /** Milliseconds shown by the strip's visible width. */
    public final int getWindowDuration() {
        // A 12000 ms video gives 5000, and the rest is reached by scrolling; a 3000 ms clip gives
        // 3000, so the whole clip spans the strip.
        return Math.min(getMediaDuration(), WINDOW_MS);
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.startX = 0.0f;
        this.leftFrameBar.setTranslationX(0.0f);
        this.rightFrameBar.setTranslationX(0.0f);
        this.endX = w - barWidth;
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Turns the handles' positions into a range in ms and reports it. fromUser is false while a
     * handle is dragged and true once it is let go or the strip scrolled.
     */
    public static final void notifyRangeChanged(ClipContainer container, boolean fromUser) {
        if (container.cutMediaCallback == null || container.getWidth() == 0) {
            return;
        }
        float stripWidth = container.getStripWidth();
        float window = container.getWindowDuration();
        // Scroll becomes time only when the media is longer than the window: with 67 px items, 134
        // px of scroll is 2000 ms.
        float offsetMs = container.getMediaDuration() > WINDOW_MS
                ? container.scrollOffsetX * 1000.0f / Math.max(container.getItemWidth(), 1) : 0.0f;
        // For a 12000 ms video 400 px wide (strip 336, window 5000, offset 2000), startX 84 gives
        // 2000 + 84 / 336 * 5000 = 3250 ms, and endX 368 gives 2000 + 5000 = 7000 ms.
        long start = (long) (offsetMs + container.startX / stripWidth * window);
        long end = (long) (offsetMs + (container.endX - container.barWidth) / stripWidth * window);
        container.cutMediaCallback.onPlaybackChanged(start, end, fromUser);
    }

    @Override
    protected final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Frame slots are added by the screen after the media is set; the strip follows the list.
        if (this.shownFrameCount != this.list.size()) {
            this.shownFrameCount = this.list.size();
            post(this.adapter::notifyDataSetChanged);
        }
        float left = this.startX + barWidth;
        float right = this.endX;
        float height = getHeight();
        // Shades the strip left of the start handle and right of the end handle, then outlines the
        // chosen part at top and bottom.
        canvas.drawRect(barWidth, 0.0f, this.startX, height, this.shadowPaint);
        canvas.drawRect(right, 0.0f, getWidth() - barWidth, height, this.shadowPaint);
        canvas.drawLine(left, 0.0f, right, 0.0f, this.framePaint);
        canvas.drawLine(left, height, right, height, this.framePaint);
        int mediaDuration = getMediaDuration();
        // The playback line is drawn only while animate is on, the media has a length and playback
        // has started.
        if (this.animate && mediaDuration > 0 && this.progress > 0.0f) {
            float offsetMs = mediaDuration > WINDOW_MS ? this.scrollOffsetX * 1000.0f / Math.max(getItemWidth(), 1) : 0.0f;
            // progress is taken as a fraction of the media. For example, 0.5 of 12000 ms is 6000
            // ms; minus a 2000 ms offset that is 4000 ms, and 4000 / 5000 * 336 + 32 puts the line
            // at x 300.8.
            float x = barWidth + (this.progress * mediaDuration - offsetMs) / getWindowDuration() * getStripWidth();
            if (x >= left && x <= right) {
                canvas.drawLine(x, 0.0f, x, height, this.progressPaint);
            }
        }
    }
}
