/*
 * Looping frame animation that advances one frame per tick and uses the single delay frameDelay
 * for every frame. It keeps its own running flag in step with start, stop and frame selection.
 */
package ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;

public final class FrameAnimationDrawable extends AnimationDrawable {

    public int frameIndex;
    /**
     * Volatile, so a delay written on another thread is used by the next tick.
     */
    public volatile int frameDelay;
    public boolean running;

    @Override
    public final boolean selectDrawable(int index) {
        boolean selectDrawable = super.selectDrawable(index);
        this.running = selectDrawable;
        return selectDrawable;
    }

    @Override
    public final boolean isRunning() {
        return this.running;
    }

    @Override
    public final void start() {
        super.start();
        this.running = true;
    }

    @Override
    public final void stop() {
        super.stop();
        this.running = false;
    }

    @Override
    public final void run() {
        int numberOfFrames = getNumberOfFrames();
        int i = this.frameIndex;
        int i2 = i + 1;
        this.frameIndex = i2;
        // Wraps to the first frame: with 3 frames, index 2 becomes 3 and is reset to 0.
        if (i2 >= numberOfFrames) {
            this.frameIndex = 0;
        }
        selectDrawable(this.frameIndex);
        scheduleSelf(this, SystemClock.uptimeMillis() + this.frameDelay);
    }
}
