/*
 * Fills the view model's sticker list for the current category from one of three sources: bundled
 * emoji assets, per-index thumbnail paths for categories not yet downloaded, or the repository for
 * downloaded ones.
 */
package app.ui.sticker

import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory
import com.ixdatro.stickermaker.data.model.entity_db.StickerModel
import com.ixdatro.stickermaker.ui.screen.sticker.StickerViewModel

suspend fun stickerListLoader(viewModel: StickerViewModel) {
    try {
        // Without a current StickerCategory value there is nothing to load, so the list is left as
        // it is.
        val category = viewModel.stickerCategoryLiveData.value as? StickerCategory ?: return
        val isEmoji = category.id == "emoji"
        if (isEmoji) {
            // Emoji stickers E1..E101 are bundled in the assets
            viewModel.stickerDataLiveData.value = buildList {
                for (i in 1..101) {
                    add(StickerModel("file:///android_asset/sticker_local/E$i.webp", "emoji"))
                }
            }
        } else if (!category.isDownloaded) {
            viewModel.stickerDataLiveData.value = buildList {
                // A category with count 3 yields three models, built from the thumb paths for
                // indexes 0, 1 and 2.
                repeat(category.count) { i ->
                    add(StickerModel(category.buildThumbPath(i), category.id))
                }
            }
        } else {
            viewModel.stickerDataLiveData.value = viewModel.getStickerRepository2().loadStickers(category)
        }
    } catch (e: Exception) {
        // A failed load leaves the current sticker list unchanged
    }
}
