package com.google.android.libraries.material.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

/**
 * Kotlin form of GoogleMaterial3ThemeKt.GoogleMaterial3Theme (the motion scheme left at the library's, as the
 * callers' `$ar$ds` form does). Compose is a plain stand-in here: the theme provides nothing and calls its content
 * once.
 */
@Composable
fun GoogleMaterial3Theme(
  colorScheme: ColorScheme,
  shapes: Shapes,
  typography: Typography,
  content: @Composable () -> Unit,
) {
  content()
}
