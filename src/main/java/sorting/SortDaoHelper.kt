@file:JvmName("SortDaoHelper")

package sorting

import dao.SortDao
import com.ixdatro.stickermaker.data.model.entity_db.SortModel

/** Saves the sort over the stored one. */
suspend fun saveSort(dao: SortDao, model: SortModel) {
    // The model is passed to the DAO unchanged; there are no checks or mapping here.
    dao.saveSortModel(model)
}
