/*
 * Decides whether a model needs updating by loading its stored version record on ioDispatcher.
 * With no stored record, it calls fetchVersion, sets MainApp.isFirstLaunch and returns true;
 * otherwise the record's needsUpdate check against newVersion decides.
 */
package app.sticker.repository

import com.ixdatro.stickermaker.application.MainApp
import kotlinx.coroutines.withContext
import logging.AppLogger

internal suspend fun VersionRepositoryImpl.needUpdateCheck(modelName: String, newVersion: String): Boolean {
    val currentVersionModel = withContext(ioDispatcher) { loadVersionModel(modelName) }

    return if (currentVersionModel == null) {
        fetchVersion()
        MainApp.isFirstLaunch = true
        AppLogger.log("else. modelKey = $modelName. needUpdate = true")
        true
    } else {
        val needUpdate = currentVersionModel.needsUpdate(newVersion)
        AppLogger.log("modelKey: $modelName. needUpdate = $needUpdate")
        needUpdate
    }
}
