package repository

import androidx.lifecycle.LiveData
import com.ixdatro.stickermaker.data.model.CategoryWithRalviRen
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen
import java.io.File

/**
 * The online catalogue: categories and packs from the API, cached in whatsapp_category_online and
 * whatsapp_pack_online.
 */
interface WhatsappOnlineRepository {

    fun getAllCategories(): LiveData<List<WhatsappCategoryOnline>>

    suspend fun syncCategories()

    /**
     * Nullable: callers must handle a slug that has no cached category.
     */
    fun getCategoryBySlug(categorySlug: String): LiveData<CategoryWithRalviRen?>

    /**
     * Not a suspend function and it returns the file, so the download runs on the calling thread;
     * keep it off the main thread.
     */
    fun downloadFile(targetFile: File, pathUrl: String): File

    /** The cached online pack with this id, or null when it is not cached. */
    suspend fun getPackById(onlinePackId: Long): WhatsappRalviRen?
}
