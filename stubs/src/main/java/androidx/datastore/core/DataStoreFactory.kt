// Stand-in for androidx.datastore (not served by the registry), with only the members the project calls: a
// store of one value of type T, kept in a file through a serializer.
package androidx.datastore.core

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Makes data stores. */
object DataStoreFactory {
    /** A store kept in the file [produceFile] gives, read and written with [serializer]. */
    fun <T> create(serializer: Serializer<T>, produceFile: () -> File): DataStore<T> =
        FileDataStore(serializer, produceFile)
}

/** A store in one file: each read parses the file (the default value when there is none); updates run one at a time. */
private class FileDataStore<T>(
    private val serializer: Serializer<T>,
    private val produceFile: () -> File,
) : DataStore<T> {
    private val file: File by lazy { produceFile() }
    private val lock = Mutex()

    override val data: Flow<T> = flow { emit(read()) }

    override suspend fun updateData(transform: suspend (t: T) -> T): T =
        lock.withLock {
            val current = read()
            val updated = transform(current)
            if (updated != current) {
                write(updated)
            }
            updated
        }

    private suspend fun read(): T {
        if (!file.exists()) {
            return serializer.defaultValue
        }
        return FileInputStream(file).use { serializer.readFrom(it) }
    }

    /** Writes to a scratch file beside the store's, then puts it in place. */
    private suspend fun write(value: T) {
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        FileOutputStream(scratch).use { serializer.writeTo(value, it) }
        scratch.renameTo(file)
    }
}
