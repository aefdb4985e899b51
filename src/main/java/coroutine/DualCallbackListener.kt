package coroutine

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Image-load listener of the photo picker's tiles: a loaded picture calls onReady, a failed one calls onFailed with
 * the load's exception. Both return false, so the loader still shows the picture or its error drawable.
 */
class DualCallbackListener(
    private val onReady: () -> Any?,
    private val onFailed: (GlideException?) -> Any?,
) : RequestListener<Any> {

    /**
     * The exception may be null. Returning false lets Glide still show the error drawable.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
        onFailed(e)
        return false
    }

    /**
     * Returning false lets Glide still place the picture in its target.
     */
    override fun onResourceReady(resource: Any, model: Any, target: Target<Any>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onReady()
        return false
    }
}
