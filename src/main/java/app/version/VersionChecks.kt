package app.version

import repository.VersionRepository

/** True when the data of the model has to be fetched again. */
suspend fun VersionRepository.needsUpdate(modelName: String): Boolean = needUpData(modelName)

/** Records that the data of the model was just fetched. */
suspend fun VersionRepository.markUpdated(modelName: String) = updateVersion(modelName)
