/*
 * Stand-in for Material 3's content color local (androidx.compose.material3; Android's Compose is not served), the
 * Kotlin form the project calls. As in Compose, the color of content that no provider sets is black.
 */
package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Black }
