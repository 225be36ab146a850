// Stand-in (Compose UI, grown): the Android composition locals the Kotlin files read. Like Android's, each
// fails when read with no provider above it.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { noLocalProvidedFor("LocalContext") }

val LocalConfiguration: ProvidableCompositionLocal<Configuration> =
    staticCompositionLocalOf { noLocalProvidedFor("LocalConfiguration") }

val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf { noLocalProvidedFor("LocalDensity") }

val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { noLocalProvidedFor("LocalView") }

val LocalResources: ProvidableCompositionLocal<Resources> = staticCompositionLocalOf { noLocalProvidedFor("LocalResources") }

val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
    staticCompositionLocalOf { noLocalProvidedFor("LocalLifecycleOwner") }

private fun noLocalProvidedFor(name: String): Nothing {
    error("CompositionLocal $name not present")
}
