// Stand-in (Compose material3, Kotlin form): the text button; like the stand-in's other layouts it runs its
// content once with a plain row scope and draws nothing (the click is never delivered).
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    object : RowScope {}.content()
}
