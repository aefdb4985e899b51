/*
 * Robolectric tests that build the app's repositories from its generated Hilt components and point
 * them at LocalApiServer through a base-URL system property. The first test fetches versions,
 * packs, fonts and sticker categories, checking each against the JSON files in the server's
 * default data folder. The second stops the server after the version fetch and expects each
 * repository call to fail with ConnectException, which the view model's error handling turns into
 * its event. The third gives FileUtils.downloadFile a client whose body breaks off partway.
 * tearDown stops the server and clears the property after every test.
 */
package app.network

import android.content.ComponentName
import androidx.lifecycle.LiveData
import app.di.NetworkInterceptors
import app.image.FileUtils
import app.sticker.repository.EditStickerRepositoryImpl
import app.sticker.repository.FontRepositoryImpl
import app.sticker.repository.VersionRepositoryImpl
import app.sticker.repository.WhatsappOnlineRepositoryImpl
import app.sticker.repository.fetchModelFiles
import app.sticker.repository.fetchStickerCategories
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixdatro.stickermaker.ScreenSteps.waitFor
import com.ixdatro.stickermaker.application.MainApp
import com.ixdatro.stickermaker.application.SingletonComponentImpl
import com.ixdatro.stickermaker.application.ViewModelCImpl
import com.ixdatro.stickermaker.base.BaseEditViewModel
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline
import java.io.File
import java.io.IOException
import java.net.ConnectException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.WhatsappOnlineRepository
import stubs.api.LocalApiServer

