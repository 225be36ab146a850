package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The collection of dimensions used on the carousel view.
 */
data class CarouselDimensions(
  val bookendIconButtonSize: Dp = 56.dp,
  val bookendPadding: PaddingValues = PaddingValues(horizontal = 36.dp),
  val cardElevation: Dp = 1.5.dp,
  val cardMaxWidth: Dp = 377.dp,
  // Percentage of screen width to use to determine the width of the card, when there is more than
  // one card on the screen at a time.  Meaning, the percentage amount of screen width that should
  // be covered by both sides of the card's width.
  val cardWidthPercentage: Float,
  val cardWidthSingleton: Dp = 440.dp,
  val imageCardAspectRatio: Float = 4f / 3f,
  val spacing: Dp,
  val tweetCardHeight: Dp = 250.dp,
  val tweetCardTallHeight: Dp,
)
