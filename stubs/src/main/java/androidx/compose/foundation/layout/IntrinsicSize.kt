// Stand-in (Compose foundation layout): a size taken from the children's intrinsic measurements; no
// renderer measures here, so the modifiers return their receiver.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

enum class IntrinsicSize { Min, Max }

fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = this

fun Modifier.width(intrinsicSize: IntrinsicSize): Modifier = this
