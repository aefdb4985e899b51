/*
 * Loads the drawables as colorPicker frames, spreads 2500 ms over them, shows the result in the
 * preview image and starts it once isLoaded is set, polling every 100 ms.
 */
package app.zennevel.actions

import android.graphics.drawable.Drawable
import android.os.SystemClock
import com.ixdatro.stickermaker.ui.screen.edit_animated.ZenneVelPhotoActivity
import kotlinx.coroutines.delay
import ui.binding.StickerEditBinding

suspend fun ZenneVelPhotoActivity.animatePreview(frameList: List<Drawable>) {
    colorPicker.apply {
        frameList.forEach {
            addFrame(it, 0)
        }
        // One pass lasts about 2500 ms, so 10 frames give 250 ms each.
        frameDelay = (2500 / frameList.size.toDouble()).toInt()
        val interval = frameDelay
        // Cancels the pending tick before rescheduling with the new delay.
        unscheduleSelf(this)
        selectDrawable(frameIndex)
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + interval)
        }
    }
    (binding as StickerEditBinding).previewImage.setImageDrawable(colorPicker)
    // Poll until the activity is loaded before starting the animation
    while (!isLoaded) {
        delay(100)
    }
    colorPicker.start()
}
