/*
 * Copies each stored font's local state onto the fetched font with the same id, inserts the
 * fetched list, then marks "customize_font" updated.
 */
package app.sticker.repository

import app.version.markUpdated
import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel

internal class FontMergeJob(
    private val repository: FontRepositoryImpl,
    private val fonts: List<TextFontModel>,
) {
    suspend operator fun invoke() {
        val localFonts = repository.fontDao.getAll()

        fonts.forEach { font ->
            val localFont = localFonts.find { it.id == font.id }
            localFont?.let { font.copyLocalStateFrom(it) }
        }

        repository.fontDao.insert(fonts)
        repository.versionRepository.markUpdated("customize_font")
    }
}
