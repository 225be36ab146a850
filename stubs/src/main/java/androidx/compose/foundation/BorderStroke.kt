// Stand-in for Compose's BorderStroke (androidx.compose.foundation.BorderStroke), in Kotlin form (was
// BorderStroke.java, a stand-in) so Kotlin callers can name its parameters
// (`BorderStroke(width = ..., color = ...)`). A border's width and color; nothing draws it. Java callers keep
// the no-argument constructor (both null, as before) and getWidth()/getColor().
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class BorderStroke(val width: Dp?, val color: Color?) {
  constructor() : this(null, null)
}
