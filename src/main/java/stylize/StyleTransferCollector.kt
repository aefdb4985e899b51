/*
 * Runs a PyTorch style model on a bitmap and emits the result into the flow. The source is copied
 * to a mutable ARGB_8888 bitmap, then scaled to the model's square input size and normalized with
 * the torchvision mean and std. It is passed through the module, and the first tuple output is
 * converted back to a bitmap and rescaled to the original size. That image is drawn over the copy
 * with the model's paint. If the conversion gives null, null is emitted.
 */
package stylize

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import consent.ConsentResult
import image.PixelConverter
import kotlinx.coroutines.flow.FlowCollector
import org.pytorch.IValue
import org.pytorch.torchvision.TensorImageUtils

suspend fun FlowCollector<Bitmap?>.styleTransferCollector(source: Bitmap, styleModel: ConsentResult) {
    val mutableImage = source.copy(Bitmap.Config.ARGB_8888, true)
    val originalWidth = mutableImage.width
    val originalHeight = mutableImage.height
    val input = TensorImageUtils.bitmapToFloat32Tensor(
        Bitmap.createScaledBitmap(mutableImage, styleModel.getSize(), styleModel.getSize(), true),
        TensorImageUtils.TORCHVISION_NORM_MEAN_RGB,
        TensorImageUtils.TORCHVISION_NORM_STD_RGB
    )
    val module = styleModel.getModule() as org.pytorch.Module
    // The module must return a tuple whose first element is a tensor, or toTuple or toTensor
    // throws.
    val outputTensor = module.forward(IValue.from(input)).toTuple()[0].toTensor()
    val stylizedTensor = outputTensor.dataAsFloatArray
    val stylized = PixelConverter.toAlphaMask(stylizedTensor, styleModel.getSize())
    val styledBitmap = stylized?.let {
        Bitmap.createScaledBitmap(
            it,
            originalWidth,
            originalHeight,
            true
        )
    }
    // Ghép ảnh gốc + ảnh stylized
    val finalBitmap = styledBitmap?.let {
        // The canvas has the original dimensions, so the copy drawn at 0,0 fills it exactly before
        // the stylized layer is painted on top.
        Bitmap.createBitmap(
            it.width,
            it.height,
            Bitmap.Config.ARGB_8888
        ).apply {
            val canvas = Canvas(this)
            canvas.drawBitmap(mutableImage, 0f, 0f, null)
            canvas.drawBitmap(it, 0f, 0f, styleModel.getPaint() as Paint)
        }
    }

    emit(finalBitmap)
}
