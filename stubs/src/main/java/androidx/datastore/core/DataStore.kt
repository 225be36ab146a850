// Stand-in for androidx.datastore (not served by the registry), with only the members the project calls: a
// store of one value of type T, kept in a file through a serializer.
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

/** A stored value: read through [data], changed through [updateData]. */
interface DataStore<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (t: T) -> T): T
}
