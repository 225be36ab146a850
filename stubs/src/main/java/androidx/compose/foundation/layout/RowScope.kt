// Stand-in (Compose foundation layout, Kotlin form so that a row's content can say Modifier.weight()):
// the scope of a Row's content. The modifiers return their receiver, as no renderer reads them.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this
}
