// Stand-in for androidx.datastore (not served by the registry), with only the members the project calls: a
// store of one value of type T, kept in a file through a serializer.
package androidx.datastore

import android.content.Context
import java.io.File

/** The file of the store [fileName]: under the app's files folder, in datastore/. */
fun dataStoreFile(context: Context, fileName: String): File =
    File(context.applicationContext.filesDir, "datastore/$fileName")
