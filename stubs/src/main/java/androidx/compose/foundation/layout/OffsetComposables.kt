// Stand-in (Compose foundation): Modifier.offset with an offset computed from the density. The stand-in lays out
// nothing, so (like the Dp form) the modifier returns its receiver.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

fun Modifier.offset(offset: Density.() -> IntOffset): Modifier = this
