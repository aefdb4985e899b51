/*
 * Saves a sort model through the view model's sort repository and then runs an optional callback.
 */
package app.sort

import logging.AppLogger
import com.ixdatro.stickermaker.data.model.entity_db.SortModel
import com.ixdatro.stickermaker.ui.screen.sort.SortViewModel

class SaveSortModelCoroutine(
    private val model: SortModel,
    private val vm: SortViewModel,
    private val onSaved: (() -> Unit)?
) {
    /**
     * The early return on a failed save means onSaved runs only after a successful save. An
     * exception thrown by onSaved itself is swallowed.
     */
    suspend operator fun invoke() {
        try {
            AppLogger.log("saveSortModel_ ${model.sortBy} -- ${model.sortOrder}")
            vm.sortRepository.saveSortModel(model)
        } catch (e: Exception) {
            // the callback is skipped when saving fails
            return
        }
        try {
            onSaved?.invoke()
        } catch (e: Exception) {
            // failures are ignored
        }

    }

}
