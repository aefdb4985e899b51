/*
 * The version for "whatsapp_category" is recorded only after the delete-and-insert transaction
 * commits, so a failed fetch or write leaves it stale and the next call tries again.
 */
package app.sticker.repository

import androidx.room.withTransaction
import app.sticker.dao.WhatsappCategoryDao
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline

/**
 * Fetches the online categories when their version changed (or none is cached), replaces the
 * cached ones, then refreshes the online packs the same way.
 */
internal class SyncCategoriesJob(
    private val repository: WhatsappOnlineRepositoryImpl,
) {
    suspend operator fun invoke() {
        val dao = repository.whatsappOnlineDao as WhatsappCategoryDao
        // The empty-table check makes a fetch happen even when the stored version looks current.
        if (repository.versionRepository.needUpData("whatsapp_category") || isCacheEmpty(dao)) {
            @Suppress("UNCHECKED_CAST")
            val categories = repository.api.getCategoryPacks().listCategoryRalviRen as List<WhatsappCategoryOnline>
            dao.database.withTransaction {
                val statement = dao.deleteAllCategories.acquire()
                try {
                    statement.executeUpdateDelete()
                } finally {
                    dao.deleteAllCategories.release(statement)
                }
                dao.insertCategoryReplaceAdapter.insert(categories)
            }
            repository.versionRepository.updateVersion("whatsapp_category")
        }
        // Runs on every call, whether or not categories were fetched.
        repository.refreshOnlinePacks()
    }

    /**
     * A zero count, or no row at all, counts as empty; this query does not suspend and runs on the
     * caller's thread.
     */
    private fun isCacheEmpty(dao: WhatsappCategoryDao): Boolean =
        dao.database.query("SELECT COUNT(*) FROM whatsapp_category_online", null).use { cursor ->
            !cursor.moveToFirst() || cursor.getInt(0) == 0
        }
}
