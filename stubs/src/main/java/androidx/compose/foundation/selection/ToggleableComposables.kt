// Stand-in (Compose foundation selection, Kotlin form): the toggle modifier; like the stand-in's other modifiers it
// returns its receiver (no input handling).
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

fun Modifier.toggleable(
    value: Boolean,
    enabled: Boolean = true,
    role: Role? = null,
    onValueChange: (Boolean) -> Unit,
): Modifier = this
