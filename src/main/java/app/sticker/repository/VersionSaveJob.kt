/*
 * Writes new content for a model name's version record through versionDao.updateVersion.
 */
package app.sticker.repository

internal suspend fun VersionRepositoryImpl.saveVersionContent(modelName: String, content: String) {
    versionDao.updateVersion(modelName, content)
}
