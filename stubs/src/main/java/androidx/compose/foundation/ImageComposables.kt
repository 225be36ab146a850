// Stand-in (Compose foundation, grown): Image in Kotlin form; with no renderer it draws nothing.
package androidx.compose.foundation

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null,
) {}
