package app.dordarex

import androidx.compose.ui.platform.k3_2
import com.ixdatro.stickermaker.activity.crop_image.DordaRexImageActivity
import ui.binding.CutoutEditBinding
import processing.ConsentResult

private suspend fun originBitmapCutout(processor: ConsentResult, context: DordaRexImageActivity) {
    // Throws if binding is null or not a CutoutEditBinding, or originBitmap is null.
    val cutoutBinding = context.binding!! as CutoutEditBinding
    val cutoutRequest = processor.process(cutoutBinding.cutoutView.originBitmap!!)
    cutoutRequest.collect(k3_2(6, context))
}
