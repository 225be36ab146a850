/*
 * Supplies the top app bar container color on each call, blending startColor toward endColor
 * according to the scroll behavior's current state.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

internal class AppBarContainerColor(
  private val topAppBarScrollBehavior: TopAppBarScrollBehavior,
  private val startColor: Color,
  private val endColor: Color,
) : () -> Color {
  override fun invoke(): Color =
    lerp(
      start = startColor,
      stop = endColor,
      fraction =
        if (topAppBarScrollBehavior.state.overlappedFraction == 0f) {
          // While nothing overlaps the bar, the blend follows eased collapse progress, giving
          // startColor at 0 and endColor at 1.
          FastOutLinearInEasing.transform(topAppBarScrollBehavior.state.collapsedFraction)
        } else {
          // Any overlap at all forces endColor.
          1f
        }
    )
}
