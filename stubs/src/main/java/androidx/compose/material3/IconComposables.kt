// Stand-in: Material 3's Kotlin-form Icon over an ImageVector or a Painter (androidx.compose.material3). Draws nothing.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color? = null) {}

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color? = null) {}
