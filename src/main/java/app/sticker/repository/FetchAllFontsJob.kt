/*
 * Refreshes the font catalogue only when the version store reports "customize_font" as needing an
 * update. Page 1 is fetched inline to learn the page count, and the remaining pages load
 * concurrently in the caller's scope. The merged list then goes to FontMergeJob on the I/O
 * dispatcher.
 */
package app.sticker.repository

import logging.AppLogger
import app.version.needsUpdate
import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Starts a font load event.
 */
internal class FetchAllFontsJob(
    private val repository: FontRepositoryImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!repository.versionRepository.needsUpdate("customize_font")) {
            return
        }

        // The page size is 100. If totalPages is 1 or less, the range 2..totalPages is empty and
        // only this first page is used.
        val response = repository.apiService.getFonts(1, 100)
        val firstPage = response.listFont
        val totalPages = response.pagination.totalPages
        val jobs = mutableListOf<Deferred<List<TextFontModel>>>()

        // Load other pages
        for (page in 2..totalPages) {
            val job = scope.async {
                FetchFontPageJob(repository, page).invoke()
            }
            jobs.add(job)
        }

        // Merge results
        val results = jobs.awaitAll()
        // awaitAll fails as soon as any page fails, so nothing is merged then. Page 1 is appended
        // after pages 2..n.
        val allFonts = results.flatten() + firstPage

        AppLogger.log("total font = ${allFonts.size}")

        withContext(repository.ioDispatcher) {
            FontMergeJob(repository, allFonts).invoke()
        }
    }
}
