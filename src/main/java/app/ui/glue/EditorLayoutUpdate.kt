/*
 * Hands an editor change to the view model's processPhoto, with the layoutEditor of the activity's
 * PhotoEditBinding, the position and the nullable value.
 */
package app.ui.glue

import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity
import ui.binding.PhotoEditBinding

suspend fun editorLayoutUpdate(activity: EditorStaticStickerActivity, position: Int, value: Int?) {
    activity.createViewModel().processPhoto(
        activity.binding.let { binding ->
            binding as PhotoEditBinding
        }.layoutEditor, position, value
    )
}
