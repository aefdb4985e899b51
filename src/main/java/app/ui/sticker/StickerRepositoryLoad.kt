package app.ui.sticker

import app.sticker.repository.CategoryStickerLoader
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory
import com.ixdatro.stickermaker.data.model.entity_db.StickerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.StickerRepository

/**
 * The stickers of a downloaded category: its files in the app's sticker folder, in the order of the
 * category's thumbnails (CategoryStickerLoader), read on the IO dispatcher.
 */
@Suppress("UNCHECKED_CAST")
suspend fun StickerRepository.loadStickers(category: StickerCategory): List<StickerModel> =
    withContext(Dispatchers.IO, CategoryStickerLoader(category, null) as suspend CoroutineScope.() -> List<StickerModel>)
