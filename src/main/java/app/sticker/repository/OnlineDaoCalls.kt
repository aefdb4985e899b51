/*
 * Reads the whatsapp_pack_online table into WhatsappRalviRen values, replaces its rows and upserts
 * sticker categories, all through the Room database of the DAO each receiver is cast to. Both
 * readers map a cursor row by column name in the same field order, so a renamed column throws
 * instead of shifting values. Every call runs inside withTransaction, so in insertAll a failing
 * insert also rolls back the delete and the old packs stay.
 */
package app.sticker.repository

import androidx.room.withTransaction
import app.sticker.dao.FontWriter
import app.sticker.dao.StickerCategoryDaoImpl
import app.sticker.dao.WhatsappCategoryDao
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen

/*
 * DAO calls of the online-catalogue and sticker-category jobs, each DAO write in one transaction.
 */

internal suspend fun FontWriter.getOnlinePacks(): List<WhatsappRalviRen> {
    // The receiver is used as WhatsappCategoryDao, which holds the database and prepared
    // statements these raw calls need.
    val dao = this as WhatsappCategoryDao
    return dao.database.withTransaction {
        // Ascending priority fixes the list order, and use closes the cursor even if a row fails
        // to map.
        dao.database.query("SELECT * FROM whatsapp_pack_online ORDER BY priority ASC", null).use { cursor ->
            val packs = ArrayList<WhatsappRalviRen>(cursor.count)
            // An empty table yields an empty list, not null.
            while (cursor.moveToNext()) {
                packs.add(
                    WhatsappRalviRen(
                        cursor.getLong(cursor.getColumnIndexOrThrow("onlinePackId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("code")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("isAnimated")) != 0,
                        cursor.getString(cursor.getColumnIndexOrThrow("zipUrl")),
                        cursor.getString(cursor.getColumnIndexOrThrow("categorySlug")),
                        cursor.getString(cursor.getColumnIndexOrThrow("listStickerUrl")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("priority")),
                    )
                )
            }
            packs
        }
    }
}

/** Replaces the cached online packs with these. */
internal suspend fun FontWriter.insertAll(packs: List<WhatsappRalviRen>) {
    val dao = this as WhatsappCategoryDao
    dao.database.withTransaction {
        // The shared delete statement is taken from Room's pool and handed back in finally, so a
        // failed delete still frees it for the next call.
        val statement = dao.deleteAllPacks.acquire()
        try {
            statement.executeUpdateDelete()
        } finally {
            dao.deleteAllPacks.release(statement)
        }
        // With an empty packs list the table ends up empty.
        dao.insertPackAdapter.insert(packs)
    }
}

/** Replaces the stored sticker categories with the same ids by these. */
internal suspend fun EditStickerRepositoryImpl.insertCategories(categories: List<StickerCategory>) {
    val dao = editStickerCategoryDao as StickerCategoryDaoImpl
    dao.database.withTransaction { dao.replaceAdapter.insert(categories) }
}

/**
 * Looks up one cached pack by id: no row gives null, and only the first matching row is read.
 */
internal suspend fun FontWriter.getOnlinePack(onlinePackId: Long): WhatsappRalviRen? {
    val dao = this as WhatsappCategoryDao
    return dao.database.withTransaction {
        dao.database.query("SELECT * FROM whatsapp_pack_online WHERE onlinePackId = ?", arrayOf<Any?>(onlinePackId)).use { cursor ->
            if (!cursor.moveToFirst()) {
                null
            } else {
                WhatsappRalviRen(
                    cursor.getLong(cursor.getColumnIndexOrThrow("onlinePackId")),
                    cursor.getString(cursor.getColumnIndexOrThrow("code")),
                    cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("isAnimated")) != 0,
                    cursor.getString(cursor.getColumnIndexOrThrow("zipUrl")),
                    cursor.getString(cursor.getColumnIndexOrThrow("categorySlug")),
                    cursor.getString(cursor.getColumnIndexOrThrow("listStickerUrl")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("priority")),
                )
            }
        }
    }
}
