/*
 * Stand-in for Compose Material 3's BottomSheetDefaults (androidx.compose.material3; Android's Compose is not served),
 * with only the members the project calls. The drag handle draws nothing over the stand-in.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object BottomSheetDefaults {
  @Composable
  fun DragHandle(
    modifier: Modifier = Modifier,
    width: Dp,
    height: Dp,
    shape: Shape,
    color: Color,
  ) {}
}
