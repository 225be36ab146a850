package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The Kotlin form of NewsTheme.java (its decompiled form): each getter reads a composition local of the enclosing
 * theme, so call them only while composing.
 */
object NewsTheme {
  val colors: NewsColors
    @Composable @ReadOnlyComposable get() = LocalNewsColors.current

  /** Throws IllegalStateException when no ancestor provides LocalNewsShapes. */
  val shapes: NewsShapes
    @Composable @ReadOnlyComposable get() = LocalNewsShapes.current

  val dimensions: NewsDimensions
    @Composable @ReadOnlyComposable get() = LocalNewsDimensions.current

  val typography: NewsTypography
    @Composable @ReadOnlyComposable get() = LocalNewsTypography.current
}

/**
 * NewsThemeKt.java's isNightMode: an explicit AppCompat "no" (1) gives false and "yes" (2) gives true. Any other mode
 * falls back to the night bits (0x30) of the current configuration's uiMode being "yes" (0x20).
 */
@Composable
fun isNightMode(): Boolean =
  when (android.support.v7.app.AppCompatDelegate.getDefaultNightMode()) {
    1 -> false
    2 -> true
    else -> (androidx.compose.ui.platform.LocalConfiguration.current.uiMode and 48) == 32
  }

/** The same, in the property form the callers also read (`NewsTheme.isNightMode`). */
val NewsTheme.isNightMode: Boolean
  @Composable get() = isNightMode()
