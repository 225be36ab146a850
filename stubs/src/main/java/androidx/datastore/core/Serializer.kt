// Stand-in for androidx.datastore (not served by the registry), with only the members the project calls: a
// store of one value of type T, kept in a file through a serializer.
package androidx.datastore.core

import java.io.InputStream
import java.io.OutputStream

/** Reads and writes a store's value; [defaultValue] stands when no file exists yet. */
interface Serializer<T> {
    val defaultValue: T

    suspend fun readFrom(input: InputStream): T

    suspend fun writeTo(t: T, output: OutputStream)
}
