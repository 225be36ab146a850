// Stand-in (Compose UI platform): the window the composition shows in, as the visual element visibility check reads
// it. Like the other Android composition locals (PlatformComposables.kt), it fails when read with no provider above it.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.IntSize

interface WindowInfo {
    /** The size of the window's content container in pixels. */
    val containerSize: IntSize
}

val LocalWindowInfo: ProvidableCompositionLocal<WindowInfo> =
    staticCompositionLocalOf { error("CompositionLocal LocalWindowInfo not present") }
