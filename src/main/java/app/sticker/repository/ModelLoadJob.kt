/*
 * Loads a model name's stored version record through versionDao.getModel2; the result may be null.
 */
package app.sticker.repository

import com.ixdatro.stickermaker.data.model.entity_db.VersionModel

internal suspend fun VersionRepositoryImpl.loadVersionModel(modelName: String): VersionModel? {
    return versionDao.getModel2(modelName)
}
