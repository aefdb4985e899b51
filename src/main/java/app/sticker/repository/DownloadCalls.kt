package app.sticker.repository

import androidx.room.withTransaction
import app.image.FileUtils
import app.sticker.dao.StickerCategoryDaoImpl
import com.ixdatro.stickermaker.application.AppContext
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory
import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel
import kotlinx.coroutines.coroutineScope
import utils.ZipExtractor

/*
 * The download and sync steps the download view models run on the repositories' IO dispatcher
 * (app.list downloadCategory / downloadFont / syncViewModel / downloadModels).
 */

/**
 * Downloads a sticker category's zip (resourceUrl) into sticker/<id>, unzips it flat there and
 * drops the zip, so CategoryStickerLoader finds one file per thumb name; then marks the category
 * downloaded and stores it. onUpdate runs at the start, on each progress step and at the end.
 */
suspend fun fetchCategoryFiles(category: StickerCategory, onUpdate: () -> Any?, repository: EditStickerRepositoryImpl) {
    // getExternalFilesDir returns null when shared storage is unavailable, so this throws
    // IllegalStateException before any category state changes.
    val folder = checkNotNull(AppContext.getAppContext().getExternalFilesDir("sticker/" + category.id)) {
        "external storage unavailable"
    }
    // Progress starts at 0, and the first onUpdate shows the downloading state before any bytes
    // arrive.
    category.isDownloading = true
    category.setDownloadProgress(0)
    onUpdate()
    val zip = FileUtils.downloadFile(repository.downloadClient, category.resourceUrl, folder, category.id + ".zip") { _: Any?, percent: Any? ->
        category.setDownloadProgress(percent as Int)
        onUpdate()
    }
    // Extraction must finish before the zip is deleted; files land directly in folder.
    ZipExtractor(1, zip.absolutePath, folder.absolutePath).extract()
    zip.delete()
    // The category is marked downloaded only after extraction, so an exception earlier leaves it
    // unmarked.
    category.markDownloaded()
    category.isDownloading = false
    val dao = repository.editStickerCategoryDao as StickerCategoryDaoImpl
    // The row is stored in its own transaction, after the files are in place.
    dao.database.withTransaction { dao.updateAdapter.handle(category) }
    onUpdate()
}

/** Downloads a font file and its preview, stores the font, then runs onComplete. */
suspend fun fetchFontFiles(font: TextFontModel, repository: FontRepositoryImpl, onComplete: () -> Any?) {
    FontDownloadJob(font, repository) { onComplete() }.invoke()
}

/** Loads the sticker categories from the API into the database when their version says so. */
suspend fun fetchStickerCategories(repository: EditStickerRepositoryImpl) {
    StickerCategoryLoadJob(repository).invoke()
}

/** Loads every font page from the API and merges it into the stored fonts when their version says so. */
suspend fun fetchModelFiles(repository: FontRepositoryImpl) {
    coroutineScope { FetchAllFontsJob(repository).invoke(this) }
}
