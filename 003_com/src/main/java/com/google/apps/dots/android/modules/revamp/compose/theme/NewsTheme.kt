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
