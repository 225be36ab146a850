package com.google.android.libraries.material.compose

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Kotlin form of IconButtonDefaults.java (its decompiled form): the icon button's colors, the
 * container as given (transparent by default), the content in the current content color, the
 * disabled container transparent and the disabled content the content color at 38% alpha (the four
 * values the Java form passes to the scheme defaults' copy).
 */
object IconButtonDefaults {
  @Composable
  fun iconButtonColors(containerColor: Color = Color.Transparent): IconButtonColors {
    val contentColor = LocalContentColor.current
    val disabledContentColor = contentColor.copy(alpha = 0.38f)
    return IconButtonColors(containerColor.value, contentColor.value, Color.Transparent.value, disabledContentColor.value)
  }

  // The Java form's shrunk name, which the Java icon buttons (IconButtonKt) call: bit 0 of
  // defaultFlags makes the container transparent.
  @JvmStatic
  fun `iconButtonColors_ro_MJ88$ar$ds`(containerColor: Long, composer: Composer, defaultFlags: Int): IconButtonColors =
    iconButtonColors(if ((defaultFlags and 1) != 0) Color.Transparent else Color(containerColor))
}
