// Stand-in (Compose UI): Modifier.drawWithContent. The stand-in draws nothing, so the block is never run and the
// modifier returns its receiver.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

fun Modifier.drawWithContent(onDraw: ContentDrawScope.() -> Unit): Modifier = this
