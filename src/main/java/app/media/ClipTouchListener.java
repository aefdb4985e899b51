/*
 * Touch handler for the two trim handles of a ClipContainer. Dragging a handle shifts its view's
 * translation, writes the new start or end position into the container, and reports the range
 * first as changing and then as final on release or cancel. Both modes read and write the
 * container's startX, endX and minGap, which keeps the handles at least minGap apart. Nothing
 * happens while trimEnabled is false. onTouch always returns false, so the view's own touch
 * handling still runs.
 */
package app.media;

import android.view.MotionEvent;
import android.view.View;

import com.ixdatro.stickermaker.ui.custom_view.clipcontainer.ClipContainer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ClipTouchListener implements View.OnTouchListener {

    // Mode 0 moves the start of the range, any other mode moves its end.
    public final int mode;

    public final ClipContainer container;

    public ClipTouchListener(ClipContainer container, int mode) {
        this.mode = mode;
        this.container = container;
    }

    /**
     * X of the last ACTION_DOWN in view coordinates; each move measures its delta from this value.
     */
    public float downX;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: {

                Intrinsics.checkNotNullParameter(view, "v");
                Intrinsics.checkNotNullParameter(event, "event");

                ClipContainer c = container;

                // With trimming off, the event is ignored and durationChanging is not called.
                if (!c.trimEnabled) {
                    return false;
                }

                // Value passed to durationChanging: true on down and move, false once the gesture
                // ends.
                boolean shouldInvoke = true;

                // Actions are the MotionEvent codes: 0 down, 1 up, 2 move, 3 cancel.
                int action = event.getAction();

                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            float dx = event.getX() - downX;

                            if (dx != 0.0f) {
                                // The start handle never gets a translation below zero.
                                float newX = RangesKt.coerceAtLeast(view.getTranslationX() + dx, 0.0f);

                                // Keeps the handle's right edge at least minGap before endX. For
                                // example, with endX 500, minGap 100, width 40 and a candidate of
                                // 380, the right edge 420 exceeds 400, so newX becomes 360.
                                if (newX + (float) view.getWidth()
                                        > (float) c.endX - c.minGap) {
                                    newX = RangesKt.coerceAtLeast((float) c.endX - c.minGap - (float) view.getWidth(), 0.0f);
                                }

                                view.setTranslationX(newX);
                                // startX is the handle's translation plus the left bar's layout
                                // left, floored at zero.
                                c.startX = RangesKt.coerceAtLeast(newX + (float) c.getLeftFrameBar().getLeft(),
                                        0.0f);
                                view.getWidth();
                                // false marks the range change as still in progress; up and cancel
                                // send true.
                                ClipContainer.notifyRangeChanged(c, false);
                                c.invalidate();
                            }
                        } else if (action == 3) {
                            shouldInvoke = false;
                            ClipContainer.notifyRangeChanged(c, true);
                        }
                    } else {
                        shouldInvoke = false;
                        ClipContainer.notifyRangeChanged(c, true);
                    }
                } else {
                    downX = event.getX();
                }

                Function1 callback = c.getDurationChanging();
                if (callback != null) {
                    callback.invoke(shouldInvoke);
                }

                return false;
            }


            default: {
                Intrinsics.checkNotNullParameter(view, "v");
                Intrinsics.checkNotNullParameter(event, "event");

                ClipContainer c = container;

                if (!c.trimEnabled) {
                    return false;
                }

                boolean shouldInvoke = true;

                switch (event.getAction()) {
                    case 0: {
                        downX = event.getX();
                        break;
                    }

                    case 1:
                    case 3: {
                        shouldInvoke = false;
                        ClipContainer.notifyRangeChanged(c, true);
                        break;
                    }

                    case 2: {
                        float dx = event.getX() - downX;

                        if (dx != 0.0f) {
                            float newX = view.getTranslationX() + dx;

                            // The end handle moves only left of its laid-out place, because its
                            // translation is capped at zero.
                            if (newX > 0.0f) {
                                newX = 0.0f;
                            }

                            float cWidth = c.getWidth();
                            float vWidth = view.getWidth();
                            float adjusted = newX + cWidth - vWidth;

                            // Keeps the handle's left edge at or beyond the left bar width plus
                            // startX plus minGap. Example: container 600, handle 40, left bar 40,
                            // startX 100 and minGap 100 give a bound of 240. newX -400 would give
                            // 160, so newX becomes -(600-240-40) = -320.
                            if (adjusted < c.getLeftFrameBar().getWidth() + c.startX + c.minGap) {
                                newX = -(cWidth - (c.getLeftFrameBar().getWidth() + c.startX + c.minGap) - vWidth);
                            }

                            view.setTranslationX(newX);

                            float left = view.getLeft();
                            // endX is the handle's layout left plus its translation.
                            c.endX = left + newX;

                            ClipContainer.notifyRangeChanged(c, false);
                            c.invalidate();
                        }
                        break;
                    }
                }

                Function1 callback = c.getDurationChanging();
                if (callback != null) {
                    callback.invoke(shouldInvoke);
                }

                return false;
            }
        }
    }
}
