/*
 * Reads a stored value by streaming a file through a serializer and refuses reads once the store
 * is closed. Every readData call checks the scope's shared closed flag first, so reads must come
 * before close.
 */
package app.datastore

import concurrency.CloseableScope
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.use
import serialization.DataResult
import store.DataStore
import java.io.FileNotFoundException

open class FileDataStore(
    private val fileSystem: FileSystem,
    private val path: Path,
    private val serializer: DataSerializer
) : DataStore {

    private val scope : CloseableScope = CloseableScope()

    override suspend fun readData() : DataResult {
        // check throws IllegalStateException with this message once close has set the flag.
        check(!scope.closed.get()) { "This scope has already been closed." }
        return try {
            fileSystem.source(path).buffer().use { source ->
                serializer.readFrom(source)
            }
        } catch (e: FileNotFoundException) {
            // A missing file yields the default value; otherwise the read is retried.
            if (fileSystem.exists(path)) {
                // A second FileNotFoundException from this retry is not caught and reaches the
                // caller.
                fileSystem.source(path).buffer().use { source ->
                    serializer.readFrom(source)
                }
            } else {
                DataResult(true, 1)
            }
        }
    }

    override fun close() {
        // Sets only the flag, so later readData calls fail the check above.
        scope.closed.set(true)
    }
}
