// Stand-in for Material 3's IconButtonDefaults (androidx.compose.material3), the Kotlin form the project calls:
// the outlined icon button's colours, the four given ones (Compose's defaults: a transparent container, the local
// content colour, a transparent disabled container and the content colour at 38% alpha).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object IconButtonDefaults {
  @Composable
  fun outlinedIconButtonColors(
    containerColor: Color = Color.Transparent,
    contentColor: Color = LocalContentColor.current,
    disabledContainerColor: Color = Color.Transparent,
    disabledContentColor: Color = contentColor.copy(alpha = 0.38f),
  ): IconButtonColors = IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}
