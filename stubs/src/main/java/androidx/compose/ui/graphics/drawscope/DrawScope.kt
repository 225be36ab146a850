// Stand-in for Compose UI's draw scopes (androidx.compose.ui.graphics.drawscope): the members the revamp code calls.
// The stand-in draws nothing, so no scope instance is ever made by it.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

interface DrawScope : Density {
  /** The size of the area being drawn. */
  val size: Size

  fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f)
}

interface ContentDrawScope : DrawScope {
  /** Draws the modified element's own content. */
  fun drawContent()
}
