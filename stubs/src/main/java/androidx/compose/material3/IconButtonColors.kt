// Stand-in for Material 3's IconButtonColors (androidx.compose.material3.IconButtonColors), in Kotlin form (was
// IconButtonColors.java, a varargs skeleton) so Kotlin callers can read its colours and copy() it. It holds
// the four colours in Compose's order (container, content, disabled container, disabled content), each given as a
// Color or as the packed long the Java callers pass; a missing one reads Unspecified. Java callers keep the
// varargs and no-argument constructors and copy_jRlVdoo (now a copy over the given colours; it returned null).
package androidx.compose.material3

import androidx.compose.ui.graphics.Color

class IconButtonColors(vararg args: Any?) {
  constructor() : this(*arrayOfNulls<Any?>(0))

  val containerColor: Color = colorAt(args, 0)
  val contentColor: Color = colorAt(args, 1)
  val disabledContainerColor: Color = colorAt(args, 2)
  val disabledContentColor: Color = colorAt(args, 3)

  fun copy(
    containerColor: Color = this.containerColor,
    contentColor: Color = this.contentColor,
    disabledContainerColor: Color = this.disabledContainerColor,
    disabledContentColor: Color = this.disabledContentColor,
  ): IconButtonColors = IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

  @Suppress("UNCHECKED_CAST")
  fun <R> copy_jRlVdoo(vararg args: Any?): R = IconButtonColors(*args) as R
}

private fun colorAt(args: Array<out Any?>, index: Int): Color =
  when (val arg = args.getOrNull(index)) {
    is Color -> arg
    is Long -> Color(arg)
    else -> Color.Unspecified
  }
