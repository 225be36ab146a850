// Stand-in for the Glance app-widget library (not served by the registry), with only the members the project
// calls. Glance is a widget renderer: this stand-in draws nothing; composables run their content once, in order (as
// the Compose runtime stand-in does), and modifiers only chain.
package androidx.glance.state

import android.content.Context

/** The widgets' states, each in the data store its definition gives for a file key. */
object GlanceState {
    /** Replaces the state under [fileKey] with what [updateBlock] makes of it; returns the new state. */
    suspend fun <T> updateValue(
        context: Context,
        definition: GlanceStateDefinition<T>,
        fileKey: String,
        updateBlock: suspend (T) -> T,
    ): T = definition.getDataStore(context, fileKey).updateData(updateBlock)
}
