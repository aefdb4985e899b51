/*
 * Hands each emitted value to one of twelve branches picked by caseIndex, which is fixed when the
 * collector is built. Branches feed screens and flows: folding features, split-screen ad state, a
 * stored preference, cutout bitmaps, sticker detail counts, download status, edit backgrounds,
 * native ads, font progress and two edit-option triggers. receiver and target are untyped and cast
 * inside each branch, so a collector built with the wrong pair for its index throws on its first
 * emit. The secondary constructor passes index 11, which reaches the else branch.
 */
package app.flow

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.ixdatro.stickermaker.R
import com.ixdatro.stickermaker.activity.CutoutPhotoActivity
import com.ixdatro.stickermaker.activity.RalviRenDetailActivity
import com.ixdatro.stickermaker.activity.PackUserDetailActivity
import com.ixdatro.stickermaker.base.BaseEditActivity
import com.ixdatro.stickermaker.data.model.DownloadInfo
import com.ixdatro.stickermaker.data.model.entity_db.BackgroundColor
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen
import com.ixdatro.stickermaker.ui.custom_view.brush.CutoutImageView
import com.ixdatro.stickermaker.ui.fragment.dialog_fragment.DetailStickerUserDialogFragment
import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontFragment
import com.ixdatro.stickermaker.ui.screen.crop.freehandcut.FreeHandCutFragment
import com.ixdatro.stickermaker.ui.screen.crop.jalnovo.JalnoVoFragment
import ads.AdManager
import options.EditOption
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import ads.NativeAdItem
import prefs.PrefKeys
import prefs.PrefState
import ui.binding.ShareOptionsBinding

/**
 * In several branches receiver is a downstream FlowCollector that gets a derived value, while
 * target is the screen or view being updated.
 */
