/*
 * Implements one FlowCollector whose behaviour is chosen by an integer kind, using three untyped
 * slots that each branch casts to its own types. Kind 0 passes one ad place's data from an ad map
 * to the banner or native callback, and 1 starts a square crop. Kinds 2 and 3 update the home
 * loading views and the sticker download views, and 4 drops repeated keys for a distinct flow.
 * Kind 5 re-emits values in another coroutine context and is built by the second constructor.
 * Slots of the wrong type make emit throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ads

import android.util.Log
import android.view.View
import app.addata.ViewAdData
import app.adplace.AdPlaceName
import admodel.AdType
import app.banner.BannerAdData
import options.EditOption
import app.cropresult.CropResultHandler
import ui.binding.FragmentHomeBinding
import ui.binding.DownloadListBinding
import app.extensions.gone
import app.nativead.NativeAdData
import com.ixdatro.stickermaker.base.BaseEditActivity
import com.ixdatro.stickermaker.data.model.DownloadInfo
import com.ixdatro.stickermaker.ui.screen.crop.CropViewModel
import com.ixdatro.stickermaker.ui.screen.crop.tallanex.TallaNexFragment
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragment
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragmentViewModel
import com.ixdatro.stickermaker.ui.screen.sticker.StickerFragment
import com.ixdatro.stickermaker.ui.screen.sticker.StickerViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

// Collector shared by several flows; kind selects what is done with each value.
class AdStateCollector : FlowCollector<Any?> {
    /**
     * Selects the branch in emit; any value other than 0 to 4 takes the context-switching path.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?

    constructor(first: Any?, second: Any?, kind: Int, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * In the kind 5 form, first holds the target context, third holds its thread-context elements
     * and second holds a suspend lambda that emits into downstream.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        kind = 5
        first = emitContext
        third = threadContextElements(emitContext)
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        second = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The whole map arrives on each emission; only this place's entry is read, and a
                // missing entry is ignored.
                val ads = value as ConcurrentHashMap<*, *>
                val adPlace = first as AdPlaceName
                val adData = ads[adPlace] as ViewAdData?
                if (adData != null) {
                    val callbackBanner = second as ((Any?, Any?) -> Unit)?
                    val callbackNative = third as ((Any?, Any?) -> Unit)?
                    when (adPlace.adType) {
                        // Both banner types go to callbackBanner. The safe cast passes null when
                        // the data is not a BannerAdData, while its state is still passed.
                        AdType.BANNER, AdType.BANNER_COLLAPSIBLE -> callbackBanner?.invoke(adData as? BannerAdData, adData.adState)
                        AdType.NATIVE -> callbackNative?.invoke(adData as? NativeAdData, adData.adState)
                        else -> {}
                    }
                }
            }
            1 -> {
                // Every other edit option is ignored.
                if (value as EditOption == EditOption.CROP_TO_SQUARE) {
                    val fragment = second as TallaNexFragment
                    val handler = CropResultHandler(third as CropViewModel)
                    fragment.cropToSquare(handler)
                }
            }
            2 -> {
                val isLoading = value as Boolean
                Log.d("HomeFragment_jdoe", "viewModelObserve_143: isLoading = $isLoading")
                val fragment = second as HomeFragment
                val groupLoadingCategory = (fragment.binding!! as FragmentHomeBinding).groupLoadingCategory
                // The spinner follows isLoading alone.
                groupLoadingCategory.visibility = if (isLoading) View.VISIBLE else View.GONE
                val groupReload = (fragment.binding!! as FragmentHomeBinding).groupReload
                // The reload group shows whenever the category list is null or empty, regardless
                // of isLoading. For example, with isLoading false and no categories, the spinner
                // hides and the reload group shows.
                val categories = (third as HomeFragmentViewModel).categoryList.value as Collection<*>?
                groupReload.visibility = if (categories == null || categories.isEmpty()) View.VISIBLE else View.GONE
            }
            3 -> {
                val info = value as DownloadInfo?
                if (info != null) {
                    // A finished download hides the button, tells the view model and refreshes
                    // that item's row in the host's sticker panel. In every other state, the
                    // button only shows the progress and flags.
                    if (info.isDownloaded) {
                        val fragment = second as StickerFragment
                        val buttonDownload = (fragment.binding!! as DownloadListBinding).downloadButton
                        buttonDownload.gone()
                        val model = third as StickerViewModel
                        model.onDownloadCompleted()
                        val editHost = fragment.stickerListener
                        if (editHost != null) {
                            // The row is refreshed only when the fragment has a listener, and it
                            // is passed true as a payload.
                            val position = info.itemPosition
                            (editHost as BaseEditActivity<*, *>).stickerPanel().adapter?.notifyItemChanged(position, true)
                        }
                    } else {
                        val binding = (second as StickerFragment).binding!! as DownloadListBinding
                        val isDownloaded = info.isDownloaded
                        val isDownloading = info.isDownloading
                        val progress = info.downloadProgress
                        binding.downloadButton.updateProgressState(progress, isDownloaded, isDownloading)
                    }
                }
            }
            4 -> {
                val distinctFlow = first as DistinctFlowImpl<Any?>
                val key = distinctFlow.keySelector.invoke(value)
                val previousKey = second as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // NULL means nothing has passed yet, so the first value always goes through. Later
                // values pass only when their key is not equivalent to the last passed key; for
                // example, keys 1, 1, 2 let the first and third values through.
                if (previous === NULL || !distinctFlow.areEquivalent.invoke(previous, key)) {
                    previousKey.element = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                // Runs the downstream emit in the stored context without dispatching, with the
                // thread-context elements kept in third.
                withContextUndispatched(
                    first as CoroutineContext,
                    value,
                    third as Any,
                    second as suspend (Any?) -> Unit,
                )
            }
        }
    }
}

/**
 * Crops the square page's picture (the frame is kept square) with the page's output format and
 * quality; the result or the failure goes to callback. Nothing happens before the crop view is set.
 */
private fun TallaNexFragment.cropToSquare(callback: com.yalantis.ucrop.callback.BitmapCropCallback) {
    cropImageView?.cropAndSaveImage(compressFormat, quality, callback)
}
