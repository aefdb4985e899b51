package app.datastore

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.use
import androidx.datastore.core.Data
import androidx.datastore.core.StorageConnection
import java.io.FileNotFoundException

open class FileDataStore(
    private val fileSystem: FileSystem,
    private val path: Path,
    private val serializer: DataSerializer
) : StorageConnection {

    private val scope : CloseableCoroutineScope = CloseableCoroutineScope()

    override suspend fun readData() : Data {
        // Reads after close() throw IllegalStateException; reads already running are not
        // interrupted.
        check(!scope.closed.get()) { "This scope has already been closed." }
        return try {
            fileSystem.source(path).buffer().use { source ->
                serializer.readFrom(source)
            }
        } catch (e: FileNotFoundException) {
            // A missing file yields the default value; otherwise the read is retried.
            if (fileSystem.exists(path)) {
                // Covers a file created after the failed open; a second FileNotFoundException
                // propagates.
                fileSystem.source(path).buffer().use { source ->
                    serializer.readFrom(source)
                }
            } else {
                Data(true, 1)
            }
        }
    }

    override fun close() {
        scope.closed.set(true)
    }
}
