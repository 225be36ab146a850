// Stand-in (Compose foundation): the Kotlin-form window insets API the revamp code calls. No window is measured here:
// the safe-drawing insets are empty, and the padding modifier returns its receiver.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private object NoWindowInsets : WindowInsets

/** The insets the content must not draw under (none measured by the stand-in). */
val WindowInsets.Companion.safeDrawing: WindowInsets
  get() = NoWindowInsets

/** These insets limited to the given sides. */
fun WindowInsets.only(sides: WindowInsetsSides): WindowInsets = LimitInsets(this, sides)

/** Fixed insets of the given sizes on each side (not measured from a window). */
fun WindowInsets(left: Dp = Dp(0f), top: Dp = Dp(0f), right: Dp = Dp(0f), bottom: Dp = Dp(0f)): WindowInsets =
  FixedDpInsets(left, top, right, bottom)

private class FixedDpInsets(val left: Dp, val top: Dp, val right: Dp, val bottom: Dp) : WindowInsets

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = this

/** A set of window sides (a bit mask). */
class WindowInsetsSides private constructor(private val mask: Int) {
  operator fun plus(sides: WindowInsetsSides): WindowInsetsSides = WindowInsetsSides(mask or sides.mask)

  override fun equals(other: Any?): Boolean = other is WindowInsetsSides && other.mask == mask

  override fun hashCode(): Int = mask

  companion object {
    val Horizontal: WindowInsetsSides = WindowInsetsSides(1)
    val Top: WindowInsetsSides = WindowInsetsSides(2)
    val Bottom: WindowInsetsSides = WindowInsetsSides(4)
  }
}
