// Stand-in for androidx.datastore (not served by the registry), with only the members the project calls: a
// store of one value of type T, kept in a file through a serializer.
package androidx.datastore.core

import java.io.IOException

/** A store's file that its serializer cannot read. */
class CorruptionException(message: String, cause: Throwable? = null) : IOException(message, cause)
