package com.ixdatro.stickermaker.base

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.ixdatro.stickermaker.application.MainApp
import com.ixdatro.stickermaker.data.model.PackWithStickers
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker
import extensions.launchSafely
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.SingleLiveEvent
import preference.UserPreference
import repository.StickerRepository2
import repository.WhatsappOnlineRepository
import repository.WhatsappStickerRepository
import timber.log.Timber
import app.image.BitmapSaver
import app.image.FileUtils
import app.pack.model.AddToWhatsappPack
import app.pack.model.PackAddToWhatsappHolder
import kotlin.collections.last
import kotlin.coroutines.CoroutineContext

open class AddStickerPackViewModel(
    private val whatsappOnlineRepository: WhatsappOnlineRepository,
    @JvmField val whatsappPackOfflineRepository: StickerRepository2,
    @JvmField val whatsappStickerRepository: WhatsappStickerRepository,
    @JvmField val userPreference: UserPreference,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    @JvmField
    val exceptionHandler: CoroutineExceptionHandler,
    @JvmField val addToWhatsappManager: PackAddToWhatsappHolder
) : BaseViewModel() {

    companion object {
        /** The private pack of the given kind (see loadPack), for the pack tasks written as extensions. */
        @JvmStatic
        suspend fun getPackWithStickers(model: AddStickerPackViewModel, isAnimated: Boolean): PackWithStickers =
            model.loadPack(isAnimated)

        /** The sticker's path inside the pack's folder (see the member resolveImagePath). */
        fun resolveImagePath(model: AddStickerPackViewModel, identifier: String, path: String): String =
            model.resolveImagePath(identifier, path)
    }

    /** Set (to null) once the pack detail screen has deleted its pack (savePackLocal). */
    @JvmField
    val packSavedEvent = SingleLiveEvent<Any>()

    /**
     * Keeps the pack just changed by a pack task (a sticker added to it) as the pack to hand to
     * WhatsApp next, as saveTempPackForWhatsapp does.
     */
    fun updatePack(packWithStickers: PackWithStickers) = saveTempPackForWhatsapp(packWithStickers)

    fun startLoading() {
        viewModelScope.launchSafely {
            packLiveData.postValue(getOrCreatePack(isAnimated = false))
        }
    }

    /** Dispatcher the screens use to reload the packs. */
    @JvmField
    val dispatcher: CoroutineDispatcher = ioDispatcher

    /** Context the pack tasks (adding a sticker, ...) run in: the IO dispatcher with the view model's handler. */
    @JvmField
    val launchContext: CoroutineContext = ioDispatcher + exceptionHandler

    /** The offline pack repository under the name the pack tasks use. */
    val offlineRepository: StickerRepository2
        get() = whatsappPackOfflineRepository

    /** The sticker repository under the name the pack tasks use. */
    val stickerRepository: WhatsappStickerRepository
        get() = whatsappStickerRepository

    /** Starts a pack task: shows the loading state (refreshData ends it). */
    fun beginTask() = resetState()

    /**
     * The path of the sticker inside the pack's folder: a local file is copied there, anything else is
     * downloaded there.
     */
    fun resolveImagePath(identifier: String, path: String): String {
        val source = File(path)
        if (!source.exists()) {
            return downloadSticker(identifier, path)
        }
        val folder = FileUtils.getWhatsappFolder(MainApp.appContext, identifier)
        return source.copyTo(File(folder, "IMG_" + System.currentTimeMillis() + ".webp")).absolutePath
    }

    @JvmField
    var downloadJob: Job? = null
    @JvmField var isDownloading = false


    @JvmField
    val packLiveData = SingleLiveEvent<Any>()
    val stickersLiveData = SingleLiveEvent<Any>()
    @JvmField
    val errorLiveData = SingleLiveEvent<Any>()
    val loadingLiveData = SingleLiveEvent<Any>()

    /**
     * A new call cancels any running download first, so only one pack download is active per view
     * model.
     */
    fun downloadPack(whatsappRalviRen: WhatsappRalviRen, onComplete: (() -> Unit)?) {
        // Errors from this download reset the flag and are posted to errorLiveData instead of
        // propagating further.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            isDownloading = false
            errorLiveData.postValue(throwable)
        }
        Timber.d("jdoe cancelDownloadPack ")
        downloadJob?.cancel()
        downloadJob = viewModelScope.launch(ioDispatcher + errorHandler) {
            isDownloading = true
            val packWithStickers = getOrCreatePack(whatsappRalviRen.isAnimated)
            val identifier = packWithStickers.pack.identifier
            // Stickers are fetched and inserted one at a time, in list order; a failure stops the
            // loop but keeps the stickers already inserted.
            for (url in whatsappRalviRen.listUrls as List<String>) {
                val path = downloadSticker(identifier, url)
                whatsappStickerRepository.insertSticker(WhatsappSticker(path, 0), identifier)
            }
            isDownloading = false
            // onComplete runs on the main dispatcher and only after every sticker has been
            // inserted.
            withContext(mainDispatcher) { onComplete?.invoke() }
        }
    }

    fun saveTempPackForWhatsapp(packWithStickers: PackWithStickers) {
        addToWhatsappManager.pack = AddToWhatsappPack(packWithStickers.pack.packId, packWithStickers.pack.name, packWithStickers.pack.isAnimated, ArrayList(packWithStickers.stickers.map { it.path }), 0)
    }

    /** The private pack of the given kind, created (and filled to the minimum size) when needed. */
    suspend fun loadPack(isAnimated: Boolean): PackWithStickers = getOrCreatePack(isAnimated)

    // Creates the pack if missing, then adds or removes transparent filler stickers depending on its size
    private suspend fun getOrCreatePack(isAnimated: Boolean): PackWithStickers {
        var loaded = whatsappPackOfflineRepository.getPack(isAnimated)
        if (loaded == null) {
            whatsappPackOfflineRepository.createPack(isAnimated)
            loaded = whatsappPackOfflineRepository.getPack(isAnimated)
        }
        // Assumes createPack makes getPack return a pack; if it still returns null this throws.
        val packWithStickers = loaded!!
        val stickers = packWithStickers.stickers
        val identifier = packWithStickers.pack.identifier
        if (stickers.size >= 2) {
            if (stickers.size == 3) {
                val transparentSticker = packWithStickers.stickers
                    .firstOrNull { it.path.contains("transparent") }
                    ?: return packWithStickers
                whatsappStickerRepository.deleteSticker(transparentSticker, identifier)
                whatsappPackOfflineRepository.updatePack(identifier)
                return packWithStickers
            }
            if (stickers.size >= 30) {
                val sticker: WhatsappSticker = stickers.last()
                whatsappStickerRepository.deleteSticker(sticker, identifier)
                whatsappPackOfflineRepository.updatePack(identifier)
                return packWithStickers
            }
            return packWithStickers
        }
        // Example: 0 stickers adds 2 fillers, 1 sticker adds 1.
        repeat(2 - stickers.size) {
            if (isAnimated) {
                addTransparentAnimatedSticker(identifier)
            } else {
                addTransparentSticker(identifier)
            }
        }
        return whatsappPackOfflineRepository.getPack(isAnimated) ?: packWithStickers
    }

    private fun downloadSticker(identifier: String, url: String): String {
        // The name includes the current time in milliseconds, so two downloads finishing within
        // the same millisecond for one pack would write to the same file.
        val fileName = "IMG_" + System.currentTimeMillis() + ".webp"
        val folder = FileUtils.getWhatsappFolder(MainApp.appContext, identifier)
        val file = File(folder, fileName)
        return whatsappOnlineRepository.downloadFile(file, url).absolutePath
    }

    private suspend fun addTransparentSticker(identifier: String) {
        // A newly created ARGB_8888 bitmap is fully transparent, so it is saved without any
        // drawing.
        val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
        val folder = FileUtils.getWhatsappFolder(MainApp.appContext, identifier)
        val fileName = "transparent_" + System.currentTimeMillis() + ".webp"
        val path = BitmapSaver.saveBitmapAsWebp(bitmap, folder, fileName)
        // The sticker is recorded only when the bitmap was actually written.
        if (path != null) {
            whatsappStickerRepository.insertSticker(WhatsappSticker(path, 0), identifier)
        }
    }

    // Copies the bundled transparent animated webp into the pack folder
    private suspend fun addTransparentAnimatedSticker(identifier: String) {
        val context = MainApp.appContext
        val folder = FileUtils.getWhatsappFolder(context, identifier)
        val fileName = "transparent_ANIM_" + System.currentTimeMillis() + ".webp"
        val path = File(folder, fileName).absolutePath
        try {
            val input: InputStream = context.assets.open("trans.webp")
            val output = FileOutputStream(File(path))
            val buffer = ByteArray(1024)
            while (true) {
                val read = input.read(buffer)
                // read returns -1 at end of stream; stopping at 0 as well ends the copy.
                if (read <= 0) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.flush()
            output.close()
            input.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        whatsappStickerRepository.insertSticker(WhatsappSticker(path, 0), identifier)
    }

}
