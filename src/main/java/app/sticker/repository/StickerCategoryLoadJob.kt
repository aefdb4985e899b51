package app.sticker.repository

import app.version.markUpdated
import app.version.needsUpdate
import com.ixdatro.stickermaker.data.model.online_response.ItemStickerCategoryOnline

internal class StickerCategoryLoadJob(
    private val repository: EditStickerRepositoryImpl,
) {
    suspend operator fun invoke() {
        // Skips the network call unless the "customize_sticker" version reports that it needs an
        // update.
        if (!repository.versionRepository.needsUpdate("customize_sticker")) {
            return
        }

        val resList: List<ItemStickerCategoryOnline> =
            repository.api.getStickerCategories().listStickerCategoryResponse

        val categories = resList.map { it.toStickerCategory() }

        repository.insertCategories(categories)
        // Marked once stored (as the fonts are): until the version changes, the next sync leaves the stored
        // categories, and their download state, as they are.
        repository.versionRepository.markUpdated("customize_sticker")
    }
}
