/*
 * Shows a GIF taken from the intent and lets the user choose a trim range of at least 500 ms on a
 * clip strip, next to a row of crop options. setupViews builds the option grid and header, starts
 * a loop that polls playback progress, and calls setupGallery. setupGallery puts the intent's
 * image into the view model and passes each non-null value to a crop callback. loadGif sizes the
 * preview, splits the clip strip into slots and registers this activity for range changes.
 * onPlaybackChanged then clamps each new range and updates the duration label.
 */
package com.ixdatro.stickermaker.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Parcelable
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.createBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aureusapps.android.webpandroid.encoder.WebPAnimEncoder
import com.aureusapps.android.webpandroid.encoder.WebPAnimEncoderOptions
import com.aureusapps.android.webpandroid.encoder.WebPMuxAnimParams
import com.ixdatro.stickermaker.base.BaseViewModel
import com.ixdatro.stickermaker.data.model.Image
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader
import com.ixdatro.stickermaker.ui.screen.gif_trim.GifTrimViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.CropBinding
import editor.EditTool
import options.EditOption
import elvovel.ElvoVelAdapter
import app.ui.glue.LayoutListenerCallback
import app.ui.glue.TrimGifCallback
import app.ui.glue.TrimGifCropCallback
import app.ui.glue.TrimGifTag
import app.ui.glue.GifProgressLoop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import app.media.PlaybackCallback
import options.EditOptionsProvider
import pl.droidsonroids.gif.GifDrawable
import utils.ViewUtils
import java.io.File
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class TrimGifActivity : Hilt_TrimGifActivity<CropBinding, GifTrimViewModel>(), PlaybackCallback {

	companion object {
		/** The companion as the glue classes read it. */
		@JvmField
		val companion = TrimGifTag(0)

		/**
		 * The initial trim span never exceeds this. It is also the cutoff in loadGif between one
		 * slot per segment and a fixed slot count.
		 */
		private const val DEFAULT_DURATION = 5000L
		private const val DEFAULT_FRAME_RATE = 5
		/**
		 * onPlaybackChanged enforces this as the shortest trim span. GIFs this short or shorter
		 * have animation turned off on the clip strip.
		 */
		private const val MINIMUM_DURATION = 500L
	}


	lateinit var frameCanvas: Canvas
	@JvmField var frameBitmap: Bitmap? = null
	@JvmField var webpEncoder: WebPAnimEncoder? = null
	private var durationMs = 0L

	/**
	 * Length of one clip slot in milliseconds. It stays 1000 for GIFs over 5 s; otherwise loadGif
	 * sets it to duration / 5.
	 */
	private var segmentSize = 1000

	@JvmField var trimStart = 0L
	/**
	 * Stays 5000 until a GIF loads; loadGif then sets it to min(duration, 5000).
	 */
	@JvmField var trimEnd = DEFAULT_DURATION

	private var frameCount = 0

	/**
	 * Formats with at least one integer digit and exactly one decimal, so 0.5 s shows as "0.5" and
	 * 12 s as "12.0".
	 */
	private val timeFormat = DecimalFormat("##0.0")

	private val viewModel: GifTrimViewModel by viewModels()

	@JvmField val encoderOptions = WebPAnimEncoderOptions(
		true,
		null,
		null,
		null,
		null,
		WebPMuxAnimParams(0xFF00FF00.toInt(), 0)
	)

	lateinit var gifDrawable: GifDrawable

	private var optionAdapter: ElvoVelAdapter? = null

	@JvmField var cropMode: EditOption = EditOption.VIDEO_CROP_TO_SQUARE

	@JvmField var isTrimming = false

	@JvmField var lastUpdateTime: Long = 0

	override fun createBinding(): CropBinding {
		return CropBinding.inflate(layoutInflater)
	}

	override fun createViewModel(): BaseViewModel {
		return viewModel
	}

	override fun setupViews() {
		setLightStatusBar()
		val options = EditOptionsProvider.getOptions(EditTool.VIDEO_CROP)
		optionAdapter =
			ElvoVelAdapter(this, true, TrimGifCropCallback(this, 0))

		binding.list.apply {
			layoutManager = GridLayoutManager(context, options.size, RecyclerView.VERTICAL, false)
			adapter = optionAdapter
			ViewUtils.prepareRecycler(this)
		}


		// The selection runs in the commit callback, so the list has been applied before the
		// current crop mode is highlighted.
		optionAdapter?.differ?.submitList(options as List<Any>) {
			ElvoVelAdapter.selectItem(optionAdapter!!, cropMode, options.indexOf(cropMode))
		}

		CustomHeader.setClickListeners(binding.header,
			TrimGifCallback(this, 0), null,
			TrimGifCallback(this, 1), 2
		)

		setupGallery()

		frameBitmap = createBitmap(512, 512)
		frameBitmap?.let { frameCanvas = Canvas(it) }

		// Every 100 ms this sets the strip's progress to position / duration, or 0 when paused.
		// coerceAtLeast(1) avoids dividing by zero while durationMs is still 0. The loop runs for
		// the whole lifecycleScope.
		lifecycleScope.launch {
			while (true) {
				if (::gifDrawable.isInitialized) {
					with(binding.clipContainer) {
						progress = if (gifDrawable.isRunning) {
							val position = gifDrawable.currentPosition.toFloat()
							position / durationMs.coerceAtLeast(1)
						} else {
							0.0f
						}
					}
				}
				delay(100L)
			}
		}
	}

	private fun setupGallery() {
		val gifData = viewModel.gif
		// as? gives null when the extra is missing or is not an Image, and the observer skips
		// null.
		gifData.value = intent.getParcelableExtra<Parcelable>("KEY_GIF") as? Image
		gifData.observe(
			this
		) { image ->
			if (image != null) {
				TrimGifCropCallback(this, 1).invoke(image)
			}
		}
	}

	fun loadGif(image: Image) {
		val gifFile = File(image.path)
		// A missing file returns early and leaves gifDrawable uninitialized, which is why the
		// polling loop and onPause/onResume check isInitialized first.
		if (!gifFile.exists()) return

		gifDrawable = GifDrawable(gifFile)
		binding.gifView.setImageDrawable(gifDrawable)

		// The frame follows the GIF's aspect ratio; a 400×300 GIF gives "400:300".
		val params = (binding.frame.layoutParams as ConstraintLayout.LayoutParams).apply {
			dimensionRatio = "${gifDrawable.minimumWidth}:${gifDrawable.minimumHeight}"
		}
		binding.frame.layoutParams = params

		// The holder is passed to the listener, so the listener can be reached through it once it
		// has been created.
		val onLayoutCallbackHolder = Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>()
		onLayoutCallbackHolder.element = LayoutListenerCallback(this, binding.frame, onLayoutCallbackHolder, 0)
		binding.frame.viewTreeObserver.addOnGlobalLayoutListener(onLayoutCallbackHolder.element)
		AppLogger.log(
			"${gifDrawable.numberOfFrames} -- ${gifDrawable.frameByteCount}"
		)


		// Lấy thời gian tổng của GIF
		durationMs = gifDrawable.duration.toLong()
		AppLogger.log("GIF duration: $durationMs milliseconds")
		// The label is capped at 5 s to match the initial trimEnd; an 8200 ms GIF shows "5.0".
		binding.textView.text = timeFormat.format((durationMs / 1000f).coerceAtMost(5f))



		trimEnd = min(durationMs, DEFAULT_DURATION)

		// Longer GIFs get one slot per segment; shorter ones are split into a fixed number of slots
		val frameRate = if (durationMs > DEFAULT_DURATION) {
			ceil(durationMs * 1f / segmentSize).toInt()
		} else {
			segmentSize = (durationMs / DEFAULT_FRAME_RATE).toInt()
			DEFAULT_FRAME_RATE
		}

		frameCount = frameRate

		val frameSlots = binding.clipContainer.frameSlots

		val frameSize = frameCount

		with(binding.clipContainer) {
			gifSource = gifDrawable
			// Adds one null entry to the strip's slots for each computed slot.
			for (i in 0..<frameSize) {
				frameSlots.add(null) // Tạo các phần tử null
			}
			if (gifDrawable.duration <= MINIMUM_DURATION) {
				animate = false
			}
		}

		val updateSlotStateListenerHolder = Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>()
		// This listener runs once: on the first layout it removes itself and redraws the strip.
		updateSlotStateListenerHolder.element = ViewTreeObserver.OnGlobalLayoutListener {
			binding.clipContainer.viewTreeObserver.removeOnGlobalLayoutListener(updateSlotStateListenerHolder.element)
			binding.clipContainer.invalidate()
		}
		binding.clipContainer.viewTreeObserver.addOnGlobalLayoutListener(updateSlotStateListenerHolder.element)
		binding.clipContainer.setCutMediaCallback(this)
		binding.clipContainer.setDurationChanging(TrimGifCropCallback(this, 2))
		// Keeps the preview playing inside the trim range.
		lifecycleScope.launch(Dispatchers.Default) { GifProgressLoop(this@TrimGifActivity) }
	}

	/**
	 * The label uses the raw span newEnd - newStart, capped at the GIF duration, and is computed
	 * before the range is clamped.
	 */
	override fun onPlaybackChanged(newStart: Long, newEnd: Long, fromUser: Boolean) {
		trimStart = newStart
		trimEnd = newEnd

		var selectedMs = newEnd - newStart
		if (selectedMs > durationMs) {
			selectedMs = durationMs
		}

		if (newEnd > durationMs) {
			trimEnd = durationMs
		}

		if (newStart < 0) {
			trimStart = 0
		}

		// A span under 500 ms is widened only while trimEnd is below the duration. Example:
		// duration 3000, range 1000–1200 becomes 1000–1500.
		if (trimStart + MINIMUM_DURATION > trimEnd && trimEnd < durationMs) {
			trimEnd = min((trimStart + MINIMUM_DURATION), durationMs)
			// This runs when widening hits the end of the GIF. Example: duration 3000, range
			// 2700–2900: trimEnd becomes 3000, then trimStart moves back to 2500.
			if (trimStart + MINIMUM_DURATION > trimEnd && trimStart > 0) {
				trimStart = max(0L, trimEnd - MINIMUM_DURATION)
			}
		}

		val durationSec = selectedMs / 1000.0f
		binding.textView.text = timeFormat.format(durationSec)
	}

	override fun onPause() {
		super.onPause()
		if (::gifDrawable.isInitialized) {
			// Playback stops while the screen is in the background; the guard covers a GIF that
			// never loaded.
			gifDrawable.stop()
		}
	}

	override fun onResume() {
		super.onResume()
		if (::gifDrawable.isInitialized) {
			gifDrawable.start()
		}
	}
}
