package com.google.android.libraries.material.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Kotlin form of ButtonDefaults.java (its decompiled form): the library buttons' paddings and colors.
 * The Java form reads scheme colors by role number (ColorSchemeKt.roleColor: 26 primary, 10 onPrimary,
 * 18 onSurface, 19 onSurfaceVariant); here they are read by name.
 */
object ButtonDefaults {
  val ContentPadding: PaddingValues = PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 8.dp)

  /** ContentPadding's vertical padding with 12 on each side. */
  val TextButtonContentPadding: PaddingValues =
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
}
