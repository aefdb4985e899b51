package dao

import app.sticker.dao.SuspendDao
import com.ixdatro.stickermaker.data.model.VersionResponse
import com.ixdatro.stickermaker.data.model.entity_db.VersionModel

/**
 * Data versions stored in the version table, one row per model.
 */
interface VersionDao : SuspendDao {

    /**
     * Null when the version table has no row for this model, for example before insertOrIgnore has
     * stored one.
     */
    suspend fun getModel2(model: String): VersionModel?

    /**
     * Stores the four published versions of the response. A model seen before keeps its cached
     * version and language.
     */
    suspend fun insertOrIgnore(response: VersionResponse)

    /** Marks the published version of the model as fetched, in the given language. */
    suspend fun updateVersion(model: String, language: String)
}
