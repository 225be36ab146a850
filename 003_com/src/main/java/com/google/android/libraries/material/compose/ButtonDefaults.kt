package com.google.android.libraries.material.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Kotlin form of ButtonDefaults.java (its decompiled form): the library buttons' paddings and colors.
 * The Java form reads scheme colors by role number (ColorSchemeKt.roleColor: 26 primary, 10 onPrimary,
 * 18 onSurface, 19 onSurfaceVariant); here they are read by name.
 */
object ButtonDefaults {
  @JvmField val ContentPadding: PaddingValues = PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 8.dp)

  /** ContentPadding's vertical padding with 12 on each side. */
  @JvmField val TextButtonContentPadding: PaddingValues =
    PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)

  /** Both disabled colors come from onSurface, at alpha 0.1 for the container and 0.38 for the content. */
  @Composable
  fun buttonColors(
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
  ): ButtonColors {
    val disabledContainerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
    val disabledContentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
    return ButtonColors(containerColor.value, contentColor.value, disabledContainerColor.value, disabledContentColor.value)
  }

  /** Only the container can be overridden; the disabled container is always transparent. */
  @Composable
  fun outlinedButtonColors(containerColor: Color = Color.Transparent): ButtonColors {
    val contentColor = MaterialTheme.colorScheme.onSurfaceVariant
    val disabledContentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
    return ButtonColors(containerColor.value, contentColor.value, Color.Transparent.value, disabledContentColor.value)
  }

  // The Java form's shrunk names, which the Java buttons (ButtonKt) call: bit 0 of defaults takes
  // the container's default and bit 1 the content's; a passed value is used when its bit is clear.
  @JvmStatic
  fun `getShape$ar$ds`(composer: Composer): Shape = ShapesKt.`getValue$ar$ds$9e9e863d_0$ar$edu`(7, composer)

  @JvmStatic
  fun `buttonColors_ro_MJ88$ar$ds$28dff74b_0`(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): ButtonColors =
    buttonColors(
      if ((defaults and 1) != 0) MaterialTheme.colorScheme.primary else Color(containerColor),
      if ((defaults and 2) != 0) MaterialTheme.colorScheme.onPrimary else Color(contentColor),
    )

  @JvmStatic
  fun `outlinedButtonColors_ro_MJ88$ar$ds$b353a5b5_0`(containerColor: Long, composer: Composer, defaults: Int): ButtonColors =
    outlinedButtonColors(if ((defaults and 1) != 0) Color.Transparent else Color(containerColor))

  /** No container parameter: bit 0 makes it transparent, otherwise 0L; bit 1 takes primary for the content. */
  @JvmStatic
  fun `textButtonColors_ro_MJ88$ar$ds$85b505e3_0`(contentColor: Long, composer: Composer, defaults: Int): ButtonColors {
    val content = if ((defaults and 2) != 0) MaterialTheme.colorScheme.primary else Color(contentColor)
    val disabledContentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
    return ButtonColors(if ((defaults and 1) != 0) Color.Transparent.value else 0L, content.value, Color.Transparent.value, disabledContentColor.value)
  }
}
