package app.network

import app.di.NetworkInterceptors
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import stubs.api.LocalApiServer

/** The app's Retrofit module, pointed at the local API stand-in by the base-URL setting. */
class ApiServiceTest {
    private fun api(): ApiService = NetworkInterceptors.INSTANCE.run {
        provideApiService(provideRetrofit(provideOkHttpClient(provideLoggingInterceptor(), provideHeaderInterceptor())))
    }

    @After
    fun tearDown() {
        LocalApiServer.stop()
        System.clearProperty(NetworkInterceptors.BASE_URL_PROPERTY)
    }

    @Test
    fun readsTheCategoriesFromTheServerAndFailsWhenItIsDown() = runBlocking {
        System.setProperty(NetworkInterceptors.BASE_URL_PROPERTY, LocalApiServer.start(0))
        val service = api()
        val response = service.getCategoryPacks()
        val slugs = response.listCategoryRalviRen.map { (it as WhatsappCategoryOnline).slug }
        assertEquals(listOf("animals", "food", "faces"), slugs)

        LocalApiServer.stop()
        try {
            service.getCategoryPacks()
            fail("a stopped server must fail the call")
        } catch (expected: IOException) {
        }
    }
}
