/*
 * Stand-in for Compose UI's font style (androidx.compose.ui.text.font; Android's Compose is not served), with only the
 * members the project calls: upright or italic.
 */
package androidx.compose.ui.text.font

class FontStyle private constructor(val value: Int) {
  companion object {
    val Normal = FontStyle(0)
    val Italic = FontStyle(1)
  }

  override fun toString(): String = if (value == 0) "Normal" else "Italic"
}
