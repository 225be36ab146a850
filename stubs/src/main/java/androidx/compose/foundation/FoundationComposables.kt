// Stand-in (Compose foundation, grown): the Kotlin-form drawing and click modifiers the Kotlin files call.
// With no renderer or input, each returns its receiver.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

fun Modifier.background(color: Color, shape: Shape? = null): Modifier = this

fun Modifier.background(brush: Brush, shape: Shape? = null, alpha: Float = 1f): Modifier = this

fun Modifier.border(width: Dp, color: Color, shape: Shape? = null): Modifier = this

fun Modifier.border(border: BorderStroke, shape: Shape? = null): Modifier = this

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = this
