package repository

/**
 * Data versions of the online models (version table), used to decide when to fetch again.
 */
interface VersionRepository {

    /** True when the stored data of the model is older than the published version. */
    suspend fun needUpData(modelName: String): Boolean

    /** Records that the data of the model was fetched now. */
    suspend fun updateVersion(modelName: String)
}