class SwitchCollector(
    val receiver: Any,
    val caseIndex: Int,
    val target: Any,
) : FlowCollector<Any?> {

    /**
     * The arguments are swapped on the way in: the downstream collector becomes receiver and the
     * flag becomes target.
     */
    constructor(started: Ref.BooleanRef, collector: FlowCollector<*>) : this(collector, 11, started)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val newLayoutInfo = value as WindowLayoutInfo
                // Only the first FoldingFeature is forwarded; a layout with no fold emits nothing
                // downstream, so downstream collectors never see a null feature.
                val foldingFeature =
                    newLayoutInfo.displayFeatures.firstOrNull { it is FoldingFeature } as? FoldingFeature
                if (foldingFeature != null) {
                    (receiver as FlowCollector<Any?>).emit(foldingFeature)
                }
            }

            1 -> {
                val inSplitScreenMode = value as Boolean
                val activity = receiver as AdManager
                // With a null scope the ad update is skipped but the callback below still runs;
                // with a scope the update is launched, so the callback may run before it finishes.
                activity.scope?.launch { activity.updateAdsEnabled(inSplitScreenMode) }
                (target as ((Any?, Boolean) -> Any?)?)?.invoke(activity.source, inSplitScreenMode)
            }

            2 -> {
                val storedUri = value as Map<*, *>
                // A missing key yields a null string, which is still wrapped and emitted.
                val uriString = storedUri.get(PrefKeys.KEY) as String?
                val resolvedUri = PrefState(uriString)
                (receiver as FlowCollector<Any?>).emit(resolvedUri)
            }

            3 -> {
                val newBitmap = value as Bitmap?
                if (newBitmap != null) {
                    val activity = receiver as CutoutPhotoActivity
                    val cutoutView = target as CutoutImageView
                    val width = newBitmap.width
                    val height = newBitmap.height
                    // Working on a mutable ARGB_8888 copy leaves the incoming bitmap untouched and
                    // lets setPixels write back.
                    val bgTransparentBitmap = newBitmap.copy(Bitmap.Config.ARGB_8888, true)
                    // For a 512 by 512 bitmap this allocates 262144 ints, one per pixel, read row
                    // by row with stride equal to width.
                    val pixelCount = width * height
                    val pixels = IntArray(pixelCount)
                    bgTransparentBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
                    // Snap semi-transparent pixels to fully transparent or fully opaque.
                    for (i in 0 until pixelCount) {
                        val pixel = pixels[i]
                        // ushr keeps the top byte unsigned, so 0x80FF0000 gives alpha 128 rather
                        // than a negative value.
                        val alpha = pixel ushr 24 and 0xff
                        // Alpha 0x40 on 0x40FF0000 becomes 0x00FF0000 with color kept; alpha 0xC0
                        // becomes 0xFF; alpha 0 and 255 are left as they are.
                        if (alpha in 1..127) {
                            pixels[i] = pixel and 0xffffff
                        } else if (alpha in 128..254) {
                            pixels[i] = pixel and 0xffffff or 0xff000000.toInt()
                        }
                    }
                    bgTransparentBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                    // loadCutout runs on the main dispatcher inside the activity's lifecycle
                    // scope, so it is cancelled if the activity is destroyed first.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.loadCutout(cutoutView, bgTransparentBitmap)
                    }
                }
                // The model found nothing: the picture stays as it was and the loading the run began with ends.
                if (newBitmap == null) (receiver as CutoutPhotoActivity).viewModel.value.refreshData()
            }

            4 -> {
                val whatsappRalviRen = value as WhatsappRalviRen?
                val stickerCountText = R.string.text_count_sticker_label

                if (whatsappRalviRen != null) {
                    val adapter = target as RalviRenDetailActivity
                    val titleText = whatsappRalviRen.name
                    adapter.binding.textOne.text = titleText
                    val totalStickers = whatsappRalviRen.listUrls.size
                    adapter.binding.textTwo.text = "$totalStickers ${adapter.getString(if (totalStickers > 1) R.string.text_count_stickers_label else stickerCountText)}"
                    // The same list of URLs is handed to the adapter, cast to List<Any>.
                    adapter.stickerAdapter?.submitList(whatsappRalviRen.listUrls as List<Any>)
                } else {
                    val adapter = target as RalviRenDetailActivity
                    // A null pack shows zero and empties the list but leaves the title text from
                    // any earlier pack.
                    adapter.binding.textTwo.text = "0 " + adapter.getString(stickerCountText)
                    adapter.stickerAdapter?.submitList(emptyList())
                }
            }

            5 -> {
                val downloadInfo = value as DownloadInfo?
                if (downloadInfo != null) {
                    val activity = target as PackUserDetailActivity
                    // Any non-null info, in progress or finished, triggers a refresh; null is
                    // ignored.
                    activity.refreshPackStatus()
                }
            }

            6 -> {
                val bgColor = value as BackgroundColor
                val activity = target as BaseEditActivity<*, *>
                // The chosen background is stored before the preview is redrawn, whichever branch
                // below runs.
                activity.backgroundView.currentBackground = bgColor

                if (bgColor.typeSpecial == "transparent") {
                    activity.previewView.setImageResource(0)
                    activity.previewView.background = null
                } else if (bgColor.typeSpecial == "image") {
                    activity.previewView.background = null
                    // With no image path the preview keeps whatever image it showed, since only
                    // the background is cleared here.
                    bgColor.pathImage?.let { path ->
                        val requestBuilder = Glide.with(activity).asBitmap().load(path)
                        requestBuilder.transition(BitmapTransitionOptions.withCrossFade()).centerCrop()
                            .into(activity.previewView)
                    }
                } else {
                    activity.previewView.setImageResource(0)

                    // Every other type needs non-null from and to; a null throws from the non-null
                    // assertion and a bad color string throws from parseColor.
                    val colors =
                        intArrayOf(Color.parseColor(bgColor.from!!), Color.parseColor(bgColor.to!!))
                    // The gradient runs from the from color at top-left to the to color at
                    // bottom-right.
                    activity.previewView.background =
                        GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
                }
            }

            7 -> {
                val ad = value as NativeAdItem
                // The fragment's binding is cast to ShareOptionsBinding, and the ad's loading flag
                // is passed through with it.
                val activity = target as DetailStickerUserDialogFragment
                (activity.binding as ShareOptionsBinding).nativeAdView.setNativeAd(ad.nativeAd, ad.isLoading)
            }

            8 -> {
                val downloadedFontInfo = value as DownloadInfo?
                if (downloadedFontInfo != null && !downloadedFontInfo.isDownloading) {
                    val fontAdapter = (target as TextFontFragment).fontAdapter
                    fontAdapter?.notifyItemChanged(
                        downloadedFontInfo.itemPosition,
                        downloadedFontInfo.downloadProgress,
                    )
                }
            }

            9 -> {
                // Any other option is ignored; cutoutBitmap is launched in the fragment's
                // lifecycle scope, so this emit returns without waiting for it.
                if (value == EditOption.DRAW_FREEHAND) {
                    val fragment = target as FreeHandCutFragment
                    fragment.lifecycleScope.launch { fragment.cutoutBitmap() }
                }
            }

            10 -> {
                // Same pattern as the freehand branch, keyed on CROP_TO_SHAPE and calling
                // cutToShape.
                if (value == EditOption.CROP_TO_SHAPE) {
                    val fragment = target as JalnoVoFragment
                    fragment.lifecycleScope.launch { fragment.cutToShape() }
                }
            }

            else -> {
                // Emits START once, the first time the subscription count is positive.
                if ((value as Number).toInt() > 0 && !(target as Ref.BooleanRef).element) {
                    // The flag is set before the downstream emit and never cleared here, so a
                    // count that falls to zero and rises again sends nothing more.
                    target.element = true
                    (receiver as FlowCollector<Any?>).emit(SharingCommand.START)
                }
            }
        }
    }
}
