/*
 * Saves a sort choice through the repository on a database from the app's own module, then reads
 * it back through the observed LiveData and checks both fields. The save finishes before observing
 * starts, so the first value delivered should be the stored row.
 */
package app.sticker.repository

import android.content.ComponentName
import android.os.Looper
import androidx.lifecycle.Observer
import app.di.DatabaseModule
import com.ixdatro.stickermaker.data.model.entity_db.SortModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.SortRepository

/** The saved sort of the my-packs tab, through the app's database module and sort repository. */
@RunWith(RobolectricTestRunner::class)
class SortRepositoryTest {
    @Test
    fun savedSortIsReadBack() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric would connect Room's multi-instance service with no binder; on a device it runs in the app.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "androidx.room.MultiInstanceInvalidationService"))
        val module = DatabaseModule()
        val database = module.provideAppDatabase(app)
        val repository: SortRepository = SortRepositoryImpl(module.provideStickerDao(database), Dispatchers.IO)
        // runBlocking waits for the suspending save to return before the observer is attached.
        runBlocking { repository.saveSortModel(SortModel().apply { sortBy = 2; sortOrder = 1 }) }

        var seen: SortModel? = null
        // observeForever needs no lifecycle owner, so the observer is active at once.
        repository.observeSort().observeForever(Observer<Any?> { seen = it as SortModel? })
        // The value reaches the observer through the main looper, which Robolectric runs only when
        // idled; the sleep gives background work real time, and after 5000 ms the loop stops and
        // the !! below fails.
        val deadline = System.currentTimeMillis() + 5000
        while (seen == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(2, seen!!.sortBy)
        assertEquals(1, seen!!.sortOrder)
        // Closing the database ends this test's use of it.
        database.close()
    }
}
