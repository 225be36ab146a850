// Stand-in (Compose UI, grown): the Kotlin-form draw modifiers; with no renderer, each returns its receiver.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = this

fun Modifier.alpha(alpha: Float): Modifier = this

fun Modifier.rotate(degrees: Float): Modifier = this

fun Modifier.shadow(
    elevation: androidx.compose.ui.unit.Dp,
    shape: Shape? = null,
    clip: Boolean = false,
): Modifier = this
