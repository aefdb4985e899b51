package app.sticker.repository

import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel

/**
 * Represets a singular font page load for fetching all fonts in the
 * given page.
 */
internal class FetchFontPageJob(
    private val repository: FontRepositoryImpl,
    private val page: Int,
) {
    /**
     * A page size of 100 matches the first-page request in FetchAllFontsJob.
     */
    suspend operator fun invoke(): List<TextFontModel> =
        repository.apiService.getFonts(page, 100).listFont
}
