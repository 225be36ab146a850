// Stand-in (Compose UI): LocalLayoutDirection. Like the other platform locals of the stand-in, it fails when read
// with no provider above it.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.LayoutDirection

val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> =
    staticCompositionLocalOf { error("CompositionLocal LocalLayoutDirection not present") }
