/*
 * Downloads one font file and its preview image into external app folders. It then marks the model
 * downloaded, records the local paths, saves the model on the I/O dispatcher and finally calls
 * onComplete.
 */
package app.sticker.repository

import app.image.FileUtils
import logging.AppLogger
import com.ixdatro.stickermaker.application.AppContext
import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel
import kotlinx.coroutines.withContext
import java.io.File

internal class FontDownloadJob(
    private val font: TextFontModel,
    private val repository: FontRepositoryImpl,
    private val onComplete: () -> Unit,
) {
    suspend operator fun invoke() {
        val displayFontDir = AppContext.getAppContext().getExternalFilesDir("fonts/font")
        val displayThumbDir = AppContext.getAppContext().getExternalFilesDir("fonts/preview")

        // The flag stays true across both downloads and is cleared only after markDownloaded, so
        // anyone reading the model sees the transfer as in progress.
        font.isDownloading = true

        FileUtils.downloadFile(
            repository.downloadClient,
            font.displayFontPath,
            displayFontDir,
            font.name,
        ) { f, fi -> }

        FileUtils.downloadFile(
            repository.downloadClient,
            font.displayThumbPath,
            displayThumbDir,
            "${font.name}.png",
        ) { f, fi -> }

        font.markDownloaded()

        font.isDownloading = false

        // These paths repeat the download targets, directory plus font name, so the preview path
        // ends in name.png.
        font.localFontPath = "${displayFontDir}${File.separator}${font.name}"
        font.localThumbPath = "${displayThumbDir}${File.separator}${font.name}.png"

        withContext(repository.ioDispatcher) { repository.saveFontModel(font) }

        AppLogger.log("success pos: ${font.itemPosition} --- downloaded = ${font.isDownloaded}")

        onComplete.invoke()
    }
}
