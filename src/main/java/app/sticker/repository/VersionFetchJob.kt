/*
 * Fetches the model version from apiService and hands it to versionDao.insertOrIgnore.
 */
package app.sticker.repository

internal suspend fun VersionRepositoryImpl.fetchAndStoreVersion() {
    val response = apiService.getModelVersion()
    versionDao.insertOrIgnore(response)
}
