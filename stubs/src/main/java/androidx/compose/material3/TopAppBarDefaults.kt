// Stand-in for Compose material3's TopAppBarDefaults, in Kotlin form (was TopAppBarDefaults.java, a skeleton):
// the Java callers keep the shrunk static topAppBarColors_5tl4gsc$ar$ds (it does nothing and returns null, as the
// skeleton's did); Kotlin callers get topAppBarColors over Color values. Nothing is drawn here, so the colours object
// holds no colours.
package androidx.compose.material3

import androidx.compose.ui.graphics.Color

object TopAppBarDefaults {
  @JvmStatic
  fun <R> `topAppBarColors_5tl4gsc$ar$ds`(vararg args: Any?): R? = null

  fun topAppBarColors(
    containerColor: Color,
    scrolledContainerColor: Color,
    navigationIconContentColor: Color,
    titleContentColor: Color,
    actionIconContentColor: Color,
  ): TopAppBarColors = TopAppBarColors()
}
