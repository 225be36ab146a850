// Stand-in for the Glance app-widget library (not served by the registry), with only the members the project
// calls. Glance is a widget renderer: this stand-in draws nothing; composables run their content once, in order (as
// the Compose runtime stand-in does), and modifiers only chain.
package androidx.glance.state

import android.content.Context
import androidx.datastore.core.DataStore
import java.io.File

/** Where a widget's state of type [T] is kept: a data store per file key. */
interface GlanceStateDefinition<T> {
    suspend fun getDataStore(context: Context, fileKey: String): DataStore<T>

    fun getLocation(context: Context, fileKey: String): File
}