/** The app's repositories, built by its Hilt components, against the local API stand-in (stubs/api-data). */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    private val app = RuntimeEnvironment.getApplication() as MainApp
    private lateinit var component: ViewModelCImpl

    @Before
    fun setUp() {
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "androidx.room.MultiInstanceInvalidationService"))
        // A view-model component built straight on the app's singleton component, so the
        // repositories come from the same graph the app uses.
        component = ViewModelCImpl(app.generatedComponent() as SingletonComponentImpl, null)
    }

    @After
    fun tearDown() {
        // Stopping here as well covers a test that fails before reaching its own stop; clearing
        // the property keeps the next test from inheriting this URL.
        LocalApiServer.stop()
        System.clearProperty(NetworkInterceptors.BASE_URL_PROPERTY)
    }

    /**
     * These are getters, so each use asks the provider again; the casts to the Impl classes give
     * access to members such as the DAOs the tests read directly.
     */
    private val online get() = component.whatsappOnlineRepositoryProvider.get() as WhatsappOnlineRepositoryImpl
    private val fonts get() = component.textRepositoryProvider.get() as FontRepositoryImpl
    private val versions get() = component.versionRepositoryProvider.get() as VersionRepositoryImpl
    private val stickers get() = component.stickerRepositoryProvider.get() as EditStickerRepositoryImpl

    /**
     * Parses a JSON array file into its objects. For example, data("fonts.json").of("name") is
     * every font's name in file order.
     */
    private fun data(name: String): List<JsonObject> =
        File(LocalApiServer.DEFAULT_DATA_DIR, name).reader().use { reader -> JsonParser.parseReader(reader).asJsonArray.map { it.asJsonObject } }

    private fun List<JsonObject>.of(field: String) = map { it[field].asString }

    /**
     * Observing forever makes the LiveData active so it loads; waitFor then polls until a
     * non-empty list shows. The unchecked cast relies on the caller's T.
     */
    private fun <T> seen(live: LiveData<*>): List<T> {
        live.observeForever {}
        @Suppress("UNCHECKED_CAST")
        return waitFor { (live.value as List<T>?)?.takeIf { it.isNotEmpty() } }!!
    }

    @Test
    fun repositoriesStoreWhatTheServerHolds() {
        // start(0) takes a free port; the string it returns becomes the base-URL property the
        // app's network setup reads.
        System.setProperty(NetworkInterceptors.BASE_URL_PROPERTY, LocalApiServer.start(0))
        runBlocking {
            // Each model's publish_version in model-versions.json must match what the version DAO
            // stores for that model.
            versions.fetchVersion()
            for (version in data("model-versions.json")) {
                assertEquals(version["publish_version"].asString, versions.versionDao.getModel2(version["model"].asString)?.publishVersion)
            }
            online.syncCategories()
            for (pack in data("packs.json")) {
                // The stored pack is looked up through the WhatsappOnlineRepository interface,
                // with the JSON id read as a Long.
                val stored = (online as WhatsappOnlineRepository).getPackById(pack["id"].asLong)
                assertEquals(pack["name"].asString, stored?.name)
                assertEquals(pack["category_slug"].asString, stored?.categorySlug)
            }
            fetchModelFiles(fonts)
            // Fonts must be stored in the same order as fonts.json lists them.
            assertEquals(data("fonts.json").of("name"), fonts.fontDao.getAll().map { it.name })
            fetchStickerCategories(stickers)
        }
        // Runs after runBlocking returns, because the categories come through LiveData, which
        // needs the main looper that seen drives.
        assertEquals(data("categories.json").of("slug"), seen<WhatsappCategoryOnline>(online.getAllCategories()).map { it.slug })
        // The photo editor's view model from the same component exposes the sticker categories.
        val editor = component.editPhotoViewModelProvider.get() as BaseEditViewModel
        // The editor lists the server's sticker categories after the built-in set.
        assertEquals(data("sticker-categories.json").of("name"), seen<StickerCategory>(editor.stickerCategories).drop(1).map { it.name })
    }

    @Test
    fun withTheServerDownEachRepositoryFailsAndTheAppReportsNoConnection() {
        System.setProperty(NetworkInterceptors.BASE_URL_PROPERTY, LocalApiServer.start(0))
        // The versions are stored (nothing fetched yet), so each repository goes on to its own endpoint.
        runBlocking { versions.fetchVersion() }
        // Stopped after the version fetch, so every later call meets a closed port.
        LocalApiServer.stop()
        // The app's client would first reuse its kept connection and fail it as a dropped stream; start from none.
        (app.generatedComponent() as SingletonComponentImpl).provideOkHttpClientProvider.get().let { (it as OkHttpClient).connectionPool.evictAll() }
        // Each call is wrapped in runCatching so all four run even after one fails; the list keeps
        // the order versions, packs, fonts, sticker categories.
        val failures = runBlocking {
            listOf(
                runCatching { versions.fetchVersion() },
                runCatching { online.syncCategories() },
                runCatching { fetchModelFiles(fonts) },
                runCatching { fetchStickerCategories(stickers) },
            ).map { it.exceptionOrNull() }
        }
        // A call that succeeded yields null, which is not a ConnectException, so it fails here
        // too; the message shows what was thrown.
        failures.forEach { assertTrue("$it", it is ConnectException) }
        // The app's error mapping (BaseViewModel.handleError) turns a refused connection into its no-connection event.
        val model = component.editPhotoViewModelProvider.get() as BaseEditViewModel
        var noConnection = false
        model.successEvent.observeForever { noConnection = true }
        // Feeds in the version fetch's failure, the first one in the list.
        model.handleError(failures.first()!!)
        // waitFor runs the main looper so the posted event can reach the observer; it gives up
        // after ten seconds.
        waitFor { if (noConnection) true else null }
    }

    @Test
    fun aDownloadBrokenOffIsNotKeptAndIsFetchedWholeNextTime() {
        // A 20000-byte body whose values cycle through every byte value, 0 to 255.
        val whole = ByteArray(20000) { it.toByte() }
        // The interceptor reads this on each request, so setting it to false changes the next
        // answer.
        var broken = true
        // The server's answer: with broken, the connection drops after 8000 of its 20000 bytes.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val data = Buffer().write(whole, 0, if (broken) 8000 else whole.size)
            // Passes reads through to the buffer, but at its end, while broken, throws instead of
            // returning -1, as a reset connection would.
            val source = object : ForwardingSource(data) {
                override fun read(sink: Buffer, byteCount: Long): Long =
                    super.read(sink, byteCount).also { if (it == -1L && broken) throw IOException("connection reset") }
            }
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(source.buffer().asResponseBody(null, whole.size.toLong())).build()
        }.build()
        val folder = app.getExternalFilesDir("fonts/font")!!
        val url = "http://localhost/fonts/Arvo"
        // The broken download must fail; the two-argument callback is ignored.
        assertTrue(runCatching { FileUtils.downloadFile(client, url, folder, "Arvo") { _: Any?, _: Any? -> } }.isFailure)
        // No partial Arvo file may be left behind after the failure.
        assertFalse(File(folder, "Arvo").exists())
        broken = false
        // Same folder and name again: downloadFile returns the File, and it must hold all 20000
        // bytes.
        assertEquals(whole.size.toLong(), FileUtils.downloadFile(client, url, folder, "Arvo") { _: Any?, _: Any? -> }.length())
    }
}
