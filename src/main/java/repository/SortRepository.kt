package repository

import androidx.lifecycle.LiveData
import com.ixdatro.stickermaker.data.model.entity_db.SortModel

/**
 * The saved sort of the pack list (sort_model).
 */
interface SortRepository {

    /**
     * The value is nullable, so readers must supply a default sort when none is stored.
     */
    fun observeSort(): LiveData<SortModel?>

    suspend fun saveSortModel(model: SortModel)
}
