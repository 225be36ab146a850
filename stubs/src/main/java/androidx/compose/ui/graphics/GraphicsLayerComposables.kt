// Stand-in (Compose UI): the Kotlin form of Modifier.graphicsLayer with the parameters the revamp code passes.
// The stand-in draws nothing, so the layer changes nothing: the modifier returns its receiver.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

fun Modifier.graphicsLayer(scaleX: Float = 1f, scaleY: Float = 1f): Modifier = this
